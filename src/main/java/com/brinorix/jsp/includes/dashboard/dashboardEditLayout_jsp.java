/*
 * Renders the dashboard layout editor panel for the tab held in the session's MIForm, as an
 * HttpJspBase page servlet whose _jspService writes the HTML. _jspService first reads the session
 * form, picks the selected subtab from the selectedSubtabId request parameter, and decides whether
 * the tab may be edited; when it may not, nothing is written. It then writes the OK and close
 * buttons, the subtab side menu (which includes dashboardSubtabList.jsp), and five layout images
 * across three columns, whose links call setStyle with the chosen group id. Each tag is drawn
 * through a private helper that takes a handler from a pool created in _jspInit and hands it back
 * afterwards; a true result from any helper stops the page. The pools last for the servlet's
 * lifetime and are released in _jspDestroy.
 */
package com.brinorix.jsp.includes.dashboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.tag.ToggleInputTag;
import com.brinorix.util.Const;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.HiddenTag;

/**
 * The container calls _jspInit once, _jspService for each request (possibly on several threads at
 * once) and _jspDestroy once, so every per-request value lives in locals and only the shared tag
 * pools are fields.
 */
public final class dashboardEditLayout_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List dependants;

  /**
   * One TagHandlerPool per tag name and attribute set; a handler taken from a pool must be handed
   * back with reuse on every path so later requests can draw it again.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_h1_highlightbutton_styleId_onclick_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_h1_button_styleId_onclick_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
  /**
   * Serves the application's own MessageTag, while the bean_message pool above serves the Struts
   * MessageTag; the two are distinct classes with the same simple name.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_message_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_h1_toggleInput_styleId_property_form_callback;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_h1_redhighlightbutton_styleId_onclick_key;

  /**
   * Reports the list held in the static dependants field, as JspSourceDependent requires.
   */
  public Object getDependants() {
    return dependants;
  }

  public void _jspInit() {
    // Each pool is built from this servlet's ServletConfig and must exist before the first
    // _jspService call, since every tag helper draws from one of them.
    _jspx_tagPool_html_hidden_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_h1_highlightbutton_styleId_onclick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_h1_button_styleId_onclick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_h1_toggleInput_styleId_property_form_callback = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_h1_redhighlightbutton_styleId_onclick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases the handlers held by all seven pools set up in _jspInit; a new pool field needs a
    // line in both methods.
    _jspx_tagPool_html_hidden_property_name.release();
    _jspx_tagPool_h1_highlightbutton_styleId_onclick_key.release();
    _jspx_tagPool_h1_button_styleId_onclick_key.release();
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_c_message_key.release();
    _jspx_tagPool_h1_toggleInput_styleId_property_form_callback.release();
    _jspx_tagPool_h1_redhighlightbutton_styleId_onclick_key.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Requests a session (needsSession true), an 8192-character buffer with auto-flush, and no
      // error page URL; the session is needed because the form and session data below are read
      // from it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the first writer so the catch block can clear that buffer even if out is
      // reassigned in between.
      _jspx_out = out;

/**
 *	INCLUDE FOR DASHBOARD TAB LAYOUT CHANGING WIDGET
 *	- Displays the layout options for the cells of a tab - the layout
 *		is applied to the tab when clicked
 *	- Also allows for the organisation of subtabs in a side menu
 *		to the left of the display
 */

/*	 PARAMETERS
 *--------------------------
 *	selectedSubtabId
 * 
 */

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

	/**	SESSION REPORT DATA  */
	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	
	/**	FORM WITHIN SESSION	*/
	MIForm mf = (MIForm)session.getAttribute("MIForm");
	
	/**	SELECTED DASHBOARD TAB */
	DashboardTabForm dtf = mf.getCurrentTab();
	
	/**	SELECTED SUBTAB (MAY BE NULL IF THERE ARE NO SUBTABS) */
	ReportGroupBean subtabRgb = null;
	// A subtab is looked up only when the current tab exists and its subtab map has entries;
	// otherwise subtabRgb stays null and the main tab's style and group id are used further down.
	if (dtf != null && !dtf.getSubtabMap().isEmpty()) {
		// Whenever subtabs exist the request must carry selectedSubtabId: a missing or non-numeric
		// value makes parseInt throw NumberFormatException, which the catch block hands to the
		// page context. An id not present in the map leaves subtabRgb null, just as if there were
		// no subtabs.
		Integer selectedSubtabId = Integer.parseInt(request.getParameter("selectedSubtabId"));
		subtabRgb = (ReportGroupBean) dtf.getSubtabMap().get(selectedSubtabId);
	}
	
	/**	TEST IF ANOTHER TAB IS AN EDIT COPY OF THIS REPORT GROUP */
	boolean isEditView = false;
	// The scan is skipped for a null tab or a group id equal to Const.ZERO; the guard below
	// rejects both cases anyway.
	if (dtf != null && !Const.ZERO.equals(dtf.getRgb().getGroupId())) {
		for (Object tabObj : mf.getTabList()) {
			DashboardTabForm tabf = (DashboardTabForm) tabObj;
			// A tab counts as an edit copy when its report group's parent group id equals this
			// tab's group id; the null check keeps tabs without a parent out of the comparison,
			// and the first match ends the loop.
			if (tabf.getRgb().getParentGroupId() != null 
					&& tabf.getRgb().getParentGroupId().equals(dtf.getRgb().getGroupId())) {
				isEditView = true;
				break;
			}
		}
	}
	
	/**	ONLY SHOW IF THIS TAB IS IN DRAFT OR HAS AN EDIT COPY */
	if (dtf == null || Const.ZERO.equals(dtf.getRgb().getGroupId())
			|| (!"DRAFT".equals(dtf.getRgb().getStatusCode())
					&& !isEditView)) {
		// Returning inside the try block still runs the finally clause, so the page context is
		// released and the response stays empty. For example, a tab whose status code is anything
		// other than DRAFT and which no other tab names as its parent gets no editor.
		return;
	}
	
	/**	FIND CURRENT TAB INDEX IN THE TAB LIST - CONTAINS ALL RGBs */
	int currTabIndex = -1;
	DashboardTabForm tabx = null;
	// There is no break, so if several entries share the group id the last index wins; with no
	// match currTabIndex stays -1.
	for (int k = 0; k < mf.getTabList().size(); k++) {
		tabx = (DashboardTabForm)mf.getTabList().get(k);
		if (dtf.getRgb().getGroupId().equals(tabx.getRgb().getGroupId())) {
			currTabIndex = k;
		}
	}

	// Builds a Struts nested property path into MIForm: for currTabIndex 2 this is tabList[2].rgb,
	// and formField becomes tabList[2].rgb.styleCode.
	String tabRef = "tabList[" + currTabIndex + "].rgb";

	// The hidden input rendered below carries this name, so when the form is submitted the style
	// code is written back to the same tab entry's report group.
	String formField = tabRef + ".styleCode";
	
	// Prefix of every layout image file; with this default and a SINGLE style the highlighted
	// image is images/rpt_dash_single_over.gif.
	String imgPrefix = "rpt_dash";

	/**	IF THIS IS A KPI TAB, SET THE IMAGE PREFIX TO AVOID CONFLICT */
	if ("KPI".equals(dtf.getRgb().getGroupTypeCode())) {
		// A KPI tab yields rpt_dashkpi, so its images become names such as
		// images/rpt_dashkpi_three.gif while the element ids stay the same.
		imgPrefix = imgPrefix + "kpi";
	}
	
	/**	CHECK IF UNIT SELECTION IS ON */
	String unitSel = "REPORTGROUP|" + dtf.getRgb().getGroupId() + "|||UNITSELECTION";
	// The key embeds the group id in a fixed pattern; group 57 gives
	// REPORTGROUP|57|||UNITSELECTION. When the tab holds no value for it, OFF is stored back into
	// the tab form, so later reads of that key see OFF rather than null. The local value is not
	// printed on this page.
	String unitSelection = dtf.getMappedFormat(unitSel);
	if (unitSelection == null) {
		unitSelection = "OFF";
		dtf.setMappedFormat(unitSel, unitSelection);
	}
	
	/**	CURRENT STYLE CODE - DICTATES WHICH LAYOUT IMAGE IS HIGHLIGHTED */
	String currentStyle = dtf.getRgb().getStyleCode();	
	// IF THERE ARE SUBTABS, OVERRIDE FROM SELECTED SUBTAB
	if (subtabRgb != null) {
		// Every style comparison below uses this value, so with subtabs the highlighted image
		// follows the selected subtab. A null style matches none of the five codes and leaves
		// every image unhighlighted.
		currentStyle = subtabRgb.getStyleCode();
	}
	
	/**	CHOOSE GROUP ID BASED ON IF THIS IS A SUBTAB OR A MAIN TAB */
	Integer chooseGroupId = dtf.getRgb().getGroupId();
	if (subtabRgb != null) {
		// Every setStyle link, the subtab name input and the delete button target this id, so a
		// layout click while a subtab is selected changes that subtab rather than its parent tab.
		chooseGroupId = subtabRgb.getGroupId();
	}


      out.write("\n\n");
      //  html:hidden
      HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_name.get(HiddenTag.class);
      // The Struts html:hidden handler renders a hidden input for formField, read from the bean
      // named MIForm. It goes back to its pool on both paths, and a SKIP_PAGE result from doEndTag
      // ends the page at once.
      _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
      _jspx_th_html_hidden_0.setParent(null);
      _jspx_th_html_hidden_0.setName("MIForm");
      _jspx_th_html_hidden_0.setProperty(formField);
      int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
      if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_0);
        return;
      }
      _jspx_tagPool_html_hidden_property_name.reuse(_jspx_th_html_hidden_0);
      out.write("\n<div>\n\t<div style=\"float:right; padding: 5px;\">\n\t\t<div style=\"float:left;\">\n\t\t\t");
      // Each helper returns true only when its tag's doEndTag asked to skip the rest of the page;
      // returning here drops the remaining markup, and finally still releases the page context.
      if (_jspx_meth_h1_highlightbutton_0(_jspx_page_context))
        return;
      out.write("\n\t\t</div>\n\t\t<div style=\"float:left;\">\n\t\t\t");
      if (_jspx_meth_h1_button_0(_jspx_page_context))
        return;
      out.write("\n\t\t</div>\n\t</div>\n\n\t<div class=\"editDashboardPanelHeading\">\n\t\t");
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("\n\t</div>\n</div>\n\n\n\n<div class=\"lightGreyTableHeading dashEditLayout\" style=\"position: absolute; padding-left:0; padding-right:0; top: 42px; bottom:0px; left:0px; right:0px\">\n\n\t<div style=\"height:30px; padding:10px; padding-left: 10px;\">\n\t\t<div class=\"i4bodytextlarger\" style=\"float:left; padding-right: 15px; padding-top: 6px;\">");
      if (_jspx_meth_c_message_0(_jspx_page_context))
        return;
      out.write("</div>\n\t\t<div id=\"subtabToggleContainer\" style=\"float:left; display:none;\">");
      if (_jspx_meth_h1_toggleInput_0(_jspx_page_context))
        return;
      out.write("</div>\n\t</div>\n\n\t<div>\n\t\t<div id=\"subtabOrganiseSideMenu\" class=\"dashboardLayoutSubtabSideMenu\" style=\"");
      // The side menu is shown only when the current tab has subtabs switched on; the same
      // isSubtabs check sets the layout box offsets and the name/delete row below, so the three
      // must stay in step.
      out.print(dtf.isSubtabs() ? "display:block;" : "display:none;");
      out.write(")\">\t\n\t\t\t<div class=\"greyTableHeading i4bodytextgreyheading\">");
      if (_jspx_meth_c_message_1(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t<div id=\"subtabEditListScrollableArea\" class=\"subtabEditList\" style=\"height: 300px; overflow:hidden;\">\n\t\t\t\t<div id=\"dashboardSubtabEditList\" style=\"margin-left: 4px; margin-top: 4px;\">\n\t\t\t\t\t");
      // The subtab list page is included with the same request and response and without flushing
      // first, so it sees the selectedSubtabId parameter and its output lands inside this div.
      JspRuntimeLibrary.include(request, response, "dashboardSubtabList.jsp", out, false);
      out.write("\n\t\t\t\t</div>\n\t\t\t\t<div style=\"text-align:right; padding-right: 12px;\">\n\t\t\t\t\t<a href=\"javascript:addSubtab();\" class=\"i4bodytext sidebar-minilink\"> + ");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("</a>\n\t\t\t\t</div>\n\t\t\t</div>\n\t\t</div>\n\t\t<div id=\"layoutOrganisationOptions\" class=\"dashboardLayoutBox\" style=\"");
      // With the side menu shown, the layout box starts at 216px and is 582px wide; without it, it
      // spans 800px.
      out.print(dtf.isSubtabs() ? "left: 216px; width: 582px; border-right:none" : "width: 800px; border-left:none");
      out.write("\">\n\t\t\t<div>\n\t\t\t\t<div id=\"subtabOrganiseNameDeleteMenu\" style=\"overflow:hidden; padding:15px; ");
      out.print(dtf.isSubtabs() ? "display:block;" : "display:none;");
      out.write("\">\n\t\t\t\t\t<div style=\"float:left;\">\n\t\t\t\t\t<input type=\"text\" id=\"subtabName\" class=\"broadcastInput\" onkeyup=\"updateSubtabNameKeyup('");
      // The group id is printed into a JavaScript string argument; as an Integer it needs no
      // escaping, unlike the subtab name in the value attribute.
      out.print( chooseGroupId );
      out.write("')\" value=\"");
      // The subtab's short description is escaped for the double-quoted value attribute; with no
      // selected subtab the field starts empty.
      out.print( subtabRgb != null ? escapeHtml(subtabRgb.getShortDescription()) : "" );
      out.write("\" />\n\t\t\t\t\t</div>\n\t\t\t\t\t");

						// For group 57 this gives deleteSubtab(57), which becomes the delete
						// button's onclick.
						String onclickFunction = "deleteSubtab(" + chooseGroupId + ")";
					
      out.write("\n\t\t\t\t\t<div style=\"float:right;\">");
      //  h1:redhighlightbutton
      ButtonTag _jspx_th_h1_redhighlightbutton_0 = (ButtonTag) _jspx_tagPool_h1_redhighlightbutton_styleId_onclick_key.get(ButtonTag.class);
      // This button is drawn inline rather than through a helper because its onclick comes from
      // the local onclickFunction, which the helper methods cannot see; the pool and SKIP_PAGE
      // rules are the same as for the other tags.
      _jspx_th_h1_redhighlightbutton_0.setPageContext(_jspx_page_context);
      _jspx_th_h1_redhighlightbutton_0.setParent(null);
      _jspx_th_h1_redhighlightbutton_0.setKey("mi.text.delete");
      _jspx_th_h1_redhighlightbutton_0.setOnclick(onclickFunction);
      _jspx_th_h1_redhighlightbutton_0.setRedHighlightRollover(true);
      _jspx_th_h1_redhighlightbutton_0.setStyleId("deleteSubtab");
      int _jspx_eval_h1_redhighlightbutton_0 = _jspx_th_h1_redhighlightbutton_0.doStartTag();
      if (_jspx_th_h1_redhighlightbutton_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_h1_redhighlightbutton_styleId_onclick_key.reuse(_jspx_th_h1_redhighlightbutton_0);
        return;
      }
      _jspx_tagPool_h1_redhighlightbutton_styleId_onclick_key.reuse(_jspx_th_h1_redhighlightbutton_0);
      out.write("</div>\n\t\t\t\t</div>\n\t\t\n\t\t\t\t<div style=\"height:300px;\">\n\t\t\t\t\t<div style=\"float:left; width: 33%; text-align: center;\">\n\t\t\t\t\t\t<div class=\"i4bodytextlarger\" style=\"padding: 5px;\">\n\t\t\t\t\t\t\t");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t\t</div>\n\t\t\t\t\t\t<div style=\"padding: 5px;\">\n\t\t\t\t\t\t\t<a href=\"javascript:setStyle('");
      // Each layout link passes the target group id and one style code; this page writes five
      // codes: SINGLE, TWO, WIDENARROW, NARROWWIDE and THREE.
      out.print( chooseGroupId );
      out.write("', 'SINGLE');\">\n\t\t\t\t\t\t\t\t<img src=\"images/");
      out.print( imgPrefix);
      out.write("_single");
      // Adds _over only for the current style, so only the matching image starts highlighted; with
      // currentStyle SINGLE this yields images/rpt_dash_single_over.gif here and plain names on
      // the other four.
      out.print("SINGLE".equals(currentStyle) ? "_over" : "");
      // Mouse-over swaps to the _over file and mouse-out restores it, whichever style is current.
      out.write(".gif\" id=\"layoutSingleImg\" onmouseout=\"MM_swapImgRestore()\" \n\t\t\t\t\t\t\t\t\tonmouseover=\"MM_swapImage('layoutSingleImg', '', 'images/");
      out.print( imgPrefix);
      out.write("_single_over.gif',1)\" title=\"");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write("\" \n\t\t\t\t\t\t\t\t\talign=\"absmiddle\" border=\"0\" />\n\t\t\t\t\t\t\t</a>\n\t\t\t\t\t\t</div>\n\t\t\t\t\t</div>\n\t\t\t\t\t<div style=\"float:left; width: 33%; text-align: center;\">\n\t\t\t\t\t\t<div class=\"i4bodytextlarger\" style=\"padding: 5px;\">\n\t\t\t\t\t\t\t");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t\t</div>\n\t\t\t\t\t\t<div style=\"padding: 5px;\">\n\t\t\t\t\t\t\t<a href=\"javascript:setStyle('");
      out.print( chooseGroupId );
      out.write("', 'TWO');\">\n\t\t\t\t\t\t\t\t<img src=\"images/");
      out.print( imgPrefix);
      out.write("_two");
      // With currentStyle TWO this image becomes images/rpt_dash_two_over.gif while SINGLE,
      // WIDENARROW, NARROWWIDE and THREE keep their plain files.
      out.print("TWO".equals(currentStyle) ? "_over" : "");
      out.write(".gif\" id=\"layoutTwoImg\" onmouseout=\"MM_swapImgRestore()\" \n\t\t\t\t\t\t\t\t\tonmouseover=\"MM_swapImage('layoutTwoImg', '', 'images/");
      out.print( imgPrefix);
      out.write("_two_over.gif',1)\" title=\"");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write("\" \n\t\t\t\t\t\t\t\t\talign=\"absmiddle\" border=\"0\" />\n\t\t\t\t\t\t\t</a>\n\t\t\t\t\t\t</div>\n\t\t\t\t\t\t<div style=\"padding: 5px;\">\n\t\t\t\t\t\t\t<a href=\"javascript:setStyle('");
      out.print( chooseGroupId );
      out.write("', 'WIDENARROW');\">\n\t\t\t\t\t\t\t\t<img src=\"images/");
      out.print( imgPrefix);
      // WIDENARROW maps to the _tworight image files and the layoutTwoRightImg id, so the file
      // suffix does not match the style code.
      out.write("_tworight");
      out.print("WIDENARROW".equals(currentStyle) ? "_over" : "");
      out.write(".gif\" id=\"layoutTwoRightImg\" onmouseout=\"MM_swapImgRestore()\" \n\t\t\t\t\t\t\t\t\tonmouseover=\"MM_swapImage('layoutTwoRightImg', '', 'images/");
      out.print( imgPrefix);
      out.write("_tworight_over.gif',1)\" title=\"");
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      out.write("\" \n\t\t\t\t\t\t\t\t\talign=\"absmiddle\" border=\"0\" />\n\t\t\t\t\t\t\t</a>\n\t\t\t\t\t\t</div>\n\t\t\t\t\t\t<div style=\"padding: 5px;\">\n\t\t\t\t\t        <a href=\"javascript:setStyle('");
      out.print( chooseGroupId );
      out.write("', 'NARROWWIDE');\">\n\t\t\t\t\t        \t<img src=\"images/");
      out.print( imgPrefix);
      // NARROWWIDE likewise maps to the _twoleft files and the layoutTwoLeftImg id.
      out.write("_twoleft");
      out.print("NARROWWIDE".equals(currentStyle) ? "_over" : "");
      out.write(".gif\" id=\"layoutTwoLeftImg\" onmouseout=\"MM_swapImgRestore()\" \n\t\t\t\t\t        \t\tonmouseover=\"MM_swapImage('layoutTwoLeftImg', '', 'images/");
      out.print( imgPrefix);
      out.write("_twoleft_over.gif',1)\" title=\"");
      if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      out.write("\" \n\t\t\t\t\t        \t\talign=\"absmiddle\" border=\"0\" />\n\t\t\t\t\t        </a>\n\t\t\t\t\t \t</div>   \n\t\t\t\t\t</div>\n\t\t\t\t\t<div style=\"float:left; width: 34%; text-align: center;\">\n\t\t\t\t\t\t<div class=\"i4bodytextlarger\" style=\"padding: 5px;\">\n\t\t\t\t\t\t\t");
      if (_jspx_meth_bean_message_8(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t\t</div>\n\t\t\t\t\t\t<div style=\"padding: 5px;\">\n\t\t\t\t\t\t\t<a href=\"javascript:setStyle('");
      out.print( chooseGroupId );
      out.write("', 'THREE');\">\n\t\t\t\t\t\t\t\t<img src=\"images/");
      out.print( imgPrefix);
      out.write("_three");
      out.print("THREE".equals(currentStyle) ? "_over" : "");
      out.write(".gif\" id=\"layoutThreeImg\" onmouseout=\"MM_swapImgRestore()\" \n\t\t\t\t\t\t\t\t\tonmouseover=\"MM_swapImage('layoutThreeImg', '', 'images/");
      out.print( imgPrefix);
      out.write("_three_over.gif',1)\" title=\"");
      if (_jspx_meth_bean_message_9(_jspx_page_context))
        return;
      out.write("\" \n\t\t\t\t\t\t\t\t\talign=\"absmiddle\" border=\"0\" />\n\t\t\t\t\t\t\t</a>\n\t\t\t\t\t\t</div>\n\t\t\t\t\t</div>\n\t\t\t\t</div>\n\t\t\t</div>\n\t\t</div>\n\t</div>\n</div>");
      } catch (Throwable t) {
        // SkipPageException is dropped so a tag's request to stop ends the page quietly; any other
        // throwable first discards the buffered output, when a buffer exists, and is then passed
        // to handlePageException.
        if (!(t instanceof SkipPageException)){
          out = _jspx_out;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
      } finally {
        // Runs after normal completion, the early returns and exceptions alike, so the page
        // context always goes back to the factory.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
      }
  }

  /** Escapes text for use inside an HTML attribute value. */
  private static String escapeHtml(String value) {
    // A null description passes through as null instead of throwing.
    if (value == null) {
      return null;
    }
    // The builder starts at the input length and grows when entities are added. For example, "a<b"
    // becomes "a&lt;b" (six characters).
    StringBuilder escaped = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Each of the five characters that can end a quoted attribute or open markup is replaced;
      // every other character, non-ASCII included, is copied unchanged.
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Renders the highlighted OK button, whose onclick calls refreshDashboardTab(). Returns true
   * only when doEndTag returns SKIP_PAGE, telling _jspService to stop; the handler goes back to
   * its pool on both paths, and every helper below follows the same contract.
   */
  private boolean _jspx_meth_h1_highlightbutton_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  h1:highlightbutton
    ButtonTag _jspx_th_h1_highlightbutton_0 = (ButtonTag) _jspx_tagPool_h1_highlightbutton_styleId_onclick_key.get(ButtonTag.class);
    _jspx_th_h1_highlightbutton_0.setPageContext(_jspx_page_context);
    _jspx_th_h1_highlightbutton_0.setParent(null);
    _jspx_th_h1_highlightbutton_0.setKey("mi.text.ok");
    _jspx_th_h1_highlightbutton_0.setHighlight(true);
    _jspx_th_h1_highlightbutton_0.setOnclick("refreshDashboardTab()");
    _jspx_th_h1_highlightbutton_0.setStyleId("dashboardEditPanelOk");
    int _jspx_eval_h1_highlightbutton_0 = _jspx_th_h1_highlightbutton_0.doStartTag();
    if (_jspx_th_h1_highlightbutton_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_h1_highlightbutton_styleId_onclick_key.reuse(_jspx_th_h1_highlightbutton_0);
      return true;
    }
    _jspx_tagPool_h1_highlightbutton_styleId_onclick_key.reuse(_jspx_th_h1_highlightbutton_0);
    return false;
  }

  /**
   * Renders the close button; its onclick calls the same refreshDashboardTab() as the OK button.
   */
  private boolean _jspx_meth_h1_button_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  h1:button
    ButtonTag _jspx_th_h1_button_0 = (ButtonTag) _jspx_tagPool_h1_button_styleId_onclick_key.get(ButtonTag.class);
    _jspx_th_h1_button_0.setPageContext(_jspx_page_context);
    _jspx_th_h1_button_0.setParent(null);
    _jspx_th_h1_button_0.setKey("mi.text.close");
    _jspx_th_h1_button_0.setOnclick("refreshDashboardTab()");
    _jspx_th_h1_button_0.setStyleId("dashboardEditPanelCancel");
    int _jspx_eval_h1_button_0 = _jspx_th_h1_button_0.doStartTag();
    if (_jspx_th_h1_button_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_h1_button_styleId_onclick_key.reuse(_jspx_th_h1_button_0);
      return true;
    }
    _jspx_tagPool_h1_button_styleId_onclick_key.reuse(_jspx_th_h1_button_0);
    return false;
  }

  /**
   * Writes the panel heading text for key mi.text.dashboard.layout through the Struts bean:message
   * handler.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.dashboard.layout");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Uses the application's MessageTag from the c_message pool, not the Struts one, to write the
   * label beside the subtab toggle.
   */
  private boolean _jspx_meth_c_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_c_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_c_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_c_message_0.setPageContext(_jspx_page_context);
    _jspx_th_c_message_0.setParent(null);
    _jspx_th_c_message_0.setKey("mi.text.subtabs");
    int _jspx_eval_c_message_0 = _jspx_th_c_message_0.doStartTag();
    if (_jspx_th_c_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_message_key.reuse(_jspx_th_c_message_0);
      return true;
    }
    _jspx_tagPool_c_message_key.reuse(_jspx_th_c_message_0);
    return false;
  }

  /**
   * Renders the subtab toggle inside subtabToggleContainer, which the markup starts hidden with
   * display:none, bound to the currentTab.subtabs path of the MIForm bean with showHideSubtab as
   * its callback.
   */
  private boolean _jspx_meth_h1_toggleInput_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  h1:toggleInput
    ToggleInputTag _jspx_th_h1_toggleInput_0 = (ToggleInputTag) _jspx_tagPool_h1_toggleInput_styleId_property_form_callback.get(ToggleInputTag.class);
    _jspx_th_h1_toggleInput_0.setPageContext(_jspx_page_context);
    _jspx_th_h1_toggleInput_0.setParent(null);
    _jspx_th_h1_toggleInput_0.setForm("MIForm");
    _jspx_th_h1_toggleInput_0.setCallback("showHideSubtab");
    _jspx_th_h1_toggleInput_0.setProperty("currentTab.subtabs");
    _jspx_th_h1_toggleInput_0.setStyleId("subtabToggleOnOff");
    int _jspx_eval_h1_toggleInput_0 = _jspx_th_h1_toggleInput_0.doStartTag();
    if (_jspx_th_h1_toggleInput_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_h1_toggleInput_styleId_property_form_callback.reuse(_jspx_th_h1_toggleInput_0);
      return true;
    }
    _jspx_tagPool_h1_toggleInput_styleId_property_form_callback.reuse(_jspx_th_h1_toggleInput_0);
    return false;
  }

  /**
   * Same key as _jspx_meth_c_message_0 but written as the side menu heading; each place the tag
   * appears gets its own method and its own handler from the pool.
   */
  private boolean _jspx_meth_c_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_c_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_c_message_key.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_c_message_1.setPageContext(_jspx_page_context);
    _jspx_th_c_message_1.setParent(null);
    _jspx_th_c_message_1.setKey("mi.text.subtabs");
    int _jspx_eval_c_message_1 = _jspx_th_c_message_1.doStartTag();
    if (_jspx_th_c_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_message_key.reuse(_jspx_th_c_message_1);
      return true;
    }
    _jspx_tagPool_c_message_key.reuse(_jspx_th_c_message_1);
    return false;
  }

  /**
   * Writes the text after the plus sign in the add-subtab link, which calls addSubtab() in the
   * browser.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.addsubtab");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes the heading of the first column, which holds only the SINGLE layout.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.dashboard.column.one");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Its text lands inside the double-quoted title attribute of the SINGLE image.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.dashboard.tab.single");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the heading of the second column, which holds the TWO, WIDENARROW and NARROWWIDE
   * layouts.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.dashboard.column.two");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Its text lands inside the title attribute of the TWO image.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.dashboard.tab.two");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Its text lands inside the title attribute of the WIDENARROW image, whose file uses the
   * _tworight suffix.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.dashboard.tab.widenarrow");
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Its text lands inside the title attribute of the NARROWWIDE image, whose file uses the
   * _twoleft suffix.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.dashboard.tab.narrowwide");
    int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the heading of the third column, which holds only the THREE layout.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.dashboard.column.three");
    int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Its text lands inside the title attribute of the THREE image, the last tag written before the
   * closing markup.
   */
  private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.dashboard.tab.three");
    int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
    return false;
  }
}
