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

public final class MIDashboardAnalytic_jsp extends HttpJspBase implements JspSourceDependent {

    private final static String cvsId = "$Id: ";

    private static java.util.List _jspx_dependants;

    private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg1_005farg0_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005farg0_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleClass_005fproperty_005fonchange_005fname;
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005foptions_0026_005fproperty_005flabelProperty_005fcollection_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fdisabled;

    /**
     * The kind of prompt input an operator needs. Filters only link when both sides have the same
     * kind.
     */
    private enum OperatorPromptType { LIST, BETWEEN, STANDARD, NOPROMPT }

    /**
     * True if the parent entity's report feeds the child's through any of the five association
     * kinds. Both indexes must be within entityList.
     */
    private boolean isLinked(DashboardTabForm dtf, ArrayList<ReportGroupEntityBean> entityList, int parentIndex, int childIndex)
    {
        ReportGroupEntityBean parent = entityList.get(parentIndex);
        ReportGroupEntityBean child = entityList.get(childIndex);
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
     * Like isLinked but only for brush filters. Indexes must be within entityList.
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
     * A null or unrecognised operator falls through to STANDARD. Column-comparison and null or
     * empty checks take no prompt value.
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
     * Fields of reports that are not third-party always pass. Third-party fields must list the
     * operator among their custom operations.
     */
    private boolean fieldImplementsFilterOperation(ReportWrapperBean rwb, String parentOperator, ReportFilterBean filb, ReportFieldTemplateBean rftb, SessionBean sb, String function)
    {
        if (rwb.isThirdParty()) {

            ArrayList<CustomValue<String>> fieldAvailabeOperators = ReportFilterProcess.getCustomValueOperations(rwb, filb, rftb, sb, false, true);
            // In this branch parentOperator must not be null, or the comparison below throws.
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
                // A STANDARD or NOPROMPT parent operator sets neither flag, so brushing always
                // fails for it on third-party reports.
                if (keepAvailable && excludeAvailable)
                    return true;
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the option rows for choosing which child field or filter a parent field links to.
     * Each row has KEY ("FILTER|id", "TEMPLATE|id", or "" for a header), DESC and DISABLED.
     * Headers are disabled rows placed before their group. A null parent field gives an empty
     * list.
     */
    private List<Map<String,String>> getMatchingFields (ReportFieldTemplateBean parentField, String aggregation, ReportWrapperBean child, String columnOperator, SessionBean lang, String function) throws Exception
    {
        List<Map<String,String>> matches = new ArrayList<Map<String,String>>();
        if (parentField == null)
            return matches;

        String parentNativeType = parentField.getConvertedDataType();
        // A count of any field is numeric, so a COUNT or COUNTDISTINCT parent only matches numeric
        // prompt filters. For example, a count of a text field matches a numeric filter but not a
        // text one.
        if ("COUNT".equals(aggregation) || "COUNTDISTINCT".equals(aggregation))
            parentNativeType = "NUMERIC";

        MIDashboardAnalytic_jsp.OperatorPromptType type = getOperatorType (columnOperator);
        Map<String,String> map = null;
        List<Map<String,String>> filterList = new ArrayList<Map<String,String>>();
        String nativeType = null;
        ReportFieldTemplateBean rftb = null;

        // existing prompt filters of the child with a matching operator type and data type
        for (ReportFilterBean filb : child.getPromptFilters()) {
            // An operator with a different prompt kind cannot receive the parent's value.
            if (getOperatorType(filb.getColumnOperator()) != type)
                continue;

            rftb = child.getTemplateForFilter(filb.getFilterId());
            if (rftb == null)
                continue;

                nativeType = rftb.getConvertedDataType();
                // A filter on a counted field holds numbers, whatever the field's own type is.
                if ("COUNT".equals(filb.getGroupDescription()) || "COUNTDISTINCT".equals(filb.getGroupDescription()))
                    nativeType = "NUMERIC";

                if (nativeType != null && nativeType.equals(parentNativeType) && fieldImplementsFilterOperation(child, columnOperator, filb, rftb, lang, function)) {
                    map = new HashMap<String,String>();
                    map.put("KEY", "FILTER|" + filb.getFilterId());
                    map.put("DESC", child.getFilterDescription(filb, lang));
                    map.put("DISABLED", "false");
                    filterList.add(map);
                }

        }

        // The header is added only when at least one existing filter matched.
        if (filterList.size() > 0) {
            map = new HashMap<String,String>();
            map.put("KEY", "");
            map.put("DESC", " - " + UtilString.getResourceString("mi.text.existing.filters") + " - ");
            map.put("DISABLED", "true");
            matches.add(map);

            matches.addAll(filterList);
        }

        // When the child has sub-queries, only its existing prompt filters are offered; view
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

        for (ReportFieldTemplateBean rftb2 : child.getReportFieldTemplates().values()) {

            nativeType = rftb2.getConvertedDataType();
            // View fields are matched on the parent field's own converted type, without the count
            // override applied at the top.
            if (nativeType == null || ! nativeType.equals(parentField.getConvertedDataType()))
                continue;

            filb = null;
            // The first dash filter on this field with the same prompt type and a supported
            // operator is reused. Otherwise the bare field is offered as a template.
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
            if (filb == null) {
                if (!fieldImplementsFilterOperation(child, columnOperator, null, rftb2, lang, function))
                    continue;
                else
                    map2.put("KEY", "TEMPLATE|" + rftb2.getFieldTemplateId());
            } else
                map2.put("KEY", "FILTER|" + filb.getFilterId());
            // The label is the translated view field name, falling back to the field's short
            // description.
            map2.put("DESC", tc.getViewFieldName(child.getReportView().getPublishUUID(), rftb2.getFieldTemplateId(), rftb2.getShortDescription()));
            map2.put("DISABLED", "false");
            catList = catMap.get(rftb2.getGroupCode());
            if (catList == null) {
                catList = new ArrayList<Map<String,String>>();
                catMap.put(rftb2.getGroupCode(), catList);
            }
            catList.add(map2);

        }

        OrgCache oc = OrgCache.getInstance();

        Integer ipOrg = child.getSource().getIpOrg();

        // Categories appear in the order of the org's FIELDCATEGORY ref codes. A field whose group
        // code is not among them is never returned, and empty categories get no header.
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

    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each pool is obtained here and released in _jspDestroy. A new pool field needs both steps.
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

}
