/*
 * Renders one dashboard report portlet as an HTML fragment, chosen by the entityTypeCode and
 * entityId request parameters. The entity is looked up in the current tab of the session's MIForm,
 * and its report wrapper supplies the title, the description and the sizes. Organisation
 * parameters decide the header style and the loading message. Output is a hidden scroll field, a
 * header table and a sized body. If input is empty or no entity or report is found, nothing but
 * the opening marker is written. _jspInit must create the two tag pools before any request, since
 * each tag method borrows a handler from one and returns it.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.DashboardUtilObject;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.MessageTag;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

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
import org.apache.struts.taglib.html.HiddenTag;

public final class MIDashReport_jsp extends HttpJspBase implements
		JspSourceDependent {

	/**
	 * getDependants returns this list; it is private and nothing in this class assigns it, so it
	 * stays null.
	 */
	private static List jspDependants;

	public Object getDependants() {
		return jspDependants;
	}

	/**
	 * Pools of reusable tag handlers shared by all requests to this page, one pool per tag shape;
	 * they exist only after _jspInit.
	 */
	private TagHandlerPool _jspx_tagPool_html_hidden_write_property_name;
	private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;

	public void _jspInit() {
		_jspx_tagPool_html_hidden_write_property_name = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_bean_message_key_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases every pooled handler when the page is taken out of service; the pools must not be
	 * used afterwards.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_html_hidden_write_property_name.release();
		_jspx_tagPool_bean_message_key_nobody.release();
	}

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		javax.servlet.jsp.JspWriter out = null;
		javax.servlet.jsp.JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Asks for a session, an 8192-character buffer and autoflush; the session is needed
			// because SessionData and MIForm are read from it below.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n");
			out
					.write("<!-- Begin Dashboard Report -->\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

		// Integer.valueOf throws NumberFormatException for a missing or non-numeric entityId; the
		// outer catch then hands it to handlePageException instead of rendering.
		Integer entityId = Integer.valueOf(request.getParameter("entityId"));
		String entityTypeCode = request.getParameter("entityTypeCode");
		// column and row must be numeric, their values are not used
		Integer.parseInt(request.getParameter("column"));
		Integer.parseInt(request.getParameter("row"));
		
		if (entityTypeCode == null || entityTypeCode.trim().length() == 0) {
			// ignore invalid entity type code
			return;
		}
		
		if (entityId == null || Const.ZERO.equals(entityId)) {
			// ignore invalid entity id
			return;
		}
		
		// get the session bean and other commonly required objects
		SessionBean sb = (SessionBean) session.getAttribute("SessionData");
		OrgCache oc = OrgCache.getInstance();
		TranslationCache tc = TranslationCache.getInstance(sb);
		MIForm form = (MIForm) session.getAttribute("MIForm");
		DashboardTabForm dtf = form.getCurrentTab();
		
		// Find the entity bean
		ReportGroupEntityBean rgeb = null;
		// Linear scan of the tab's entities; the first entry matching both type code and id wins.
		// rgeb is reset to null on every mismatch, so a scan with no match leaves it null.
		for (int i = 0; i < dtf.getEntityList().size(); i++) {
			rgeb = (ReportGroupEntityBean) dtf.getEntityList().get(i);
			if (entityTypeCode.equals(rgeb.getEntityTypeCode()) && entityId.equals(rgeb.getEntityId())) {
				break;
			} else {
				rgeb = null;
			}
		}
		if (rgeb == null) {
			// ignore missing entity bean
			return;
		}
		
		// retrieve the report
		ReportWrapperBean rwb = dtf.getReportForEntity(rgeb);
		if (rwb == null) {
			// ignore missing report
			return;
		}
		
		// get the report id (for convenience)
		Integer reportId = rwb.getReportHeader().getReportId();
		
		DashboardUtilObject duo = new DashboardUtilObject(form, dtf, sb);
		
		// Portlet Action Buttons Custom Org Parm (enabled if parm == 'OFF'), not used on mobile browsers
		final boolean PORTLET_ACTION_BUTTONS_ENABLED = "OFF".equals(oc.getOrgParm(form.getIpOrg(), "PORTLETACTIONBUTTONS"));
		
		final boolean USE_PORTLET_ACTION_BUTTONS = PORTLET_ACTION_BUTTONS_ENABLED && !sb.getBrowserInfo().isMobile();
		
		// Set the id for the portlet action buttons element
		final String PORTLET_ACTION_BUTTONS_ID = new StringBuilder()
										.append("portletActionButtons-").append(reportId).toString();
		
		final String PORTLET_ACTION_BUTTONS_MOUSE_EVENTS = new StringBuilder()
										.append("onmouseover=\"javascript:$('#' + '").append(PORTLET_ACTION_BUTTONS_ID).append("').show();\" ")
										.append("onmouseout=\"javascript:$('#' + '").append(PORTLET_ACTION_BUTTONS_ID).append("').hide();\"")
										.toString();
		
		// The images or elements to use for the left, center, and right portions of the portlet header
		final boolean USE_IMAGES_FOR_PORTLET_HEADER = "ON".equals(oc.getOrgParm(form.getIpOrg(), "PORTLETTABIMAGES"));
		
		// Whether or not to display the loading message (enabled if the org parm is blank or 'true')
		String ORG_PARM_USE_LOADING_MESSAGE = oc.getOrgParm(form.getIpOrg(), "DASHREPORTLOADINGMESSAGE");
		// Absent or empty parameter counts as enabled. Boolean.parseBoolean is true only for
		// "true" in any case, so "TRUE" enables, while "false", "yes" or "1" disable.
		final boolean USE_LOADING_MESSAGE = UtilString.isNullOrEmpty(ORG_PARM_USE_LOADING_MESSAGE) || Boolean.parseBoolean(ORG_PARM_USE_LOADING_MESSAGE);
		
		// Whether or not the loading message is shown as an overlay
		final String ORG_PARM_LOADING_OVERLAY = oc.getOrgParm(form.getIpOrg(), "DASHREPORTLOADINGOVERLAY");
		final boolean LOADING_OVERLAY = UtilString.isNullOrEmpty(ORG_PARM_LOADING_OVERLAY) || Boolean.parseBoolean(ORG_PARM_LOADING_OVERLAY);
		
		// Whether or not to animate the loading indicator
		final String ORG_PARM_LOADING_ANIMATION = oc.getOrgParm(form.getIpOrg(), "DASHREPORTLOADINGANIMATION");
		final boolean LOADING_ANIMATION = UtilString.isNullOrEmpty(ORG_PARM_LOADING_ANIMATION) || Boolean.parseBoolean(ORG_PARM_LOADING_ANIMATION);
		
		// report edit mode (user must have update rights and the dashboard state must be draft)
		final boolean EDIT_MODE = sb.getCurrRole().isCRUD("REPORTDASHBOARD", null, "U") 
									&& "DRAFT".equals(dtf.getRgb().getStatusCode());
		
		// analytic dashboard?
		final boolean STATIC_DASHBOARD = "ANALYTIC".equals(dtf.getRgb().getGroupTypeCode());
		
		// gis map report?
		final boolean GIS = rwb.getChartType(null) != null 
		&& rwb.getChartType(null).startsWith("GIS");
		
		// the property of the hidden MIForm field
		String property = new StringBuilder().append("scrollMap(dashSectionTabScrollBar|")
		.append(reportId).append(")").toString();
		
		
		// Extract the portlet title and description for the portlet header
		String portletTitle = null, portletDescription = null;
		
		// Get the translated report description
		if (rwb.getReportHeader() != null && rwb.getReportHeader().getReportDescription() != null) {
			// The translation cache is given both the publish UUID and the untranslated
			// description; it is only consulted when the header and description are non-null.
			portletDescription = tc.getReportDescription(
					rwb.getReportHeader().getPublishUUID(), 
					rwb.getReportHeader().getReportDescription());
		}
		// Normalised to a trimmed non-null string, so the title attribute below never receives
		// null.
		portletDescription = UtilString.nullToSpace(portletDescription).trim();
		
		// Get the translated report name
		if (rwb.getReportHeader() != null && rwb.getReportHeader().getReportName() != null) {
			portletTitle = tc.getReportName(
					rwb.getReportHeader().getPublishUUID(), 
					rwb.getReportHeader().getReportName());
		}
		if (portletTitle == null) portletTitle = "";
		
		// append the bookmark instance name (if applicable)
		if ("BOOKMARK".equals(rgeb.getEntityTypeCode())) {
			ReportInstanceBean rib = (ReportInstanceBean) dtf.getBookmarkMap().get(rgeb.getEntityId());
			if (rib != null && rib.getInstanceName() != null) {
				String instanceName = rib.getInstanceName();
				portletTitle = new StringBuilder().append(portletTitle).append(" - ").append(instanceName).toString();
			}
		}
		
		// Get the report size (width and height)
		final int OUTER_WIDTH = duo.getOuterWidth(rgeb);
		final int OUTER_HEIGHT = duo.getOuterHeight(rgeb);
		final int INNER_WIDTH = duo.getInnerWidth(rgeb);
		final int INNER_HEIGHT = duo.getInnerHeight(rgeb);
		
		out.write("\n\n   \n            ");
	// If the hidden tag ends with SKIP_PAGE, the service method returns at once and nothing
	// further is written.
	if (_jspx_meth_html_hidden_0(_jspx_page_context, property))
				return;

	// BEGIN REPORT HERE
	
            
            
	out.write("\n            <div class=\"dashPortlet\" data-reportid=\"");
	out.print(reportId);
	out.write("\">\n            \n            <div class=\"i4DashReport\" style=\"width: ");
	out.print(OUTER_WIDTH);
	out.write("px;\">\n\n<table class=\"dashReportTable\" width=\"");
	out.print(OUTER_WIDTH);
	out.write("\" border=\"0\"  cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n\n");

	// The header row has three cells: left edge, title, right edge. With PORTLETTABIMAGES set to
	// ON the edges are images; otherwise they are 6px colored cells.
	if (USE_IMAGES_FOR_PORTLET_HEADER) {
            
	out.write("              \n    <td class=\"dashLeftImage\" style=\"padding:0px;\"><img src=\"images/dash_left.gif\" border=\"0\" style=\"display: block;\" /></td>\n");

	} else {
             
	out.write("             \n    <td class=\"portlet-title-bg-color\" style=\"padding:0px; height:31px;width:6px;\">&nbsp;</td>\n");

	}
	
	out.write('\n');
	out.write('\n');
	if (USE_IMAGES_FOR_PORTLET_HEADER) {
              
	out.write("              \n    <td style=\"padding:0px;margin:0px;\" class=\"portlet-header portlet-title-bg-color portlet-header-background-image-middle\">\n      <div class=\"dashReportTitle\" style=\"width: ");
	// The title div is 12px narrower than the table, e.g. 400 becomes 388, leaving room for the
	// two 6px edge cells; overflow is clipped with an ellipsis.
	out.print(OUTER_WIDTH - 12);
	out.write("px; overflow: hidden; text-overflow: ellipsis; white-space: nowrap; padding-left: 10px;\" title=\"");
	// The description is escaped for an XML attribute because it becomes the hover text; the title
	// further down is escaped for element text instead.
	out.print(UtilString.escapeText(portletDescription, "xmlattr"));
	out.write("\">\n");
	} else {
		 
	out.write("             \n    <td style=\"padding:0px;margin:0px;\" class=\"portlet-header portlet-title-bg-color\">\n      <div class=\"dashReportTitle\" style=\"width: ");
	out.print(OUTER_WIDTH - 12);
	out.write("px; overflow: hidden; text-overflow: ellipsis; white-space: nowrap\" title=\"");
	out.print(UtilString.escapeText(portletDescription, "xmlattr"));
	out.write("\">\n");
	}
	out.write('\n');
	out.write('\n');
	// The drag handle carries the report id in its i4ReportId attribute so client code can tell
	// which portlet is being moved.
	if(EDIT_MODE) { 
	out.write("\n        <img src=\"images/rpt_drag.gif\" alt=\"\" border=\"0\" class=\"i4MoveImg\" i4ReportId=\"");
	out.print(reportId);
	out.write("\" style=\"vertical-align:middle\" />&nbsp;\n");
	} 
	out.write("\n        ");
	out.print(UtilString.escapeText(portletTitle, "xml") );
	out.write("\n      </div>\n    </td>\n\n");

	if (USE_IMAGES_FOR_PORTLET_HEADER) {
              
	out.write("              \n    <td class=\"dashRightImage\" style=\"padding:0px;\"><img src=\"images/dash_right.gif\" alt=\"\" border=\"0\" style=\"display: block;\"></td>\n");

	} else {
		
	out.write("\n    <td class=\"portlet-title-bg-color\" style=\"padding:0px;width:6px;\">&nbsp;</td>\n");

	}
	
	out.write("\n  </tr>\n</table>\n\n<div class=\"i4DashReport\" style=\"width: ");
	out.print(OUTER_WIDTH);
	out.write("px;\">\n  <div class=\"i4DashReportInner portlet-bg-color portlet-border\" style=\"height: ");
	out.print(INNER_HEIGHT);
	out.write("px; width: ");
	out.print(INNER_WIDTH);
	out.write("px; position: relative;\"");
	out.write('>');
	out.write('\n');
	out.write('\n');

	// With overlay and animation both on, the outer div gets "dashReportLoading
	// dashReportLoadingOverlay" and the inner one "dashReportLoadingInner
	// dashReportLoadingInnerAnim"; with both off only the base classes remain.
	if (USE_LOADING_MESSAGE) {
		String reportLoadingDiv = new StringBuilder().append("dashReportLoading").toString();
		if (LOADING_OVERLAY) reportLoadingDiv = new StringBuilder().append(reportLoadingDiv).append(" dashReportLoadingOverlay").toString();
		
		String reportLoadingDivInner = "dashReportLoadingInner";
		if (LOADING_ANIMATION) reportLoadingDivInner = new StringBuilder().append(reportLoadingDivInner).append(" dashReportLoadingInnerAnim").toString();
		
		
	out.write("\n    <div class=\"");
	out.print(reportLoadingDiv);
	out.write("\">\n      <div class=\"");
	out.print(reportLoadingDivInner);
	out.write("\">\n        <span>");
	// Writes the localized text for key mi.text.loading.report; a SKIP_PAGE result stops the page
	// here.
	if (_jspx_meth_bean_message_3(_jspx_page_context))
				return;
	out.write("</span>\n\n");
	if (LOADING_ANIMATION) {
        
	out.write("\n        <div class=\"dashReportLoadingAnim\"></div>\n");

	}
	
	out.write("\n\n      </div>\n    </div>\n");

	}
	
	out.write("\n\n  </div>\n\n  <div class=\"dashPortletOverlay\"></div>\n</div>\n\n</div>\n\n");

	// This checks the utility object's own edit mode, not EDIT_MODE above; the padding div is
	// written only when it reports false.
	if (!duo.isEditMode()) {
            
	out.write("  \n         ");
	out.write("<div class=\"dashboardReportPadding\"></div>\n");

	}
	
	out.write("\n\n            </div>\n\n");

	// END REPORT HERE
	
	out.write("\n<!-- End Dashboard Report -->");
	} catch (Throwable t) {
		// A SkipPageException ends the page quietly; any other failure clears the buffered output
		// and is passed to the page context's error handling.
		if (!(t instanceof SkipPageException)) {
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (_jspx_page_context != null)
				_jspx_page_context.handlePageException(t);
		}
	} finally {
		// Runs on every path, including the early returns above, so the page context is always
		// given back to the factory.
		if (_jspxFactory != null)
			_jspxFactory.releasePageContext(_jspx_page_context);
	}
}

	/**
	 * Borrows a hidden-field handler, binds it to the MIForm bean and the given property, and runs
	 * it. The handler is returned to the pool on both paths. The result is true only when the tag
	 * asks to skip the rest of the page.
	 */
	private boolean _jspx_meth_html_hidden_0(
			PageContext _jspx_page_context, String property) throws Throwable {
		// html:hidden
		HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_write_property_name
				.get(HiddenTag.class);
		_jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
		_jspx_th_html_hidden_0.setParent(null);
		_jspx_th_html_hidden_0.setName("MIForm");
		_jspx_th_html_hidden_0.setProperty(property);
		_jspx_th_html_hidden_0.doStartTag();
		if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_html_hidden_write_property_name
					.reuse(_jspx_th_html_hidden_0);
			return true;
		}
		_jspx_tagPool_html_hidden_write_property_name
				.reuse(_jspx_th_html_hidden_0);
		return false;
	}

	/**
	 * Same borrow, run and return cycle as the hidden tag, using the message tag with a fixed key;
	 * true means the caller must stop rendering.
	 */
	private boolean _jspx_meth_bean_message_3(
			PageContext _jspx_page_context) throws Throwable {
		// app:message
		MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody
				.get(MessageTag.class);
		_jspx_th_bean_message_3.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_3.setParent(null);
		_jspx_th_bean_message_3.setKey("mi.text.loading.report");
		_jspx_th_bean_message_3.doStartTag();
		if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key_nobody
					.reuse(_jspx_th_bean_message_3);
			return true;
		}
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
		return false;
	}
}
