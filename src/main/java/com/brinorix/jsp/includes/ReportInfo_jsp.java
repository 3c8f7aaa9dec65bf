/*
 * Renders the report information panel as an HTML fragment for the report stored in the session
 * under ReportInfoRWB. The panel has three switchable sections: report details, column
 * definitions, and the SQL or MDX text. _jspService reads the session and request attributes,
 * chooses which section starts visible, and writes each section with its own TabHeader strip whose
 * links call showDiv and hideDiv on the three div ids. Localized labels come from pooled Struts
 * MessageTag handlers, each wrapped in a small private method that returns true when the tag asks
 * to skip the page, so the caller stops at once. The tag pools are created in _jspInit and
 * released in _jspDestroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.content.data.ContentManagementBean;
import com.brinorix.data.AccessLevelBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.ReportFieldComparator;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.TabHeader;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4DateTime;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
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
import org.apache.struts.taglib.bean.MessageTag;

/**
 * Page servlet on Jasper's HttpJspBase. The container calls _jspInit once, _jspService for each
 * request and _jspDestroy at shutdown, so the three tag pools last for the life of the servlet
 * instance rather than one request.
 */
public final class ReportInfo_jsp extends HttpJspBase
    implements JspSourceDependent {

    private static final String cvsId = "$Id: ReportInfo.jsp,v 1.10 2014/09/01 03:04:49 devuser Exp $";
    private static java.util.List dependants;

    /**
     * Part of the JspSourceDependent contract: hands the container the static dependants list
     * exactly as it stands.
     */
    public Object getDependants() {
        return dependants;
    }
    /**
     * Handler pool for Struts bean:message tags that set only the key attribute. Every fixed-key
     * label method below draws from it, and so do the view and cube label rows, which set their
     * key at run time.
     */
    private TagHandlerPool _jspx_tagPool_bean_message_key;
    /**
     * Handler pool for the app:message tag that sets both key and escape. It is kept apart from
     * the bean pool because the handler class and attribute set differ, and it is used only for
     * the filter field-type icon title.
     */
    private TagHandlerPool _jspx_tagPool_app_message_key_escape;
    /**
     * Handler pool for the app ButtonTag that draws the export SQL or export MDX button in the
     * statement section.
     */
    private TagHandlerPool _jspx_tagPool_app_button;

    /**
     * Builds the three pools from the servlet config. This must run before any _jspService call,
     * because every get and reuse call there dereferences these fields.
     */
    public void _jspInit() {
        _jspx_tagPool_bean_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_message_key_escape = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_app_button = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers still held in the three pools when the servlet is taken out of
     * service; the pools are not used again after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_bean_message_key.release();
        _jspx_tagPool_app_message_key_escape.release();
        _jspx_tagPool_app_button.release();
    }

    /**
     * Writes the whole panel for one request. It returns early when the session bean or the report
     * wrapper is missing. It also returns partway through the page whenever a label method or
     * inline tag reports SKIP_PAGE. In every case the finally block hands the page context back to
     * the factory.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        // Keeps the writer obtained from the page context, so the catch block can restore out from
        // it before clearing the buffer.
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments after the response mean: no error page URL, a session is required, an
            // 8192-byte output buffer, and auto-flush on. Because auto-flush is on, output already
            // flushed when the buffer filled cannot be taken back by clearBuffer in the catch
            // block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // needsSession was passed as true, so a session is available here; it is read for
            // SessionData and ReportInfoRWB below.
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

// These blank lines are written before the null check, so a request that returns early still sends
// them to the client.
out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");


// Both inputs come from the session: the user's SessionBean under SessionData and the report under
// ReportInfoRWB. Whatever opens this panel must store the wrapper under that name first.
SessionBean sb = (com.brinorix.data.SessionBean) session.getAttribute("SessionData");	
com.brinorix.mi.data.ReportWrapperBean rwb =
		(ReportWrapperBean) session.getAttribute("ReportInfoRWB");

// Reference-code descriptions come from two places below. RefCodeList, fetched for this session
// bean, serves lookups made by type and code alone, such as REPORTTEMPLATE, CHARTTYPE, RUNTYPE and
// FIELDTYPE. OrgCache serves lookups that also take an organisation, such as RPTCATEGORY and
// FIELDCATEGORY.
RefCodeList rcl = RefCodeList.getInstance(sb);
OrgCache oc = OrgCache.getInstance();

// Nothing can be shown without both beans. The return still runs the finally block, so the page
// context is released and the client gets only the blank lines already written.
if (sb == null || rwb == null)
    return;

ReportHeaderBean rhb = rwb.getReportHeader();
rhb.getReportId();
// Each TranslationCache call below is given an identifier and the untranslated text, and its
// result is what the page prints.
TranslationCache tc = TranslationCache.getInstance(sb);

// The category description is looked up first under the person-search organisation. The branch
// below then decides which organisation both the description and its translation are tied to.
String originalRptCatText = oc.getOrgRefCodeDesc(sb.getPersonSearchIpOrg(),
		"RPTCATEGORY", rhb.getCategoryCode());

String translatedRptCatText = null;
 
// Null and the empty string both count as no entry. Example: if the person-search organisation has
// no RPTCATEGORY description for the header's category code, both the description and the
// translation are taken from the user's own organisation instead. The printed text therefore
// always matches one organisation.
if (originalRptCatText != null && ! "".equals(originalRptCatText)) {
	translatedRptCatText = tc.getReportCategoryCode(rhb.getCategoryCode(),
			sb.getPersonSearchIpOrg(), originalRptCatText);
}
else { // fall back to the user's own organisation
	originalRptCatText = oc.getOrgRefCodeDesc(sb.getOrgBean().getIpOrg(),
			"RPTCATEGORY", rhb.getCategoryCode());

	translatedRptCatText = tc.getReportCategoryCode(rhb.getCategoryCode(),
			sb.getOrgBean().getIpOrg(), originalRptCatText);
}

// Same two-step lookup as the category, using RPTSUBCATEGORY. It runs even when the subcategory
// code is null, but the subcategory row is printed only when that code is non-null.
String originalRptSubCatText = oc.getOrgRefCodeDesc(sb.getPersonSearchIpOrg(),
		"RPTSUBCATEGORY", rhb.getSubCategoryCode());

String translatedRptSubCatText = null;
 
if (originalRptSubCatText != null && ! "".equals(originalRptSubCatText)) {			
	translatedRptSubCatText = tc.getReportSubCategoryCode(rhb.getSubCategoryCode(),
			sb.getPersonSearchIpOrg(), originalRptSubCatText);
}
else { // fall back to the user's own organisation
	originalRptSubCatText = oc.getOrgRefCodeDesc(sb.getOrgBean().getIpOrg(),
			"RPTSUBCATEGORY", rhb.getSubCategoryCode());

	translatedRptSubCatText = tc.getReportSubCategoryCode(rhb.getSubCategoryCode(),
			sb.getOrgBean().getIpOrg(), originalRptSubCatText);
}
	
// True for an OLAP source or an MDX action family. It selects MDX over SQL wording for the
// statement tab, the statement heading and the export button, and cube over view wording for the
// view rows.
boolean olap = rwb.isOlapSource() || "MDX".equals(rwb.getReportHeader().getActionFamilyCode());

// The request attribute ReportInfoPage selects the section shown first. Any value other than
// columns or sql, including null, becomes details. Example: with sql, the details and columns divs
// get class child and the SQL div gets no class.
String pageAction = (String) request.getAttribute("ReportInfoPage");

if (! "columns".equals(pageAction) && ! "sql".equals(pageAction))
	pageAction = "details";				

// Each of the three divs writes class child unless it is the chosen section. The tab links only
// call showDiv and hideDiv with the ids rptInfoDetails, rptInfoColumns and rptInfoSql, so those
// ids must match the div ids written here and further down.
out.write("\n\n<div style=\"padding: 5px;\">\n\n<div id=\"rptInfoDetails\" ");
out.print((("details".equals(pageAction)) ? "" : "class=\"child\""));
out.write(">\n");
// Each section draws its own tab strip with the same set of tabs. The boolean last argument marks
// the tab of the section the strip sits in, which here is the details tab.
TabHeader th = new TabHeader(out);
			th.start();

th.tab(UtilString.getResourceString(request,"mi.text.reportdetails"),
		"javascript:hideDiv('rptInfoColumns'); hideDiv('rptInfoSql'); showDiv('rptInfoDetails');",true);
			
// The column tab and the column section share one rule: a JAVA action family and no HIDECOLUMNDEF
// on the current role. The rule is repeated around the columns div and in the SQL div's strip. All
// copies must change together, or a tab will point at a div that was never written.
if ("JAVA".equals(rwb.getReportHeader().getActionFamilyCode()) &&
		! sb.getCurrRole().hasFunction("HIDECOLUMNDEF"))
th.tab(UtilString.getResourceString(request,"mi.text.columndefinitions"),
		"javascript:hideDiv('rptInfoSql'); hideDiv('rptInfoDetails'); showDiv('rptInfoColumns');",false);
		
// The statement tab needs the role to lack HIDESQL and a last query to exist. The same test guards
// the SQL div further down, so the tab and the div appear together.
if (! sb.getCurrRole().hasFunction("HIDESQL") && rwb.getLastSQLQuery() != null) {
	if (olap)
	th.tab(UtilString.getResourceString(request,"mi.text.mdxstatement"),
			"javascript:hideDiv('rptInfoDetails'); hideDiv('rptInfoColumns'); showDiv('rptInfoSql');",false);
	else
	th.tab(UtilString.getResourceString(request,"mi.text.sqlstatement"),
			"javascript:hideDiv('rptInfoDetails'); hideDiv('rptInfoColumns'); showDiv('rptInfoSql');",false);
}	

			th.end();

// The title, name and description rows are always shown; most rows after them depend on functions
// held by the session bean.
out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n  <tr> \n    <td colspan=\"2\" class=\"i4tabletitle\">");
// A true result means the tag's end returned SKIP_PAGE. Returning here leaves the rest of the page
// unwritten, but the finally block still runs.
if (_jspx_meth_bean_message_0(_jspx_page_context))
								return;
out.write("</td>\n  </tr>\n  <tr> \n    <td width=\"30%\" class=\"i4tabledata\">");
if (_jspx_meth_bean_message_1(_jspx_page_context))
								return;
out.write(":</td>\n    <td width=\"70%\" class=\"i4tabledata\">");
// Name and description are translated by the header's publish UUID, with the stored text passed
// along. xmlEscape gets false for text inside an element, and true where the value ends up in an
// attribute, as for the report URL and the icon titles.
out.print( UtilString.xmlEscape(tc.getReportName(rhb.getPublishUUID(), rhb.getReportName()),false) );
out.write("</td>\n  </tr>\n  <tr> \n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_2(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">");
out.print( UtilString.xmlEscape(tc.getReportDescription(rhb.getPublishUUID(), rhb.getReportDescription()),false) );
out.write("</td>\n  </tr>\n");
// HIDEADVANCEDDETAILS, checked on the session bean, hides everything from the category row through
// the report URL row. It is checked again just after this block to hide the statistics and access
// rights. The tab tests above use the current role's hasFunction instead, so the two kinds of
// check are made on different objects.
if (! sb.hasFunction("HIDEADVANCEDDETAILS")) {
					// HIDEREPORTCATEGORIES hides only the category and subcategory rows; the
					// expert, template and later rows still show.
					if (! sb.hasFunction("HIDEREPORTCATEGORIES")) {
					
out.write("\n  <tr> \n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_3(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">");
out.print( UtilString.xmlEscape(translatedRptCatText,false));
out.write("</td>\n  </tr>\n");
// The subcategory row needs a subcategory code. The translated text was prepared above whether or
// not the code is present.
if ( rhb.getSubCategoryCode() != null) {
						
out.write("\n  <tr> \n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_4(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">");
out.print( UtilString.xmlEscape(translatedRptSubCatText,false));
out.write("</td>\n  </tr>\n");
}
								}

ContentManagementBean cmb = rwb.getCmb(); 
// The expert row needs a content bean whose approval flag is set. A null content bean also skips
// the access-rights section later.
if (cmb != null && cmb.getApprovalFlag()) { 
											
out.write("\n    \n  <tr> \n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_5(_jspx_page_context))
								return;
out.write(":</td>   \n    <td class=\"i4tabledata\">");
out.print( UtilString.xmlEscape(cmb.getExpertName(),false) );
out.write("</td>\n  </tr>\n");

								} 
								
			
out.write("\n  <tr> \n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_6(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">");
// The template code is shown as its REPORTTEMPLATE description; the same code decides whether the
// chart rows below appear.
out.print( UtilString.xmlEscape(
							rcl.getRefCodeDesc("REPORTTEMPLATE",
								rhb.getReportTemplateCode()),false) );
out.write("</td>\n  </tr>\n");
// Chart type is shown for the CHART and REPORTANDCHART templates, as the CHARTTYPE description of
// the wrapper's chart type, which is requested with a null argument.
if ("CHART".equals(rhb.getReportTemplateCode()) ||
										"REPORTANDCHART".equals(rhb.getReportTemplateCode())) {
										
out.write("\n  <tr>\n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_7(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">");
out.print( UtilString.xmlEscape(rcl.getRefCodeDesc("CHARTTYPE", rwb.getChartType(null)),false));
out.write("</td>\n  </tr>\n");
}
									
// Chart placement applies only to the combined report-and-chart template. The placement code
// prints one of top, bottom, left or right, and an unknown code prints nothing. The first chart
// format on the cross axis may then add a second word.
if ("REPORTANDCHART".equals(rhb.getReportTemplateCode())) {
									
out.write("\n  <tr> \n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_8(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">\n");
	
				if ("TOP".equals(rhb.getChartPlacementCode()))
					{
			
out.write("\n      ");
if (_jspx_meth_bean_message_9(_jspx_page_context))
								return;
out.write('\n');
	
					}
				else if ("BOTTOM".equals(rhb.getChartPlacementCode()))
					{
			
out.write("\n      ");
if (_jspx_meth_bean_message_10(_jspx_page_context))
								return;
out.write('\n');

					}
				else if ("LEFT".equals(rhb.getChartPlacementCode()))
					{
				
out.write("\n      ");
if (_jspx_meth_bean_message_11(_jspx_page_context))
								return;
out.write('\n');

					}
				else if ("RIGHT".equals(rhb.getChartPlacementCode()))
					{
				
out.write("\n      ");
if (_jspx_meth_bean_message_12(_jspx_page_context))
								return;
out.write('\n');

					}
				
				// For TOP or BOTTOM the horizontal alignment is read; for LEFT or RIGHT the
				// vertical one. Only the first matching CHART format counts. Example: placement
				// LEFT with a first VERTICALALIGN format of BOTTOM prints the left label, then the
				// bottom label.
				ArrayList al = null;
				ReportFormatBean frmb = null;
				if ("TOP".equals(rhb.getChartPlacementCode()) ||
					"BOTTOM".equals(rhb.getChartPlacementCode()))
					{
					al = rwb.getReportFormats("CHART", null,
										"HORIZONTALALIGN", null);
					// The size check keeps get(0) from failing when no such format exists; in that
					// case only the placement word is shown.
					if (al.size() > 0)
						{
						frmb = (ReportFormatBean) al.get(0);
						if ("LEFT".equals(frmb.getFormatCode()))
							{
				
out.write("\n      ");
if (_jspx_meth_bean_message_13(_jspx_page_context))
								return;
out.write('\n');

							}
						else if ("RIGHT".equals(frmb.getFormatCode()))
							{
				
out.write("\n      ");
if (_jspx_meth_bean_message_14(_jspx_page_context))
								return;
out.write('\n');

							}
						}
					
					}
				else if ("LEFT".equals(rhb.getChartPlacementCode()) ||
						"RIGHT".equals(rhb.getChartPlacementCode()))
					{
					al = rwb.getReportFormats("CHART", null,
										"VERTICALALIGN", null);
					if (al.size() > 0)
						{
						frmb = (ReportFormatBean) al.get(0);
						if ("TOP".equals(frmb.getFormatCode()))
							{
				
out.write("\n      ");
if (_jspx_meth_bean_message_15(_jspx_page_context))
								return;
out.write('\n');

							}
						else if ("BOTTOM".equals(frmb.getFormatCode()))
							{
				
out.write("\n      ");
if (_jspx_meth_bean_message_16(_jspx_page_context))
								return;
out.write('\n');

							}
						}	
					}
							
									
out.write("\n    </td>\n  </tr>\n");
}

out.write("\n  <tr> \n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_17(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">\n");
// Null and zero both mean no row cap. Example: 500 prints 500, while null or 0 prints the no-limit
// message instead.
if (rhb.getMaxRowReturnedCount() != null &&
                                                rhb.getMaxRowReturnedCount().intValue() != 0) {
									
out.write("\n      ");
out.print(rhb.getMaxRowReturnedCount());
out.write('\n');

                                        } else { 
									
out.write("\n      ");
if (_jspx_meth_bean_message_18(_jspx_page_context))
								return;
out.write('\n');
 } 
									
out.write("\n    </td>\n  </tr>\n\n  <tr>\n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_19(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">");
out.print( UtilString.xmlEscape(rwb.getSource().getSourceName(),false));
out.write("</td>\n  </tr>         \n\n  <tr>\n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_20(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">");
// Shows the RUNTYPE description of the header's action family code, the same code that decides the
// JAVA and MDX cases above.
out.print( UtilString.xmlEscape(rcl.getRefCodeDesc("RUNTYPE", rhb.getActionFamilyCode()),false));
out.write("</td>\n  </tr>\n");

				// The view rows appear only when the wrapper has a view. The label key depends on
				// olap, so the MessageTag is driven inline here with that key instead of through a
				// fixed-key method. It follows the same get, set, start, end and reuse sequence.
				ReportViewBean rvbean = rwb.getReportView();
				String key = (olap) ? "mi.text.cubename" : "mi.text.viewname";

				if (rvbean != null) { 
out.write("\n  <tr>\n    <td class=\"i4tabledata\">");
MessageTag viewNameMessage = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
viewNameMessage.setPageContext(_jspx_page_context);
viewNameMessage.setParent(null);
viewNameMessage.setKey(key);
viewNameMessage.doStartTag();
// On SKIP_PAGE the handler goes back to the pool before the return, so the pool keeps it whichever
// way the tag ends.
if (viewNameMessage.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_bean_message_key.reuse(viewNameMessage);
                return;
            }
            _jspx_tagPool_bean_message_key.reuse(viewNameMessage);
out.write(":</td>\n    <td class=\"i4tabledata\">");
out.print( UtilString.xmlEscape(tc.getViewDescription(rvbean.getPublishUUID(), rvbean.getViewDescription()),false));
out.write("</td>\n  </tr>\n  <tr>\n");
 
				// key is reused for the second label: the cube description key when olap is set,
				// otherwise the view description key.
				key = (olap) ? "mi.text.cubedescription" : "mi.text.viewdescription"; 
out.write("\n    <td class=\"i4tabledata\">");
MessageTag viewDescriptionMessage = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
viewDescriptionMessage.setPageContext(_jspx_page_context);
viewDescriptionMessage.setParent(null);
viewDescriptionMessage.setKey(key);
viewDescriptionMessage.doStartTag();
if (viewDescriptionMessage.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_bean_message_key.reuse(viewDescriptionMessage);
                return;
            }
            _jspx_tagPool_bean_message_key.reuse(viewDescriptionMessage);
out.write(":</td>\n    <td class=\"i4tabledata\">");
out.print( UtilString.xmlEscape(tc.getViewBusinessDesc(rvbean.getPublishUUID(), rvbean.getBusinessDescription()),false) );
out.write("</td>\n  </tr>\n");
} 

// HIDEEXTLINKS hides the report URL row. The URL comes from the wrapper, built with the session
// bean and fixed flags. It is put in a read-only text box that selects its own contents on click.
if (! sb.hasFunction("HIDEEXTLINKS")) {

				
out.write("\n  <tr>\n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_23(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">    \n      <input type=\"text\" class=\"i4longbox\" style=\"width: 100%\" readonly=\"readonly\" value=\"");
String url = rwb.getExternalRunURL(sb, false, true, null);
out.print( UtilString.xmlEscape(url,true));
out.write("\" onclick=\"this.select();\" />\n    </td>\n  </tr>\n");

}
} // ! HIDEADVANCEDDETAILS
// The statistics and access-rights blocks sit under the same HIDEADVANCEDDETAILS test as the rows
// above; the earlier block has already closed.
if (! sb.hasFunction("HIDEADVANCEDDETAILS")) {

			
out.write("\n  <tr>\n    <td colspan=\"2\">&nbsp;</td>\n  </tr>\n\n  <tr> \n    <td colspan=\"2\" class=\"i4tabletitle\">");
if (_jspx_meth_bean_message_24(_jspx_page_context))
								return;
out.write("</td>\n  </tr>\n  <tr> \n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_25(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">");
// Hit count and average run time are printed as returned, through print's string conversion. The
// average is always followed by the seconds label.
out.print(rhb.getHitCount());
out.write("</td>\n  </tr>\n  <tr> \n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_26(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">");
out.print(rhb.getAverageRunTime());
out.write(' ');
if (_jspx_meth_bean_message_27(_jspx_page_context))
								return;
out.write("</td>\n  </tr>\n  <tr> \n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_28(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">");
// A null last run time prints a dash with no unit. Otherwise the value is followed by the seconds
// label, so a stored 12 prints as 12 and the seconds text.
out.print( (rhb.getLastRunTime() == null) ? "-"
                                                                : rhb.getLastRunTime());

                                        if (rhb.getLastRunTime() != null) { 
			
out.write(' ');
if (_jspx_meth_bean_message_29(_jspx_page_context))
								return;
out.write(' ');
}
									
out.write("</td>\n  </tr>\n  <tr>\n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_30(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">\n");
// The formatter is built by the session bean from the pattern " h:mm a", which in SimpleDateFormat
// means an hour from 1 to 12, minutes and the AM/PM marker. The last-modified GMT value is turned
// into a Calendar and then a Date before formatting.
SimpleDateFormat sdf = sb.makeDateFormatter(" h:mm a");

									
out.write("\n      ");
out.print( sdf.format(i4DateTime.getAsCalendar(
                              rhb.getLastModifiedGMTDateTime(), null).getTime()));
out.write("\n    </td>\n  </tr>\n  <tr>\n    <td colspan=\"2\">&nbsp;</td>\n  </tr>\n\n");
// The access-rights block needs a content bean. Its login access code picks an icon, and its
// description from LOGINACCESS is always printed.
if (rwb.getCmb() != null) { // content objects
									

out.write("\n  <tr>\n    <td colspan=\"2\" class=\"i4tabletitle\">");
if (_jspx_meth_bean_message_31(_jspx_page_context))
								return;
out.write("</td>\n  </tr>\n  <tr>\n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_32(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">\n");
// The three known codes each get their own icon and alt label; any other code prints only the
// description, with no icon.
if ("UNSECURE".equals(rwb.getCmb().getLoginAccessCode())) { 
                                                
out.write("\n      <img src=\"images/secure_un.gif\" alt=\"");
if (_jspx_meth_bean_message_33(_jspx_page_context))
								return;
out.write("\" />\n");
 } 
                                             else if ("ACCESSLEVELEDIT".equals(rwb.getCmb().getLoginAccessCode())) { 
                                                
out.write("\n      <img src=\"images/secure_edit.gif\" alt=\"");
if (_jspx_meth_bean_message_34(_jspx_page_context))
								return;
out.write("\" />\n");
 } 
                                             else if ("ACCESSLEVEL".equals(rwb.getCmb().getLoginAccessCode())) { 
                                                
out.write("\n      <img src=\"images/secure.gif\" alt=\"");
if (_jspx_meth_bean_message_35(_jspx_page_context))
								return;
out.write("\" />\n");
 } 
                                                
out.write("\n                \n      ");
out.print(UtilString.xmlEscape(rcl.getRefCodeDesc("LOGINACCESS", rwb.getCmb().getLoginAccessCode()),false));
out.write("\n    </td>\n  </tr>\n");
 // The group table is shown only for ACCESSLEVEL. The edit and unsecure codes show just the icon
 // and description row.
 if ("ACCESSLEVEL".equals(rwb.getCmb().getLoginAccessCode())) { 
									
out.write("\n  <tr>\n    <td class=\"i4tabletitle\">");
if (_jspx_meth_bean_message_36(_jspx_page_context))
								return;
out.write("</td>\n    <td class=\"i4tabletitle\">");
if (_jspx_meth_bean_message_37(_jspx_page_context))
								return;
out.write("</td>\n  </tr>\n");

										AccessLevelBean val = null;
										// The access list comes from the request attribute
										// ReportInfoAccessList. When it is absent an empty list is
										// used, so the loop is skipped and the no-entries row
										// appears.
										List<AccessLevelBean> accessList = (List<AccessLevelBean>) request.getAttribute("ReportInfoAccessList");
										if (accessList == null) { accessList = new ArrayList<AccessLevelBean>(); }
										
										// count tallies only GROUP entries; other subject codes
										// are skipped. Example: one USER and two GROUP entries
										// give two rows and a count of 2, so the no-entries
										// message is not written.
										int count = 0;
										for (int i = 0; i < accessList.size(); i++) {
											val = (AccessLevelBean) accessList.get(i);
											if (!"GROUP".equals(val.getAccessSubjectCode())) continue;
											count++;
									
out.write("\n  <tr>\n    <td class=\"i4tabledata\">");
out.print(UtilString.xmlEscape(rcl.getRefCodeDesc("ACCESSLEVEL", val.getAccessLevelCode()),false));
out.write("</td>\n    <td class=\"i4tabledata\">");
out.print(UtilString.xmlEscape(val.getEntityDescription(),false));
out.write("</td>\n  </tr>\n");
} 
										if (count == 0) {
									
out.write("\n  <tr>\n    <td class=\"i4tabledata\" colspan=\"2\">");
if (_jspx_meth_bean_message_38(_jspx_page_context))
								return;
out.write(".</td>\n  </tr>\n");
} 
								    
 } /* if ACCESSLEVEL */ 
								    
 } 
								/* if rwb.getcmb() */   
} // advanced details

// The details div closes here whatever the hide flags were, so the columns and SQL divs always
// follow a complete details section.
out.write("\n</table>\n</div> <!-- rptInfoDetails -->\n\n");
 	 
						// The same column rule as the details strip decides whether this div
						// exists at all.
						if ("JAVA".equals(rwb.getReportHeader().getActionFamilyCode()) &&
								! sb.getCurrRole().hasFunction("HIDECOLUMNDEF")) {
						
out.write("\n<div id=\"rptInfoColumns\" ");
out.print((("columns".equals(pageAction)) ? "" : "class=\"child\""));
out.write(">\n");
// The TabHeader variable is reused for a new strip in which the column tab is the selected one.
th = new TabHeader(out);
								th.start();

th.tab(UtilString.getResourceString(request,"mi.text.reportdetails"),
						"javascript:hideDiv('rptInfoColumns'); hideDiv('rptInfoSql'); showDiv('rptInfoDetails');",false);
					
th.tab(UtilString.getResourceString(request,"mi.text.columndefinitions"),
						"javascript:hideDiv('rptInfoSql'); hideDiv('rptInfoDetails'); showDiv('rptInfoColumns');",true);
					

if (! sb.getCurrRole().hasFunction("HIDESQL") && rwb.getLastSQLQuery() != null) {
	if (olap)
	th.tab(UtilString.getResourceString(request,"mi.text.mdxstatement"),
			"javascript:hideDiv('rptInfoDetails'); hideDiv('rptInfoColumns'); showDiv('rptInfoSql');",false);
	else
	th.tab(UtilString.getResourceString(request,"mi.text.sqlstatement"),
			"javascript:hideDiv('rptInfoDetails'); hideDiv('rptInfoColumns'); showDiv('rptInfoSql');",false);
}	 								th.end();
														
out.write("\n\n<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n\n");

ReportFieldTemplateBean rftb = null;
												String columnHeading = null;
												String originalText = null;
												String fieldCatName = null;
												String description = null; 

												// The report UUID, view UUID and source organisation
												// are read once for the whole loop. getReportView()
												// is dereferenced directly here, so this section
												// requires the wrapper to have a view.
												String reportUUID = rwb.getReportHeader().getPublishUUID();
												String viewUUID = rwb.getReportView().getPublishUUID();
												Integer viewOrg = rwb.getSource().getIpOrg();

												// The fields map's values are copied into a list so
												// they can be sorted with ReportFieldComparator;
												// sorting the copy leaves the map as it was.
												List<ReportFieldBean> fieldList = new ArrayList<ReportFieldBean>(rwb.getFields().values());
												Collections.sort(fieldList, new ReportFieldComparator());
												for (ReportFieldBean rfb : fieldList) {			
												// Each field must have a template, since its group,
												// type, data type and descriptions are all read from
												// it.
												rftb = rwb.getTemplateForField(rfb.getFieldId());
												columnHeading = tc.getReportFieldName(reportUUID, rfb, rftb, viewUUID);

												// The field category is looked up under the source's
												// organisation and translated for that same
												// organisation. Unlike the report category, there is
												// no fallback to the user's organisation.
												originalText = oc.getOrgRefCodeDesc(viewOrg,
														"FIELDCATEGORY", rftb.getGroupCode());
												 
												fieldCatName = tc.getFieldCategoryCode(
														rftb.getGroupCode(), viewOrg, originalText);
												
												
out.write("\n  <tr>\n    <td colspan=\"4\" class=\"i4tabletitle\">");
out.print( UtilString.xmlEscape(columnHeading, false) );
out.write("</td>\n  </tr>\n  <tr> \n    <td width=\"15%\" class=\"i4tabledata\">");
if (_jspx_meth_bean_message_39(_jspx_page_context))
								return;
out.write(":</td>\n    <td width=\"35%\" class=\"i4tabledata\">");
out.print( UtilString.xmlEscape(
		tc.getViewFieldName(rwb.getReportView().getPublishUUID(), rftb.getFieldTemplateId(),
								rftb.getShortDescription()), false) );
out.write("</td>\n    <td width=\"15%\" class=\"i4tabledata\">");
if (_jspx_meth_bean_message_40(_jspx_page_context))
								return;
out.write(":</td>\n    <td width=\"35%\" class=\"i4tabledata\"><img src=\"images/icon_folder_open.gif\" alt=\"\" border=\"0\" /> ");
out.print( UtilString.xmlEscape(fieldCatName, false) );
out.write("</td>\n  </tr>\n  <tr>\n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_41(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">\n    ");
// fieldTypeCode starts as the template's type and becomes MEASURE for a field with a geo-pack
// demographic UUID. It feeds only the type text printed after the icon.
String fieldTypeCode = rftb.getFieldTypeCode();
    										
out.write('\n');
// The demographic check wins over the template type. The three calculated types share the
// CALCMEASURE description as their icon title, but the text after the icon uses the real code.
// Example: a CALCDIMENSION field shows the function icon titled with the CALCMEASURE description,
// followed by the CALCDIMENSION description.
if (rfb.getGeoPackDemographicUUID() != null) { 
                                            fieldTypeCode = "MEASURE";
										
out.write("\n      <img src=\"images/rpt_geography_metric.png\" alt=\"\" title=\"");
out.print( UtilString.xmlEscape( rcl.getRefCodeDesc("FIELDTYPE", "MEASURE"),true) );
out.write("\" border=\"0\" align=\"absmiddle\" />\n");
} else if ("MEASURE".equals(rftb.getFieldTypeCode())) { 
									
out.write("\n      <img src=\"images/rpt_metric.png\" alt=\"\" title=\"");
out.print( UtilString.xmlEscape( rcl.getRefCodeDesc("FIELDTYPE", "MEASURE"),true) );
out.write("\" border=\"0\" align=\"absmiddle\" />\n");
} else if ("NAMEASURE".equals(rftb.getFieldTypeCode())) { 
									
out.write("\n      <img src=\"images/rpt_nameasure.gif\" alt=\"\" title=\"");
out.print( UtilString.xmlEscape(rcl.getRefCodeDesc("FIELDTYPE", "NAMEASURE"),true) );
out.write("\" border=\"0\" align=\"absmiddle\" />\n");
} else if ("DIMENSION".equals(rftb.getFieldTypeCode())) { 
									
out.write("\n      <img src=\"images/rpt_dim.png\" alt=\"\" title=\"");
out.print( UtilString.xmlEscape(rcl.getRefCodeDesc("FIELDTYPE","DIMENSION"),true) );
out.write("\" border=\"0\" align=\"absmiddle\" />\n");
} else if ("CALCMEASURE".equals(rftb.getFieldTypeCode()) ||
                                            "CALCDIMENSION".equals(rftb.getFieldTypeCode()) ||
                                            "CALCFUNCTION".equals(rftb.getFieldTypeCode())) { 
									
out.write("\n      <img src=\"images/rpt_fn_metric.png\" alt=\"\" title=\"");
out.print( UtilString.xmlEscape( rcl.getRefCodeDesc("FIELDTYPE", "CALCMEASURE"),true) );
out.write("\" border=\"0\" align=\"absmiddle\" />\n");
} else if ("FILTER".equals(rftb.getFieldTypeCode())) { 
									
// The filter title comes from the app message tag with escape set to xmlattr, since the text sits
// inside the title attribute.
out.write("\n      <img src=\"images/rpt_filter.png\" alt=\"\" title=\"");
if (_jspx_meth_app_message_0(_jspx_page_context))
								return;
out.write("\" border=\"0\" align=\"absmiddle\" />\n");
} else { 
									
// Any other type gets a non-breaking space in place of an icon, then its FIELDTYPE description.
out.write("\n      &nbsp;\n");
} 
									
out.write("\n      ");
out.print( UtilString.xmlEscape(rcl.getRefCodeDesc("FIELDTYPE", fieldTypeCode),false));
out.write("      \n    </td>\n    <td class=\"i4tabledata\">");
if (_jspx_meth_bean_message_42(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4tabledata\">");
out.print( UtilString.xmlEscape(rcl.getRefCodeDesc("DATATYPE", rftb.getDataTypeCode()),false));
out.write("</td>\n  </tr>\n  <tr> \n    <td width=\"15%\" class=\"i4tabledata\">");
if (_jspx_meth_bean_message_43(_jspx_page_context))
								return;
out.write(":</td>\n");

// The description is the translated long description, except for geo-pack alias or demographic
// fields. For those it is replaced by the column heading worked out at the top of the loop.
description = tc.getViewFieldDesc(rwb.getReportView().getPublishUUID(), rftb.getFieldTemplateId(),
															rftb.getLongDescription());
if (rfb.getGeoPackAliasUUID() != null || rfb.getGeoPackDemographicUUID() != null) {
	description = columnHeading;
}
											
out.write("\n    <td width=\"85%\" class=\"i4tabledata\" colspan=\"3\">");
out.print( UtilString.xmlEscape(description,false) );
out.write("</td>\n  </tr>\n  <tr>              \n    <td colspan=\"4\">&nbsp;</td>\n  </tr>\n");

											} // for ReportField rs
out.write("\n</table>\n\n</div> <!-- rptInfoColumns -->\n");
}

					// Same test as the statement tab, so this div is written exactly when that tab
					// is.
					if (! sb.getCurrRole().hasFunction("HIDESQL") && rwb.getLastSQLQuery() != null) {
					
out.write("\n<div id=\"rptInfoSql\" ");
out.print((("sql".equals(pageAction)) ? "" : "class=\"child\""));
out.write(">\n");
// New strip for the statement section, with the SQL or MDX tab selected. The column tab is added
// again only under the column rule.
th = new TabHeader(out);
							th.start();
th.tab(UtilString.getResourceString(request,"mi.text.reportdetails"),
									"javascript:hideDiv('rptInfoColumns'); hideDiv('rptInfoSql'); showDiv('rptInfoDetails');",false);
							if ("JAVA".equals(rwb.getReportHeader().getActionFamilyCode()) &&
									! sb.getCurrRole().hasFunction("HIDECOLUMNDEF"))
th.tab(UtilString.getResourceString(request,"mi.text.columndefinitions"),
								"javascript:hideDiv('rptInfoSql'); hideDiv('rptInfoDetails'); showDiv('rptInfoColumns');",false);
								if (olap)					
th.tab(UtilString.getResourceString(request,"mi.text.mdxstatement"),
										"javascript:hideDiv('rptInfoDetails'); hideDiv('rptInfoColumns'); showDiv('rptInfoSql');",true);
								else			
th.tab(UtilString.getResourceString(request,"mi.text.sqlstatement"),
										"javascript:hideDiv('rptInfoDetails'); hideDiv('rptInfoColumns'); showDiv('rptInfoSql');",true);

							th.end();
					
out.write("\n\n<table width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"1\">\n  <tr>\n    <td class=\"i4bodytitle\" colspan=\"2\">\n");
if (olap) {
									
out.write("\n      ");
if (_jspx_meth_bean_message_44(_jspx_page_context))
								return;
out.write("\n");
} else {
									
out.write("\n      ");
if (_jspx_meth_bean_message_45(_jspx_page_context))
								return;
out.write("\n");
}

								// The export link sets window.location to MIReportInfo.i4 with
								// action=sql, after passing that URL through SessionUtil.encodeURL
								// with the response. It becomes the onclick of whichever export
								// button is drawn.
								String link = "javascript:window.location = '" + SessionUtil.encodeURL(
                                "MIReportInfo.i4?action=sql", response) +
                                "';";
								
out.write("\n    </td>\n    <td class=\"i4bodytext\" align=\"left\">\n");
if (olap) { 
            								
out.write("\n      ");
// Both buttons use the style id exportSQLButton and the same link; only the label key differs. The
// handler goes back to the pool on both the skip and normal paths.
ButtonTag exportMdxButton = (ButtonTag) _jspx_tagPool_app_button.get(ButtonTag.class);
exportMdxButton.setPageContext(_jspx_page_context);
exportMdxButton.setParent(null);
exportMdxButton.setKey("mi.text.exportmdx");
exportMdxButton.setStyleId("exportSQLButton");
exportMdxButton.setOnclick(link);
exportMdxButton.setHighlight(true);
exportMdxButton.doStartTag();
if (exportMdxButton.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_app_button.reuse(exportMdxButton);
                return;
            }
            _jspx_tagPool_app_button.reuse(exportMdxButton);
out.write("\n");
} else { 	
            								
out.write("\n      ");
ButtonTag exportSqlButton = (ButtonTag) _jspx_tagPool_app_button.get(ButtonTag.class);
exportSqlButton.setPageContext(_jspx_page_context);
exportSqlButton.setParent(null);
exportSqlButton.setKey("mi.text.exportsql");
exportSqlButton.setStyleId("exportSQLButton");
exportSqlButton.setOnclick(link);
exportSqlButton.setHighlight(true);
exportSqlButton.doStartTag();
if (exportSqlButton.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_app_button.reuse(exportSqlButton);
                return;
            }
            _jspx_tagPool_app_button.reuse(exportSqlButton);
out.write("\n");
} 
								
out.write("\n    </td>\n  </tr>\n\n");

							// When advanced sub-queries exist, the main statement is headed as the
							// master query, with its source and view. With none, only the
							// statement itself is printed.
							List<ReportAssociateBean> sqList = rwb.getAdvancedSubQueryList();
							if (sqList.size() > 0) {
								
out.write("\n  <tr>\n    <td colspan=\"3\" class=\"i4bodytitle\">\n      <hr class=\"i4ruler\" />\n      ");
if (_jspx_meth_bean_message_46(_jspx_page_context))
								return;
out.write("\n    </td>\n  </tr>\n  <tr>\n    <td width=\"10%\">&nbsp;</td>\n    <td width=\"30%\" class=\"i4bodytext\">");
if (_jspx_meth_bean_message_47(_jspx_page_context))
								return;
out.write(":</td>\n    <td width=\"60%\" class=\"i4bodytext\">");
out.print( UtilString.xmlEscape(rwb.getSource().getSourceName(),false) );
out.write("</td>\n  </tr>\n  <tr>\n    <td>&nbsp;</td>\n    <td class=\"i4bodytext\">");
if (_jspx_meth_bean_message_48(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4bodytext\">");
out.print( UtilString.xmlEscape(rwb.getReportView().getViewDescription(),false));
out.write("</td>\n  </tr>\n");
 } /* sqList */ 
								
out.write("\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"3\">\n");
// The main statement goes in a pre with id sqlTextM; clicking it calls selectText with that id.
if (rwb.getLastSQLQuery() != null) {
									
out.write("\n      <pre id=\"sqlTextM\" onclick=\"selectText('sqlTextM')\">");
out.print( UtilString.xmlEscape(rwb.getLastSQLQuery(),false) );
out.write("</pre>\n");
 } /* SQL != null */ 
								
out.write("\n    </td>\n  </tr>\n\n");

								ReportWrapperBean child = null;
								
								// Each associate names a child report id, which is looked up in
								// the wrapper's related reports. A missing child, or one with no
								// last query, is skipped without output. Each child's pre gets the
								// id sqlText followed by the child's report id, so selectText
								// picks the right block as long as those ids differ.
								for (ReportAssociateBean rab : sqList) {
									child = (ReportWrapperBean) rwb.getRelatedReports().get(rab.getChildReportId());
									if (child == null || child.getLastSQLQuery() == null)
										continue;
								
out.write("\n  <tr>\n    <td colspan=\"3\" class=\"i4bodytitle\">\n      <hr class=\"i4ruler\" />\n      ");
out.print( UtilString.xmlEscape(child.getReportHeader().getReportName(),false) );
out.write("\n    </td>\n  </tr>\n  <tr>\n    <td>&nbsp;</td>\n    <td class=\"i4bodytext\">");
if (_jspx_meth_bean_message_49(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4bodytext\">");
out.print( UtilString.xmlEscape(child.getSource().getSourceName(),false) );
out.write("</td>\n  </tr>\n  <tr>\n    <td>&nbsp;</td>\n    <td class=\"i4bodytext\">");
if (_jspx_meth_bean_message_50(_jspx_page_context))
								return;
out.write(":</td>\n    <td class=\"i4bodytext\">");
out.print( UtilString.xmlEscape(child.getReportView().getViewDescription(),false) );
out.write("</td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"3\">\n      <pre id=\"sqlText");
out.print(child.getReportId());
out.write("\" onclick=\"selectText('sqlText");
out.print(child.getReportId());
out.write("')\">");
out.print( UtilString.xmlEscape(child.getLastSQLQuery(),false) );
out.write("</pre>\n    </td>\n  </tr>\n");
 } // loop through each sub query statement
								
out.write("\n</table>\n\n</div> <!-- rptInfoSql -->\n");

					} // SQL Tab
					
out.write("\n\n</div>\n");
} catch (Throwable t) {
            // SkipPageException ends the page without further handling. Any other throwable,
            // including those thrown by the label methods, discards unflushed output and is passed
            // to handlePageException.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Returns the page context to the factory on every path, including the early returns
            // above.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Writes mi.text.reportdetails as the details table title. Like every label method below, it
     * takes a pooled MessageTag and sets the page context, no parent and the key. It runs start
     * and end, and puts the handler back in the pool on both paths. It returns true only when
     * doEndTag gives SKIP_PAGE.
     */
    private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_0.setParent(null);
        _jspx_th_bean_message_0.setKey("mi.text.reportdetails");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
        return false;
    }

    /**
     * Label for the report name row, key mi.text.name; the caller writes the colon after it.
     */
    private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent(null);
        _jspx_th_bean_message_1.setKey("mi.text.name");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
        return false;
    }

    /**
     * Label for the report description row, key mi.text.description; _jspx_meth_bean_message_43
     * uses the same key for each field's description.
     */
    private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_2.setParent(null);
        _jspx_th_bean_message_2.setKey("mi.text.description");
        _jspx_th_bean_message_2.doStartTag();
        if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
        return false;
    }

    /**
     * Category row label, key mi.text.folder. It is reached only when neither HIDEADVANCEDDETAILS
     * nor HIDEREPORTCATEGORIES is held.
     */
    private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_3.setParent(null);
        _jspx_th_bean_message_3.setKey("mi.text.folder");
        _jspx_th_bean_message_3.doStartTag();
        if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
        return false;
    }

    /**
     * Subcategory row label, key mi.text.subcategory, written only when the header has a
     * subcategory code.
     */
    private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_4.setParent(null);
        _jspx_th_bean_message_4.setKey("mi.text.subcategory");
        _jspx_th_bean_message_4.doStartTag();
        if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
        return false;
    }

    /**
     * Expert row label, key mi.text.expert, reached only for a content bean with its approval flag
     * set.
     */
    private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_5.setParent(null);
        _jspx_th_bean_message_5.setKey("mi.text.expert");
        _jspx_th_bean_message_5.doStartTag();
        if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
        return false;
    }

    /**
     * Template row label, key mi.text.reporttemplate, followed by the REPORTTEMPLATE description.
     */
    private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_6.setParent(null);
        _jspx_th_bean_message_6.setKey("mi.text.reporttemplate");
        _jspx_th_bean_message_6.doStartTag();
        if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
        return false;
    }

    /**
     * Chart type label, key mi.text.charttype, for the CHART and REPORTANDCHART templates.
     */
    private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_7.setParent(null);
        _jspx_th_bean_message_7.setKey("mi.text.charttype");
        _jspx_th_bean_message_7.doStartTag();
        if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
        return false;
    }

    /**
     * Chart placement label, key mi.text.chartplace, for REPORTANDCHART only.
     */
    private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_8.setParent(null);
        _jspx_th_bean_message_8.setKey("mi.text.chartplace");
        _jspx_th_bean_message_8.doStartTag();
        if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
        return false;
    }

    /**
     * Placement word for TOP, key mi.text.top; _jspx_meth_bean_message_15 writes the same key for
     * a TOP vertical alignment.
     */
    private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_9.setParent(null);
        _jspx_th_bean_message_9.setKey("mi.text.top");
        _jspx_th_bean_message_9.doStartTag();
        if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
        return false;
    }

    /**
     * Placement word for BOTTOM, key mi.text.bottom; _jspx_meth_bean_message_16 repeats it for a
     * BOTTOM vertical alignment.
     */
    private boolean _jspx_meth_bean_message_10(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_10.setParent(null);
        _jspx_th_bean_message_10.setKey("mi.text.bottom");
        _jspx_th_bean_message_10.doStartTag();
        if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_10);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_10);
        return false;
    }

    /**
     * Placement word for LEFT, key mi.text.left; _jspx_meth_bean_message_13 repeats it as a
     * horizontal alignment word.
     */
    private boolean _jspx_meth_bean_message_11(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_11.setParent(null);
        _jspx_th_bean_message_11.setKey("mi.text.left");
        _jspx_th_bean_message_11.doStartTag();
        if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_11);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_11);
        return false;
    }

    /**
     * Placement word for RIGHT, key mi.text.right; _jspx_meth_bean_message_14 repeats it as a
     * horizontal alignment word.
     */
    private boolean _jspx_meth_bean_message_12(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_12.setParent(null);
        _jspx_th_bean_message_12.setKey("mi.text.right");
        _jspx_th_bean_message_12.doStartTag();
        if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_12);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_12);
        return false;
    }

    /**
     * Second word for TOP or BOTTOM placement when the first HORIZONTALALIGN chart format is LEFT.
     */
    private boolean _jspx_meth_bean_message_13(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_13.setParent(null);
        _jspx_th_bean_message_13.setKey("mi.text.left");
        _jspx_th_bean_message_13.doStartTag();
        if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_13);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_13);
        return false;
    }

    /**
     * Second word for TOP or BOTTOM placement when the first HORIZONTALALIGN chart format is
     * RIGHT.
     */
    private boolean _jspx_meth_bean_message_14(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_14.setParent(null);
        _jspx_th_bean_message_14.setKey("mi.text.right");
        _jspx_th_bean_message_14.doStartTag();
        if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_14);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_14);
        return false;
    }

    /**
     * Second word for LEFT or RIGHT placement when the first VERTICALALIGN chart format is TOP.
     */
    private boolean _jspx_meth_bean_message_15(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_15 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_15.setParent(null);
        _jspx_th_bean_message_15.setKey("mi.text.top");
        _jspx_th_bean_message_15.doStartTag();
        if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_15);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_15);
        return false;
    }

    /**
     * Second word for LEFT or RIGHT placement when the first VERTICALALIGN chart format is BOTTOM.
     */
    private boolean _jspx_meth_bean_message_16(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_16 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_16.setParent(null);
        _jspx_th_bean_message_16.setKey("mi.text.bottom");
        _jspx_th_bean_message_16.doStartTag();
        if (_jspx_th_bean_message_16.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_16);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_16);
        return false;
    }

    /**
     * Row-cap label, key mi.text.maxrowsreturned, followed by either the number or the no-limit
     * text.
     */
    private boolean _jspx_meth_bean_message_17(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_17 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_17.setParent(null);
        _jspx_th_bean_message_17.setKey("mi.text.maxrowsreturned");
        _jspx_th_bean_message_17.doStartTag();
        if (_jspx_th_bean_message_17.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_17);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_17);
        return false;
    }

    /**
     * Written instead of a number when the row cap is null or zero, key mi.text.no.limit.
     */
    private boolean _jspx_meth_bean_message_18(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_18 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_18.setParent(null);
        _jspx_th_bean_message_18.setKey("mi.text.no.limit");
        _jspx_th_bean_message_18.doStartTag();
        if (_jspx_th_bean_message_18.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_18);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_18);
        return false;
    }

    /**
     * Source row label, key mi.text.sourcesys, followed by the wrapper's source name.
     */
    private boolean _jspx_meth_bean_message_19(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_19 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_19.setParent(null);
        _jspx_th_bean_message_19.setKey("mi.text.sourcesys");
        _jspx_th_bean_message_19.doStartTag();
        if (_jspx_th_bean_message_19.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_19);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_19);
        return false;
    }

    /**
     * Label, key mi.text.createdby, written before the RUNTYPE description of the action family
     * code.
     */
    private boolean _jspx_meth_bean_message_20(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_20 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_20.setParent(null);
        _jspx_th_bean_message_20.setKey("mi.text.createdby");
        _jspx_th_bean_message_20.doStartTag();
        if (_jspx_th_bean_message_20.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_20);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_20);
        return false;
    }

    /**
     * Report URL row label, key mi.text.reporturl; the row is left out when HIDEEXTLINKS is held.
     */
    private boolean _jspx_meth_bean_message_23(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_23 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_23.setParent(null);
        _jspx_th_bean_message_23.setKey("mi.text.reporturl");
        _jspx_th_bean_message_23.doStartTag();
        if (_jspx_th_bean_message_23.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_23);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_23);
        return false;
    }

    /**
     * Title of the statistics block, key mi.text.reportstats.
     */
    private boolean _jspx_meth_bean_message_24(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_24 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_24.setParent(null);
        _jspx_th_bean_message_24.setKey("mi.text.reportstats");
        _jspx_th_bean_message_24.doStartTag();
        if (_jspx_th_bean_message_24.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_24);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_24);
        return false;
    }

    /**
     * Label before the hit count, key mi.text.runcount.
     */
    private boolean _jspx_meth_bean_message_25(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_25 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_25.setParent(null);
        _jspx_th_bean_message_25.setKey("mi.text.runcount");
        _jspx_th_bean_message_25.doStartTag();
        if (_jspx_th_bean_message_25.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_25);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_25);
        return false;
    }

    /**
     * Label before the average run time, key mi.text.averuntime.
     */
    private boolean _jspx_meth_bean_message_26(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_26 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_26.setParent(null);
        _jspx_th_bean_message_26.setKey("mi.text.averuntime");
        _jspx_th_bean_message_26.doStartTag();
        if (_jspx_th_bean_message_26.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_26);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_26);
        return false;
    }

    /**
     * Unit after the average run time, key mi.text.seconds, written every time that row is shown.
     */
    private boolean _jspx_meth_bean_message_27(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_27 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_27.setParent(null);
        _jspx_th_bean_message_27.setKey("mi.text.seconds");
        _jspx_th_bean_message_27.doStartTag();
        if (_jspx_th_bean_message_27.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_27);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_27);
        return false;
    }

    /**
     * Label before the last run time, key mi.text.lastrun.
     */
    private boolean _jspx_meth_bean_message_28(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_28 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_28.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_28.setParent(null);
        _jspx_th_bean_message_28.setKey("mi.text.lastrun");
        _jspx_th_bean_message_28.doStartTag();
        if (_jspx_th_bean_message_28.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_28);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_28);
        return false;
    }

    /**
     * Unit after the last run time, with the same seconds key as _jspx_meth_bean_message_27, but
     * written only when the last run time is non-null.
     */
    private boolean _jspx_meth_bean_message_29(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_29 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_29.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_29.setParent(null);
        _jspx_th_bean_message_29.setKey("mi.text.seconds");
        _jspx_th_bean_message_29.doStartTag();
        if (_jspx_th_bean_message_29.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_29);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_29);
        return false;
    }

    /**
     * Label before the formatted last-modified time, key mi.text.modified.
     */
    private boolean _jspx_meth_bean_message_30(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_30 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_30.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_30.setParent(null);
        _jspx_th_bean_message_30.setKey("mi.text.modified");
        _jspx_th_bean_message_30.doStartTag();
        if (_jspx_th_bean_message_30.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_30);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_30);
        return false;
    }

    /**
     * Title of the access-rights block, key mi.text.accessrights, shown when a content bean
     * exists.
     */
    private boolean _jspx_meth_bean_message_31(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_31 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_31.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_31.setParent(null);
        _jspx_th_bean_message_31.setKey("mi.text.accessrights");
        _jspx_th_bean_message_31.doStartTag();
        if (_jspx_th_bean_message_31.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_31);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_31);
        return false;
    }

    /**
     * Login access row label, key mi.text.levelaccess, followed by an optional icon and the
     * LOGINACCESS description.
     */
    private boolean _jspx_meth_bean_message_32(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_32 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_32.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_32.setParent(null);
        _jspx_th_bean_message_32.setKey("mi.text.levelaccess");
        _jspx_th_bean_message_32.doStartTag();
        if (_jspx_th_bean_message_32.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_32);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_32);
        return false;
    }

    /**
     * Alt text inside the icon for the UNSECURE login access code, key mi.text.unsecure.
     */
    private boolean _jspx_meth_bean_message_33(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_33 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_33.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_33.setParent(null);
        _jspx_th_bean_message_33.setKey("mi.text.unsecure");
        _jspx_th_bean_message_33.doStartTag();
        if (_jspx_th_bean_message_33.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_33);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_33);
        return false;
    }

    /**
     * Alt text inside the icon for the ACCESSLEVELEDIT login access code, key link.text.edit.
     */
    private boolean _jspx_meth_bean_message_34(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_34 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_34.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_34.setParent(null);
        _jspx_th_bean_message_34.setKey("link.text.edit");
        _jspx_th_bean_message_34.doStartTag();
        if (_jspx_th_bean_message_34.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_34);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_34);
        return false;
    }

    /**
     * Alt text inside the icon for the ACCESSLEVEL login access code, key mi.text.secure.
     */
    private boolean _jspx_meth_bean_message_35(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_35 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_35.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_35.setParent(null);
        _jspx_th_bean_message_35.setKey("mi.text.secure");
        _jspx_th_bean_message_35.doStartTag();
        if (_jspx_th_bean_message_35.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_35);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_35);
        return false;
    }

    /**
     * Left header of the group access table, with the same accessrights key as
     * _jspx_meth_bean_message_31.
     */
    private boolean _jspx_meth_bean_message_36(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_36 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_36.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_36.setParent(null);
        _jspx_th_bean_message_36.setKey("mi.text.accessrights");
        _jspx_th_bean_message_36.doStartTag();
        if (_jspx_th_bean_message_36.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_36);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_36);
        return false;
    }

    /**
     * Right header of the group access table, key mi.text.group; _jspx_meth_bean_message_40 reuses
     * this key as each field's group label.
     */
    private boolean _jspx_meth_bean_message_37(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_37 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_37.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_37.setParent(null);
        _jspx_th_bean_message_37.setKey("mi.text.group");
        _jspx_th_bean_message_37.doStartTag();
        if (_jspx_th_bean_message_37.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_37);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_37);
        return false;
    }

    /**
     * Row text when no GROUP entry was counted, key mi.text.nogroupentries; the caller adds the
     * full stop.
     */
    private boolean _jspx_meth_bean_message_38(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_38 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_38.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_38.setParent(null);
        _jspx_th_bean_message_38.setKey("mi.text.nogroupentries");
        _jspx_th_bean_message_38.doStartTag();
        if (_jspx_th_bean_message_38.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_38);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_38);
        return false;
    }

    /**
     * Label before each field's view field name, key mi.text.field.
     */
    private boolean _jspx_meth_bean_message_39(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_39 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_39.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_39.setParent(null);
        _jspx_th_bean_message_39.setKey("mi.text.field");
        _jspx_th_bean_message_39.doStartTag();
        if (_jspx_th_bean_message_39.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_39);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_39);
        return false;
    }

    /**
     * Label before each field's translated category, key mi.text.group.
     */
    private boolean _jspx_meth_bean_message_40(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_40 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_40.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_40.setParent(null);
        _jspx_th_bean_message_40.setKey("mi.text.group");
        _jspx_th_bean_message_40.doStartTag();
        if (_jspx_th_bean_message_40.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_40);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_40);
        return false;
    }

    /**
     * Label before each field's type icon and type text, key mi.text.type.
     */
    private boolean _jspx_meth_bean_message_41(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_41 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_41.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_41.setParent(null);
        _jspx_th_bean_message_41.setKey("mi.text.type");
        _jspx_th_bean_message_41.doStartTag();
        if (_jspx_th_bean_message_41.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_41);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_41);
        return false;
    }

    /**
     * Filter icon title, key mi.text.filter. It uses the app MessageTag from its own pool because
     * it also sets escape to xmlattr, and it keeps the same start, end and reuse contract as the
     * bean label methods.
     */
    private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  app:message
        com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message_key_escape.get( com.brinorix.tag.MessageTag.class );
        _jspx_th_app_message_0.setPageContext(_jspx_page_context);
        _jspx_th_app_message_0.setParent(null);
        _jspx_th_app_message_0.setKey( "mi.text.filter");
        _jspx_th_app_message_0.setEscape("xmlattr");
        _jspx_th_app_message_0.doStartTag();
        if (_jspx_th_app_message_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_0);
            return true;
        }
        _jspx_tagPool_app_message_key_escape.reuse(_jspx_th_app_message_0);
        return false;
    }

    /**
     * Label before each field's DATATYPE description, key mi.text.datatype.
     */
    private boolean _jspx_meth_bean_message_42(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_42 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_42.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_42.setParent(null);
        _jspx_th_bean_message_42.setKey("mi.text.datatype");
        _jspx_th_bean_message_42.doStartTag();
        if (_jspx_th_bean_message_42.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_42);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_42);
        return false;
    }

    /**
     * Label before each field's description, key mi.text.description, in a cell the caller sizes
     * at 15 percent.
     */
    private boolean _jspx_meth_bean_message_43(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_43 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_43.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_43.setParent(null);
        _jspx_th_bean_message_43.setKey("mi.text.description");
        _jspx_th_bean_message_43.doStartTag();
        if (_jspx_th_bean_message_43.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_43);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_43);
        return false;
    }

    /**
     * Heading of the statement section when olap is true, key mi.text.reportmdx.
     */
    private boolean _jspx_meth_bean_message_44(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_44 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_44.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_44.setParent(null);
        _jspx_th_bean_message_44.setKey("mi.text.reportmdx");
        _jspx_th_bean_message_44.doStartTag();
        if (_jspx_th_bean_message_44.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_44);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_44);
        return false;
    }

    /**
     * Heading of the statement section when olap is false, key mi.text.reportsql.
     */
    private boolean _jspx_meth_bean_message_45(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_45 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_45.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_45.setParent(null);
        _jspx_th_bean_message_45.setKey("mi.text.reportsql");
        _jspx_th_bean_message_45.doStartTag();
        if (_jspx_th_bean_message_45.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_45);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_45);
        return false;
    }

    /**
     * Master query heading, key mi.text.master.query, written only when the sub-query list is not
     * empty.
     */
    private boolean _jspx_meth_bean_message_46(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_46 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_46.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_46.setParent(null);
        _jspx_th_bean_message_46.setKey("mi.text.master.query");
        _jspx_th_bean_message_46.doStartTag();
        if (_jspx_th_bean_message_46.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_46);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_46);
        return false;
    }

    /**
     * Data source label for the master query, key mi.text.datasource, followed by the wrapper's
     * source name.
     */
    private boolean _jspx_meth_bean_message_47(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_47 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_47.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_47.setParent(null);
        _jspx_th_bean_message_47.setKey("mi.text.datasource");
        _jspx_th_bean_message_47.doStartTag();
        if (_jspx_th_bean_message_47.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_47);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_47);
        return false;
    }

    /**
     * View label for the master query, key mi.text.view, followed by the wrapper's view
     * description.
     */
    private boolean _jspx_meth_bean_message_48(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_48 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_48.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_48.setParent(null);
        _jspx_th_bean_message_48.setKey("mi.text.view");
        _jspx_th_bean_message_48.doStartTag();
        if (_jspx_th_bean_message_48.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_48);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_48);
        return false;
    }

    /**
     * Data source label for each child sub-query, with the same key as _jspx_meth_bean_message_47
     * but followed by the child's source name.
     */
    private boolean _jspx_meth_bean_message_49(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_49 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_49.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_49.setParent(null);
        _jspx_th_bean_message_49.setKey("mi.text.datasource");
        _jspx_th_bean_message_49.doStartTag();
        if (_jspx_th_bean_message_49.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_49);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_49);
        return false;
    }

    /**
     * View label for each child sub-query, with the same key as _jspx_meth_bean_message_48 but
     * followed by the child's view description.
     */
    private boolean _jspx_meth_bean_message_50(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_50 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get( org.apache.struts.taglib.bean.MessageTag.class );
        _jspx_th_bean_message_50.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_50.setParent(null);
        _jspx_th_bean_message_50.setKey("mi.text.view");
        _jspx_th_bean_message_50.doStartTag();
        if (_jspx_th_bean_message_50.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_50);
            return true;
        }
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_50);
        return false;
    }
}
