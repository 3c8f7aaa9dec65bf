/*
 * Renders the settings panel for the dashboard tab that is currently selected, as an HTML
 * fragment. It takes the MIForm bean from the HTTP session, then reads entries in the current
 * tab's mappedFormat map and fills in any that are missing. _jspService first decides whether the
 * panel appears at all. If it does, the page emits heading buttons, a visible-unit toggle, three
 * time-unit selects (default, minimum and maximum), a help toggle with a help-display select, and,
 * for organisation-owned groups, an audience text area. Each tag handler comes from a
 * TagHandlerPool built in _jspInit, runs through the start, body and end calls, and goes back to
 * its pool. The _jspx_meth helpers each drive one tag and return true when that tag asks to skip
 * the rest of the page, which makes their caller return at once.
 */
package com.brinorix.jsp.includes.dashboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.TimeUnit;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.tag.ToggleInputTag;
import com.brinorix.util.Const;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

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
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.TextareaTag;

public final class dashboardEditSettings_jsp extends HttpJspBase implements JspSourceDependent {

  private static List _jspx_dependants;

  /**
   * Implements JspSourceDependent for the JSP runtime by returning the static list; no code in
   * this class assigns that field, so the result is null.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Tag handler pools, one for each distinct tag-and-attribute combination on the page. A handler
   * taken with get must go back through reuse once its doEndTag has run. The select pool serves
   * all four selects, the option pool serves all seven options, and the message pool serves all
   * fourteen bean:message tags. The two buttons, the two toggles and the text area each have a
   * pool of their own.
   */
  private TagHandlerPool _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_0026_005fnobody;
  private TagHandlerPool _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fproperty_005fonvalue_005foffvalue_005fform_005fcallback_0026_005fincludeJavascript_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fprope;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005ftextarea_005fstyleId_005frows_005fst;

  /**
   * Builds every pool once per servlet instance from the servlet configuration. _jspService and
   * all helpers dereference these fields without checks, so this must run before the first request
   * is served.
   */
  public void _jspInit() {
    _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_0026_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fproperty_005fonvalue_005foffvalue_005fform_005fcallback_0026_005fincludeJavascript_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fprope = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005ftextarea_005fstyleId_005frows_005fst = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all eight pools and the handlers they hold when the page is taken out of service. No
   * tag handler may be drawn from them after this point.
   */
  public void _jspDestroy() {
    _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_0026_005fnobody.release();
    _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.release();
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.release();
    _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fproperty_005fonvalue_005foffvalue_005fform_005fcallback_0026_005fincludeJavascript_005fnobody.release();
    _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.release();
    _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.release();
    _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fprope.release();
    _005fjspx_005ftagPool_005fhtml_005ftextarea_005fstyleId_005frows_005fst.release();
  }

  /**
   * Renders the fragment for one request, with all state coming from the HTTP session: the MIForm
   * bean, its current tab and that tab's report group bean. Apart from the leading blank lines,
   * nothing is written unless the gating test further down passes. Every early return inside
   * follows a helper or tag that reported SKIP_PAGE.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Requests a page context with session support on, an 8192-character buffer and auto-flush.
      // The session is needed because the form is read from it below. The buffer holds output that
      // the catch block can still discard if rendering fails before a flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // These blank lines are written before any check, so even a request that shows no panel
      // produces them.
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");

	SessionBean sessionData = (SessionBean) session
			.getAttribute("SessionData");
	// The form is looked up under the same name, MIForm, that the select, toggle and text area
	// tags are given, so those tags bind to this very object. That includes the defaults this page
	// writes into it. If the attribute is absent, the call on the next line throws, and the catch
	// block handles the error.
	MIForm miForm = (MIForm) session.getAttribute("MIForm");
	DashboardTabForm currentTab = miForm.getCurrentTab();
	// tRGB is null when no tab is selected. It is used later to find the tab's index in the tab
	// list, and again to read its owner type and audience.
	ReportGroupBean tRGB = currentTab != null ? currentTab.getRgb() : null;
	// Check whether another tab has been derived from the current one.
	boolean viewingOriginal = false;
	// The scan runs only for a group whose id is not Const.ZERO. It stops at the first tab whose
	// parent group id equals the current group id, and it skips tabs whose parent id is null.
	// Example: with current group 42, a tab whose parent is 42 sets viewingOriginal to true.
	if (currentTab != null && !Const.ZERO.equals(currentTab.getRgb().getGroupId())) {
		for (Iterator iterator = miForm.getTabList().iterator(); iterator.hasNext();) {
			DashboardTabForm aTab = (DashboardTabForm) iterator.next();
			if (aTab.getRgb().getParentGroupId() != null
					&& aTab.getRgb().getParentGroupId().equals(currentTab.getRgb().getGroupId())) {
				viewingOriginal = true;
				break;
			}
		}
	}


	// Finds where the current tab's group sits in the tab list, for the indexed audience property
	// path. The loop has no break, so if several tabs share the group id the last one wins. With
	// no match, or no current tab, the index stays -1. Example: tabs with group ids 7, 42 and 9
	// and current group 42 give currTabIndex 1.
	int currTabIndex = -1;
	DashboardTabForm currTabBean = null;
	for (int tabCt = 0; tabCt < miForm.getTabList().size(); tabCt++) {
		currTabBean = (DashboardTabForm) miForm.getTabList().get(tabCt);
		if (tRGB != null && tRGB.getGroupId().equals(currTabBean.getRgb().getGroupId())) {
			currTabIndex = tabCt;
		}
	}
	
	// The panel renders only when three conditions hold: a tab is selected, its group id is not
	// Const.ZERO, and the group is either in DRAFT status or has another tab derived from it. In
	// every other case nothing more is written, not even the closing divs at the end, because they
	// sit inside this block.
	if (currentTab!=null&&!Const.ZERO.equals(currentTab.getRgb().getGroupId())&&(("DRAFT".equals(currentTab.getRgb().getStatusCode()) || viewingOriginal))){		    		
		/**********************************************************************************/
		/** DEFAULT THE VISIBLE UNIT SELECTION TOGGLE TO OFF WHEN IT HAS NOT BEEN SET **/
		/**********************************************************************************/
		String key1 = "REPORTGROUP|" + currentTab.getRgb().getGroupId() + "|||UNITSELECTION";
		// Mapped-format keys follow the pattern REPORTGROUP|groupId|||SETTING, so for group 42
		// this key is REPORTGROUP|42|||UNITSELECTION. A missing value is stored back as OFF in the
		// session form. As a result, the toggle bound to this entry starts off, and the class test
		// on defaultUnitDiv below never sees null.
		String onOff = currentTab.getMappedFormat(key1);
		if (onOff == null) {
			onOff = "OFF";
			currentTab.setMappedFormat(key1, onOff);			
		}
		
		// This is a mapped-property path such as
		// currentTab.mappedFormat(REPORTGROUP|42|||UNITSELECTION), which the tags resolve against
		// the MIForm bean. The same variable is reassigned before each later control, so each tag
		// must be invoked while property still holds its own key.
		String property = "currentTab.mappedFormat(" + key1 + ")";
		String helpText=UtilString.getResourceString("mi.text.tab.help.text");		
      out.write("\n\n<div id=\"dashboardEditSettingsPanelHeading\">\n\t");

				// Both heading buttons end up calling saveDashboardSettings(). The OK helper sets
				// that text itself, while the close helper receives it through this variable.
				String okOnClick = "saveDashboardSettings()";		
			
      out.write("\n\t<div style=\"float:right; padding: 5px;\">\n\t\t<div style=\"float:left;\">\n\t\t\t");
      // A helper returns true only when its tag's doEndTag returned SKIP_PAGE. The service method
      // then returns straight away and leaves the rest of the fragment unwritten.
      if (_jspx_meth_button_0(_jspx_page_context))
        return;
      out.write("\n\t\t</div>\n\t\t<div style=\"float:left;\">\n\t\t\t");
      if (_jspx_meth_button_1(_jspx_page_context, okOnClick))
        return;
      out.write("\n\t\t</div>\n\t</div>\n\n\t<div class=\"editDashboardPanelHeading\">\n\t\t");
      if (_jspx_meth_bean_005fmessage_005f0(_jspx_page_context))
        return;
      out.write("\n\t</div>\n</div>\n\n");

property = "currentTab.mappedFormat(" + key1 + ")";

      // Opens the scrollable settings area. The divs opened here are closed only by the final
      // write inside the gated block, so every return before that point leaves them unclosed in
      // the output.
      out.write("\n<div id=\"dashboardSettingsScrollableArea\" style=\"position:relative;\" class=\"lightGreyBackground\">\n\t<div class=\"lightGreyTableHeading\">\n\t\n\t\t<div class=\"dashboardEditSettingsBox\">\n\t       <div class=\"i4bodytextgreyFifteen dashboardEditSettingsLeft\">");
      if (_jspx_meth_bean_005fmessage_005f1(_jspx_page_context))
        return;
      out.write("</div>\n\t\n\t       \t<input type=\"hidden\" id=\"visUnitSelToggleOnOffHiddenProperty\" value=\"");
      // Places the toggle's full property path in a hidden input with id
      // visUnitSelToggleOnOffHiddenProperty, where client-side code can read the exact mapped key
      // for this group.
      out.print(property);
      out.write("\" />\n\t       \t<div class=\"dashboardEditSettingsRight\">");
      if (_jspx_meth_html_005ftoggleInput_005fcallback_005f0(_jspx_page_context, property))
        return;
      out.write("</div>\n\t\t</div>\n\t   ");

	  		// Reads the three unit settings and, where any is absent, stores a default in the
	  		// session form: DAY for the default unit, MILLISECOND for the minimum and YEAR for the
	  		// maximum. These must be settled before getTimeUnitsBetween is called and before the
	  		// selects render, because both the option lists and the selected option depend on
	  		// them.
	  		String mappedUnitSelectionKey = "REPORTGROUP|" + currentTab.getRgb().getGroupId() + "|||DEFAULTUNIT";
			String mappedUnitSelectionValue = currentTab.getMappedFormat(mappedUnitSelectionKey);
			if (mappedUnitSelectionValue == null) {
				mappedUnitSelectionValue = "DAY";
				currentTab.setMappedFormat(mappedUnitSelectionKey, mappedUnitSelectionValue);
			}
			
			String mappedMinimumUnitKey = "REPORTGROUP|" + currentTab.getRgb().getGroupId() + "|||MINUNIT";
			String mappedMinimumUnit = currentTab.getMappedFormat(mappedMinimumUnitKey);
			if (mappedMinimumUnit == null) {
				mappedMinimumUnit = "MILLISECOND";
				currentTab.setMappedFormat(mappedMinimumUnitKey, mappedMinimumUnit);
			}
			
			String mappedMaximumUnitKey = "REPORTGROUP|" + currentTab.getRgb().getGroupId() + "|||MAXUNIT";
			String mappedMaximumUnit = currentTab.getMappedFormat(mappedMaximumUnitKey);
			if (mappedMaximumUnit == null){
				mappedMaximumUnit = "YEAR";
				currentTab.setMappedFormat(mappedMaximumUnitKey, mappedMaximumUnit);

			}
			
			// The default-unit select offers the units that TimeUnit.getTimeUnitsBetween returns
			// for the stored minimum and maximum. With fresh defaults, that is the span from
			// MILLISECOND to YEAR.
			List<TimeUnit> unitList = TimeUnit.getTimeUnitsBetween(mappedMinimumUnit, mappedMaximumUnit);
			// key1 and property now point at the DEFAULTUNIT entry. The option loop compares each
			// unit's name with this entry's value to pick the label shown beside the select.
			key1 = "REPORTGROUP|" + currentTab.getRgb().getGroupId() + "|||DEFAULTUNIT";			
			property = "currentTab.mappedFormat(" + key1 + ")";
	    	String mappedUnitDescription = null;		    	    	
			
      out.write("\n\t\t\n\t\t<div id=\"defaultUnitDiv\" ");
      // The default-unit block gets the class child unless the unit-selection value is exactly ON.
      // With the OFF default, or any other stored text, the class is added.
      out.print( !onOff.equals("ON") ?  "class=\"child\"" : "");
      out.write(">\n\t\n\t\t\t<div class=\"dashboardEditSettingsBox\">\n\t\t\t\t<div class=\"i4bodytextgrey dashboardEditSettingsLeft\">");
      if (_jspx_meth_bean_005fmessage_005f2(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t\t<div class=\"dashboardEditSettingsRight\">\n\t\t\t\t\t<div class=\"styledSelect customSelect\">\n\t\t\t\t\t\t");
      //  html:select
      SelectTag _jspx_th_html_005fselect_005f0 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.get(SelectTag.class);
      _jspx_th_html_005fselect_005f0.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f0.setParent(null);
      _jspx_th_html_005fselect_005f0.setProperty(property);
      _jspx_th_html_005fselect_005f0.setStyleClass("i4medbox");
      _jspx_th_html_005fselect_005f0.setStyleId("defaultTus");
      _jspx_th_html_005fselect_005f0.setName("MIForm");
      _jspx_th_html_005fselect_005f0.setOnchange("updateCustomSelect(this); saveUnitSelection();");
      // SKIP_BODY means the body, and with it the option loop and the label lookup, does not run
      // at all. In that case mappedUnitDescription stays null when it is printed below.
      int _jspx_eval_html_005fselect_005f0 = _jspx_th_html_005fselect_005f0.doStartTag();
      if (_jspx_eval_html_005fselect_005f0 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_005fselect_005f0 != Tag.EVAL_BODY_INCLUDE) {
          // When the tag asks for a buffered body, out is swapped for a BodyContent so the options
          // are written into the tag rather than to the response. The popBody after the loop
          // restores the outer writer; without it, the rest of the page would go into the tag's
          // buffer.
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f0.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f0.doInitBody();
        }
        do {
          out.write("\n\t\t\t\t\t\t\t");
          // Emits one option per candidate unit and records the localized label of the unit whose
          // name equals the stored DEFAULTUNIT value. If more than one unit matched, the last
          // match would win. Each option is a child tag of this select.
          for( TimeUnit timeUnit : unitList ){ 
					    				if (timeUnit.name().equals(currentTab.getMappedFormat(key1))){
					    					mappedUnitDescription = UtilString.getResourceString(request, timeUnit.getKey());
					    				}	
            out.write("\n\t\t\t\t\t\t\t\t\t");
            if (_jspx_meth_html_005foption_005f0(_jspx_th_html_005fselect_005f0, _jspx_page_context, timeUnit))
              return;
            out.write("\n\t\t\t\t\t\t\t");

	    		}
	    		// Fallback for the visible label. When the stored value is not among the listed
	    		// units, the first listed unit's label is used, and an empty list leaves an empty
	    		// string. Example: if the stored value is DAY but the list lacks DAY, the span
	    		// shows the label of whichever unit getTimeUnitsBetween put first.
	    		if (mappedUnitDescription == null){
	    			for( TimeUnit timeUnit : unitList ){
	    				mappedUnitDescription = UtilString.getResourceString(request, timeUnit.getKey());
	    				break;
	    			}					    						    			
	    		}
	    		if (mappedUnitDescription==null) mappedUnitDescription="";		    							    		
          out.write("\n\t\t\t\t\t\t");
          // doAfterBody decides whether the body runs again. On another pass the loops rerun and
          // may overwrite mappedUnitDescription, so the label printed afterwards comes from the
          // last pass.
          int evalDoAfterBody = _jspx_th_html_005fselect_005f0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_005fselect_005f0 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      // SKIP_PAGE from doEndTag ends the response here. The handler is returned to its pool in
      // both branches, so an early exit does not keep it out of the pool.
      if (_jspx_th_html_005fselect_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.reuse(_jspx_th_html_005fselect_005f0);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.reuse(_jspx_th_html_005fselect_005f0);
      out.write("\n                  <span>");
      // The chosen unit's label is XML-escaped before it goes into the span beside the select.
      out.print( UtilString.escapeText(mappedUnitDescription,"xml"));
      out.write("</span>\n                  <div class=\"customSelectIcon\"></div>\n\t\t\t\t\t</div>\n\t\t\t\t</div>\n\t\t\t</div>\n\t\n\t\t\t");
   
			// Repeats the pattern for the MINUNIT entry. mappedUnitDescription is cleared so that
			// a label from the default-unit select cannot carry over into this one.
			key1 = "REPORTGROUP|" + currentTab.getRgb().getGroupId() + "|||MINUNIT";			
			property = "currentTab.mappedFormat(" + key1 + ")";
			mappedUnitDescription = null;		    				    		
	    	
      out.write("\n\t\n\t\t\t<div class=\"dashboardEditSettingsBox\">\n\t\t\t\t<div class=\"i4bodytextgrey dashboardEditSettingsLeft\">");
      if (_jspx_meth_bean_005fmessage_005f4(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t\t\t\n\t\t\t\t<div class=\"dashboardEditSettingsRight\">\n\t\t\t\t\t<div class=\"customSelect styledSelect\">\n\t\t\t\t\t\t");
      //  html:select
      SelectTag _jspx_th_html_005fselect_005f1 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.get(SelectTag.class);
      _jspx_th_html_005fselect_005f1.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f1.setParent(null);
      _jspx_th_html_005fselect_005f1.setName("MIForm");
      _jspx_th_html_005fselect_005f1.setProperty(property);
      _jspx_th_html_005fselect_005f1.setStyleClass("i4medbox");
      _jspx_th_html_005fselect_005f1.setStyleId("lowTus");
      // On change, the client calls minUnitSet with the new value before saveUnitSelection. The
      // maximum select further down calls maxUnitSet in the same way.
      _jspx_th_html_005fselect_005f1.setOnchange("updateCustomSelect(this); minUnitSet(this.value);saveUnitSelection();");
      int _jspx_eval_html_005fselect_005f1 = _jspx_th_html_005fselect_005f1.doStartTag();
      if (_jspx_eval_html_005fselect_005f1 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_005fselect_005f1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f1.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f1.doInitBody();
        }
        do {
          out.write("\n\t\t\t\t\t\t\t");

					    	// The minimum select lists the units from MILLISECOND to the stored
					    	// maximum, so the top of this list follows the maximum setting. This
					    	// assignment replaces the default-unit candidates held in unitList.
					    	unitList = TimeUnit.getTimeUnitsBetween("MILLISECOND", mappedMaximumUnit);
					    	for( TimeUnit timeUnit : unitList ){ 
					    				if (timeUnit.name().equals(currentTab.getMappedFormat(key1))){
					    					mappedUnitDescription = UtilString.getResourceString(request, timeUnit.getKey());
					    				}	
            out.write("\n\t\t\t\t\t\t\t\t\t");
            if (_jspx_meth_html_005foption_005f1(_jspx_th_html_005fselect_005f1, _jspx_page_context, timeUnit))
              return;
            out.write("\n\t\t\t\t\t\t\t");

	    		}
	    		// Same fallback as for the default unit: the first listed unit's label, or an
	    		// empty string when the list is empty.
	    		if (mappedUnitDescription == null){
	    			for( TimeUnit timeUnit : unitList ){
	    				mappedUnitDescription = UtilString.getResourceString(request, timeUnit.getKey());
	    				break;
	    			}					    						    			
	    		}
	    		if (mappedUnitDescription==null) mappedUnitDescription="";							    						    		

          out.write("\n\t\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_html_005fselect_005f1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_005fselect_005f1 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_html_005fselect_005f1.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.reuse(_jspx_th_html_005fselect_005f1);
        return;
      }
      // Returns the minimum select's handler to the shared select pool, so the maximum select
      // below can draw the same instance.
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.reuse(_jspx_th_html_005fselect_005f1);
      out.write("\n                  <span>");
      out.print( UtilString.escapeText(mappedUnitDescription,"xml"));
      out.write("</span>\n                  <div class=\"customSelectIcon\"></div>\n\t\t\t\t\t</div>\n\t\t\t\t</div>\n\t\t\t</div>\n\t\n\t\t\t");
   
			// Switches key1 and property to the MAXUNIT entry and clears the label before the
			// third select is rendered.
			key1 = "REPORTGROUP|" + currentTab.getRgb().getGroupId() + "|||MAXUNIT";			
			property = "currentTab.mappedFormat(" + key1 + ")";
			mappedUnitDescription = null;		    		    	
	    	
      out.write("\n\t    \t<div class=\"dashboardEditSettingsBox\">\n\t\t\t\t<div class=\"i4bodytextgrey dashboardEditSettingsLeft\">");
      if (_jspx_meth_bean_005fmessage_005f6(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t\t<div class=\"dashboardEditSettingsRight\">\n\t\t\t\t\t<div class=\"customSelect styledSelect\">\n\t\t\t\t\t\t");
      //  html:select
      SelectTag _jspx_th_html_005fselect_005f2 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.get(SelectTag.class);
      _jspx_th_html_005fselect_005f2.setPageContext(_jspx_page_context);
      _jspx_th_html_005fselect_005f2.setParent(null);
      _jspx_th_html_005fselect_005f2.setName("MIForm");
      _jspx_th_html_005fselect_005f2.setProperty(property);
      _jspx_th_html_005fselect_005f2.setStyleClass("i4medbox");
      _jspx_th_html_005fselect_005f2.setStyleId("highTus");
      _jspx_th_html_005fselect_005f2.setOnchange("updateCustomSelect(this); maxUnitSet(this.value);saveUnitSelection();");
      int _jspx_eval_html_005fselect_005f2 = _jspx_th_html_005fselect_005f2.doStartTag();
      if (_jspx_eval_html_005fselect_005f2 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_005fselect_005f2 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_005fselect_005f2.setBodyContent((BodyContent) out);
          _jspx_th_html_005fselect_005f2.doInitBody();
        }
        do {
          out.write("\n\t\t\t\t\t\t");

						// The maximum select lists the units from the stored minimum to YEAR,
						// mirroring the minimum select, so the bottom of this list follows the
						// minimum setting.
						unitList = TimeUnit.getTimeUnitsBetween(mappedMinimumUnit, "YEAR");					    	
      					for( TimeUnit timeUnit : unitList ){ 
				    		if (timeUnit.name().equals(currentTab.getMappedFormat(key1))){
				    			mappedUnitDescription = UtilString.getResourceString(request, timeUnit.getKey());
				    		}	
            out.write("\n\t\t\t\t\t\t\t\t");
            if (_jspx_meth_html_005foption_005f2(_jspx_th_html_005fselect_005f2, _jspx_page_context, timeUnit))
              return;
            out.write("\n\t\t\t\t\t\t");

			    		}
			    		// Same fallback again: when no listed unit matches the stored maximum, the
			    		// first listed unit's label is shown, and an empty list yields an empty
			    		// string.
			    		if (mappedUnitDescription == null){
			    			for( TimeUnit timeUnit : unitList ){
			    				mappedUnitDescription = UtilString.getResourceString(request, timeUnit.getKey());
				    			break;
			    			}					    						    			
			    		}
			    		if (mappedUnitDescription==null) mappedUnitDescription="";
			    							    		
          out.write("\n\t\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_html_005fselect_005f2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_005fselect_005f2 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_html_005fselect_005f2.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.reuse(_jspx_th_html_005fselect_005f2);
        return;
      }
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.reuse(_jspx_th_html_005fselect_005f2);
      out.write("\n                  <span>");
      out.print( UtilString.escapeText(mappedUnitDescription,"xml"));
      out.write("</span>\n                  <div class=\"customSelectIcon\"></div>\n\t\t\t\t\t</div>\n\t\t\t\t</div>\n\t\t\t</div>\n\t\t</div>\n\t</div>\n\t<div id=\"dashboardHelp\" class=\"lightGreyTableHeading\" style=\"border-top-width: 0px;\">\n\t");
		// HELPON defaults to OFF and is stored back, in the same way as the unit-selection toggle.
		// onOff is reused here and no longer holds the unit toggle's value.
		key1 = "REPORTGROUP|" + currentTab.getRgb().getGroupId() + "|||HELPON";
		onOff = currentTab.getMappedFormat(key1);
		if (onOff == null) {
			onOff = "OFF";
			currentTab.setMappedFormat(key1, onOff);			
		}
		property = "currentTab.mappedFormat(" + key1 + ")";
      out.write("\n\t<div class=\"dashboardEditSettingsBox\">\n\t\t<div class=\"i4bodytextgreyFifteen dashboardEditSettingsLeft\">");
      if (_jspx_meth_bean_005fmessage_005f8(_jspx_page_context))
        return;
      out.write("</div>\n\t\t<div class=\"dashboardEditSettingsRight\">\n\t\t\t");
      if (_jspx_meth_html_005ftoggleInput_005f1(_jspx_page_context, property))
        return;
      out.write("\n\t\t</div>\n\t</div>\n\t\t\n\t");
 
		// Whether the help-setting row and the audience text area are visible comes from
		// currentTab.isDashboardHelpOn(), not from the HELPON value read above. Both divs get
		// display:none unless that method returns true.
		String display = "style=\"display:none;\"";
		if (currentTab.isDashboardHelpOn()){
			display = "";
		}
		// The label beside the help-display select is chosen from the HELPSETTING entry. UPDATED,
		// SESSION and MANUAL each map to their own resource string; anything else, including a
		// missing entry or ENTRY, shows the on-entry label. Unlike the other settings, nothing is
		// stored back when this entry is null.
		key1 = "REPORTGROUP|" + currentTab.getRgb().getGroupId() + "|||HELPSETTING";
		property = "currentTab.mappedFormat(" + key1 + ")";
		String val = currentTab.getMappedFormat(key1);
		if ("UPDATED".equals(val)){
			mappedUnitDescription = UtilString.getResourceString(request,"mi.text.help.display.updated");
		}
		else if ("SESSION".equals(val)){
			mappedUnitDescription = UtilString.getResourceString(request,"mi.text.help.display.session");			
		}
		else if ("MANUAL".equals(val)){
			mappedUnitDescription = UtilString.getResourceString(request,"mi.text.help.display.manual");						
		}
		else{
			mappedUnitDescription = UtilString.getResourceString(request,"mi.text.help.display.onentry");									
	    }
		
      out.write("\n\t<div class=\"dashboardEditSettingsBox\" id=\"helpSettingsDiv\" ");
      out.print(display);
      out.write(">\n\t\t\t\n\t\t<div class=\"i4bodytextgrey dashboardEditSettingsLeft\">");
      if (_jspx_meth_bean_005fmessage_005f9(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\n\t\t<div  class=\"dashboardEditSettingsRight\">\n\t\t\t<div class=\"customSelect styledSelect\">\n\t\t\t\t");
      // The help-display select is rendered by a helper, because its four options are fixed values
      // rather than a computed list.
      if (_jspx_meth_html_005fselect_005f3(_jspx_page_context, property))
        return;
      out.write("\n            <span>");
      out.print( UtilString.escapeText(mappedUnitDescription,"xml"));
      out.write("</span>\n            <div class=\"customSelectIcon\"></div>\n\t\t\t</div>\n\t\t</div>\n\t</div>\n\t");

		// Only groups whose owner type code is ORGANISATION get the audience text area. Its
		// property reaches the report group through the tab list by index rather than through
		// currentTab. For example, it is tabList[1].rgb.audience when the current group is second
		// in the list.
		if ("ORGANISATION".equals(tRGB.getOwnerTypeCode())){
			property = "tabList["+currTabIndex+"].rgb.audience";
			helpText=UtilString.getResourceString("mi.text.tab.help.text");
			String cls = "broadcastInputTextArea";	
			String helpVal = null;
			// An empty audience, or one equal to the help text, is shown as a greyed placeholder:
			// the classes broadcastInputGrey and usesDefaultValue are added and the help text is
			// passed as the explicit value. Otherwise helpVal stays null and the Struts tag shows
			// the bean's current audience.
			if (UtilString.isNullOrEmpty(tRGB.getAudience()) || helpText.equals(tRGB.getAudience())){
				cls += " broadcastInputGrey usesDefaultValue";
				helpVal = helpText;				
			}
			// checkDefault runs on focus, and checkEmptyField runs on blur with the help text as
			// its argument, quoted inside the handler string.
			String onFocus="checkDefault(this)";
			String onBlur = "checkEmptyField(this, '" + helpText + "')";  
			
      out.write("\n\t        <div id=\"helpTextDiv\" ");
      out.print(display);
      out.write(">\n\t\t       \t");
      if (_jspx_meth_html_005ftextarea_005f0(_jspx_page_context, property, onFocus, onBlur, cls, helpVal))
        return;
      out.write("\n\t\t    </div>\n\t");
} 
      out.write("\n</div>\n</div>");

	}

    } catch (Throwable t) {
      // A SkipPageException ends the page without further output. Any other throwable first
      // discards output that is buffered but not yet flushed, then goes to the page context's
      // error handler. If no page context was obtained, nothing further is done.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Whenever a factory was obtained, the page context goes back to it, whether rendering
      // succeeded, returned early or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the highlighted OK button, labelled by resource key mi.text.ok, with id
   * dashboardEditPanelOk and onclick saveDashboardSettings(). Returns true only when doEndTag asks
   * to skip the page, and hands the handler back to its pool either way.
   */
  private boolean _jspx_meth_button_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  button
    ButtonTag _jspx_th_button_0 = (ButtonTag) _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_0026_005fnobody.get(ButtonTag.class);
    _jspx_th_button_0.setPageContext(_jspx_page_context);
    _jspx_th_button_0.setParent(null);
    _jspx_th_button_0.setKey("mi.text.ok");
    _jspx_th_button_0.setHighlight(true);
    _jspx_th_button_0.setStyleId("dashboardEditPanelOk");
    _jspx_th_button_0.setOnclick("saveDashboardSettings()");
    _jspx_th_button_0.doStartTag();
    if (_jspx_th_button_0.doEndTag() == Tag.SKIP_PAGE) {
      _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_0026_005fnobody.reuse(_jspx_th_button_0);
      return true;
    }
    _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_0026_005fnobody.reuse(_jspx_th_button_0);
    return false;
  }

  /**
   * Renders the close button, labelled by mi.text.close, with id dashboardEditPanelCancel and the
   * onclick text passed in by _jspService. It draws from its own pool, separate from the OK
   * button's.
   */
  private boolean _jspx_meth_button_1(PageContext _jspx_page_context, String okOnClick)
          throws Throwable {
    _jspx_page_context.getOut();
    //  button
    ButtonTag _jspx_th_button_1 = (ButtonTag) _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
    _jspx_th_button_1.setPageContext(_jspx_page_context);
    _jspx_th_button_1.setParent(null);
    _jspx_th_button_1.setKey("mi.text.close");
    _jspx_th_button_1.setStyleId("dashboardEditPanelCancel");
    _jspx_th_button_1.setOnclick(okOnClick);
    _jspx_th_button_1.doStartTag();
    if (_jspx_th_button_1.doEndTag() == Tag.SKIP_PAGE) {
      _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(_jspx_th_button_1);
      return true;
    }
    _006fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(_jspx_th_button_1);
    return false;
  }

  /**
   * Writes the localized panel heading for mi.text.dashboard.settings. All message helpers share
   * one pool and differ only in their key and parent tag.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f0 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f0.setParent(null);
    _jspx_th_bean_005fmessage_005f0.setKey("mi.text.dashboard.settings");
    _jspx_th_bean_005fmessage_005f0.doStartTag();
    if (_jspx_th_bean_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f0);
    return false;
  }

  /**
   * Label for the visible-unit toggle row, resource key mi.text.visibleunitselection. It follows
   * the same get, run, reuse sequence as the other message helpers.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f1 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f1.setParent(null);
    _jspx_th_bean_005fmessage_005f1.setKey("mi.text.visibleunitselection");
    _jspx_th_bean_005fmessage_005f1.doStartTag();
    if (_jspx_th_bean_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f1);
    return false;
  }

  /**
   * Renders the visible-unit toggle on MIForm, bound to the given UNITSELECTION property. It
   * stores ON or OFF, names defaultUnitDivShow as its callback, and turns off the tag's own script
   * inclusion for this instance.
   */
  private boolean _jspx_meth_html_005ftoggleInput_005fcallback_005f0(PageContext _jspx_page_context, String property)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:toggleinput
    ToggleInputTag _jspx_th_html_005ftoggleInput_005f0 = (ToggleInputTag) _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fproperty_005fonvalue_005foffvalue_005fform_005fcallback_0026_005fincludeJavascript_005fnobody.get(ToggleInputTag.class);
    _jspx_th_html_005ftoggleInput_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005ftoggleInput_005f0.setParent(null);
    _jspx_th_html_005ftoggleInput_005f0.setForm("MIForm");
    _jspx_th_html_005ftoggleInput_005f0.setStyleId("visUnitSelToggleOnOff");
    _jspx_th_html_005ftoggleInput_005f0.setProperty(property);
    _jspx_th_html_005ftoggleInput_005f0.setCallback("defaultUnitDivShow");
    _jspx_th_html_005ftoggleInput_005f0.setOnvalue("ON");
    _jspx_th_html_005ftoggleInput_005f0.setOffvalue("OFF");
    _jspx_th_html_005ftoggleInput_005f0.setIncludeJavascript(false);
    _jspx_th_html_005ftoggleInput_005f0.doStartTag();
    if (_jspx_th_html_005ftoggleInput_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fproperty_005fonvalue_005foffvalue_005fform_005fcallback_0026_005fincludeJavascript_005fnobody.reuse(_jspx_th_html_005ftoggleInput_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fproperty_005fonvalue_005foffvalue_005fform_005fcallback_0026_005fincludeJavascript_005fnobody.reuse(_jspx_th_html_005ftoggleInput_005f0);
    return false;
  }

  /**
   * Label for the default-unit row, resource key mi.text.defaultunits.
   */
  private boolean _jspx_meth_bean_005fmessage_005f2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f2 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f2.setParent(null);
    _jspx_th_bean_005fmessage_005f2.setKey("mi.text.defaultunits");
    _jspx_th_bean_005fmessage_005f2.doStartTag();
    if (_jspx_th_bean_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f2);
    return false;
  }

  /**
   * Renders one option of the default-unit select. Its value is the unit's enum name and the
   * owning select is its parent tag. The option body is filled by a nested bean:message carrying
   * the unit's localized label, and any body pushed here is popped before doEndTag runs.
   */
  private boolean _jspx_meth_html_005foption_005f0(JspTag _jspx_th_html_005fselect_005f0, PageContext _jspx_page_context, TimeUnit timeUnit)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_005foption_005f0 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.get(OptionTag.class);
    _jspx_th_html_005foption_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005foption_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fselect_005f0);
    _jspx_th_html_005foption_005f0.setValue(timeUnit.name());
    int _jspx_eval_html_005foption_005f0 = _jspx_th_html_005foption_005f0.doStartTag();
    if (_jspx_eval_html_005foption_005f0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005foption_005f0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005foption_005f0.setBodyContent((BodyContent) out);
        _jspx_th_html_005foption_005f0.doInitBody();
      }
      do {
        // A true result from the nested message means SKIP_PAGE. It is passed straight up, so the
        // service method stops the page.
        if (_jspx_meth_bean_005fmessage_005f3(_jspx_th_html_005foption_005f0, _jspx_page_context, timeUnit))
          return true;
        int evalDoAfterBody = _jspx_th_html_005foption_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005foption_005f0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005foption_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f0);
    return false;
  }

  /**
   * Writes one unit's label using that unit's own resource key, nested under the option passed in
   * as parent. The option and message pairs for the minimum and maximum selects follow the same
   * shape.
   */
  private boolean _jspx_meth_bean_005fmessage_005f3(JspTag _jspx_th_html_005foption_005f0, PageContext _jspx_page_context, TimeUnit timeUnit)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f3 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005foption_005f0);
    _jspx_th_bean_005fmessage_005f3.setKey(timeUnit.getKey());
    _jspx_th_bean_005fmessage_005f3.doStartTag();
    if (_jspx_th_bean_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f3);
    return false;
  }

  /**
   * Label for the minimum-unit row, resource key mi.text.minimum.unit.
   */
  private boolean _jspx_meth_bean_005fmessage_005f4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f4 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f4.setParent(null);
    _jspx_th_bean_005fmessage_005f4.setKey("mi.text.minimum.unit");
    _jspx_th_bean_005fmessage_005f4.doStartTag();
    if (_jspx_th_bean_005fmessage_005f4.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f4);
    return false;
  }

  /**
   * Option helper for the minimum select. It has the same flow as the default-unit option and
   * differs only in its parent select and the message helper it calls.
   */
  private boolean _jspx_meth_html_005foption_005f1(JspTag _jspx_th_html_005fselect_005f1, PageContext _jspx_page_context, TimeUnit timeUnit)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_005foption_005f1 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.get(OptionTag.class);
    _jspx_th_html_005foption_005f1.setPageContext(_jspx_page_context);
    _jspx_th_html_005foption_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fselect_005f1);
    _jspx_th_html_005foption_005f1.setValue(timeUnit.name());
    int _jspx_eval_html_005foption_005f1 = _jspx_th_html_005foption_005f1.doStartTag();
    if (_jspx_eval_html_005foption_005f1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005foption_005f1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005foption_005f1.setBodyContent((BodyContent) out);
        _jspx_th_html_005foption_005f1.doInitBody();
      }
      do {
        if (_jspx_meth_bean_005fmessage_005f5(_jspx_th_html_005foption_005f1, _jspx_page_context, timeUnit))
          return true;
        int evalDoAfterBody = _jspx_th_html_005foption_005f1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005foption_005f1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005foption_005f1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f1);
    return false;
  }

  /**
   * Label helper paired with the minimum-select option; it uses the unit's resource key, as its
   * twin does.
   */
  private boolean _jspx_meth_bean_005fmessage_005f5(JspTag _jspx_th_html_005foption_005f1, PageContext _jspx_page_context, TimeUnit timeUnit)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f5 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005foption_005f1);
    _jspx_th_bean_005fmessage_005f5.setKey(timeUnit.getKey());
    _jspx_th_bean_005fmessage_005f5.doStartTag();
    if (_jspx_th_bean_005fmessage_005f5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f5);
    return false;
  }

  /**
   * Label for the maximum-unit row, resource key mi.text.maximum.unit.
   */
  private boolean _jspx_meth_bean_005fmessage_005f6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f6 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f6.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f6.setParent(null);
    _jspx_th_bean_005fmessage_005f6.setKey("mi.text.maximum.unit");
    _jspx_th_bean_005fmessage_005f6.doStartTag();
    if (_jspx_th_bean_005fmessage_005f6.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f6);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f6);
    return false;
  }

  /**
   * Option helper for the maximum select: the value is the unit name, the parent is the third
   * select, and the body comes from bean:message number seven.
   */
  private boolean _jspx_meth_html_005foption_005f2(JspTag _jspx_th_html_005fselect_005f2, PageContext _jspx_page_context, TimeUnit timeUnit)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_005foption_005f2 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.get(OptionTag.class);
    _jspx_th_html_005foption_005f2.setPageContext(_jspx_page_context);
    _jspx_th_html_005foption_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fselect_005f2);
    _jspx_th_html_005foption_005f2.setValue(timeUnit.name());
    int _jspx_eval_html_005foption_005f2 = _jspx_th_html_005foption_005f2.doStartTag();
    if (_jspx_eval_html_005foption_005f2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005foption_005f2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005foption_005f2.setBodyContent((BodyContent) out);
        _jspx_th_html_005foption_005f2.doInitBody();
      }
      do {
        if (_jspx_meth_bean_005fmessage_005f7(_jspx_th_html_005foption_005f2, _jspx_page_context, timeUnit))
          return true;
        int evalDoAfterBody = _jspx_th_html_005foption_005f2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005foption_005f2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005foption_005f2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f2);
    return false;
  }

  /**
   * Label helper paired with the maximum-select option, keyed by the unit's own resource key.
   */
  private boolean _jspx_meth_bean_005fmessage_005f7(JspTag _jspx_th_html_005foption_005f2, PageContext _jspx_page_context, TimeUnit timeUnit)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f7 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f7.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005foption_005f2);
    _jspx_th_bean_005fmessage_005f7.setKey(timeUnit.getKey());
    _jspx_th_bean_005fmessage_005f7.doStartTag();
    if (_jspx_th_bean_005fmessage_005f7.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f7);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f7);
    return false;
  }

  /**
   * Label for the help toggle row, resource key mi.text.help.upper.
   */
  private boolean _jspx_meth_bean_005fmessage_005f8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f8 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f8.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f8.setParent(null);
    _jspx_th_bean_005fmessage_005f8.setKey("mi.text.help.upper");
    _jspx_th_bean_005fmessage_005f8.doStartTag();
    if (_jspx_th_bean_005fmessage_005f8.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f8);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f8);
    return false;
  }

  /**
   * Renders the help toggle with id helpSelToggleOnOff, bound to the HELPON property. Unlike the
   * unit toggle, it sets no callback, on value or off value, so it draws from a pool of its own.
   */
  private boolean _jspx_meth_html_005ftoggleInput_005f1(PageContext _jspx_page_context, String property)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:toggleinput
    ToggleInputTag _jspx_th_html_005ftoggleInput_005f1 = (ToggleInputTag) _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fprope.get(ToggleInputTag.class);
    _jspx_th_html_005ftoggleInput_005f1.setPageContext(_jspx_page_context);
    _jspx_th_html_005ftoggleInput_005f1.setParent(null);
    _jspx_th_html_005ftoggleInput_005f1.setForm("MIForm");
    _jspx_th_html_005ftoggleInput_005f1.setStyleId("helpSelToggleOnOff");
    _jspx_th_html_005ftoggleInput_005f1.setProperty(property);
    _jspx_th_html_005ftoggleInput_005f1.setIncludeJavascript(false);
    _jspx_th_html_005ftoggleInput_005f1.doStartTag();
    if (_jspx_th_html_005ftoggleInput_005f1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fprope.reuse(_jspx_th_html_005ftoggleInput_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005ftoggleInput_005fstyleId_005fprope.reuse(_jspx_th_html_005ftoggleInput_005f1);
    return false;
  }

  /**
   * Label for the help-display row, resource key mi.text.help.display.when.
   */
  private boolean _jspx_meth_bean_005fmessage_005f9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f9 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f9.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f9.setParent(null);
    _jspx_th_bean_005fmessage_005f9.setKey("mi.text.help.display.when");
    _jspx_th_bean_005fmessage_005f9.doStartTag();
    if (_jspx_th_bean_005fmessage_005f9.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f9);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f9);
    return false;
  }

  /**
   * Renders the help-display select bound to HELPSETTING, with four fixed options in the order
   * ENTRY, UPDATED, SESSION and MANUAL. A true result from any option helper is passed straight up
   * so _jspService stops the page. Its onchange only calls updateCustomSelect, with no save call
   * like the unit selects have.
   */
  private boolean _jspx_meth_html_005fselect_005f3(PageContext _jspx_page_context, String property)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:select
    SelectTag _jspx_th_html_005fselect_005f3 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.get(SelectTag.class);
    _jspx_th_html_005fselect_005f3.setPageContext(_jspx_page_context);
    _jspx_th_html_005fselect_005f3.setParent(null);
    _jspx_th_html_005fselect_005f3.setName("MIForm");
    _jspx_th_html_005fselect_005f3.setProperty(property);
    _jspx_th_html_005fselect_005f3.setStyleClass("i4med2box");
    _jspx_th_html_005fselect_005f3.setStyleId("helpSelection");
    _jspx_th_html_005fselect_005f3.setOnchange("updateCustomSelect(this);");
    int _jspx_eval_html_005fselect_005f3 = _jspx_th_html_005fselect_005f3.doStartTag();
    if (_jspx_eval_html_005fselect_005f3 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005fselect_005f3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005fselect_005f3.setBodyContent((BodyContent) out);
        _jspx_th_html_005fselect_005f3.doInitBody();
      }
      do {
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_005foption_005f3(_jspx_th_html_005fselect_005f3, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_005foption_005f4(_jspx_th_html_005fselect_005f3, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_005foption_005f5(_jspx_th_html_005fselect_005f3, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_005foption_005f6(_jspx_th_html_005fselect_005f3, _jspx_page_context))
          return true;
        out.write("\n\t\t\t\t");
        int evalDoAfterBody = _jspx_th_html_005fselect_005f3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005fselect_005f3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005fselect_005f3.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.reuse(_jspx_th_html_005fselect_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fstyleId_005fstyleClass_005fproperty_005fonchange.reuse(_jspx_th_html_005fselect_005f3);
    return false;
  }

  /**
   * Option valued ENTRY and labelled by mi.text.help.display.onentry. This is the same label
   * _jspService shows when HELPSETTING holds no recognised value.
   */
  private boolean _jspx_meth_html_005foption_005f3(JspTag _jspx_th_html_005fselect_005f3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_005foption_005f3 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.get(OptionTag.class);
    _jspx_th_html_005foption_005f3.setPageContext(_jspx_page_context);
    _jspx_th_html_005foption_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fselect_005f3);
    _jspx_th_html_005foption_005f3.setValue("ENTRY");
    int _jspx_eval_html_005foption_005f3 = _jspx_th_html_005foption_005f3.doStartTag();
    if (_jspx_eval_html_005foption_005f3 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005foption_005f3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005foption_005f3.setBodyContent((BodyContent) out);
        _jspx_th_html_005foption_005f3.doInitBody();
      }
      do {
        if (_jspx_meth_bean_005fmessage_005f10(_jspx_th_html_005foption_005f3, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_005foption_005f3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005foption_005f3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005foption_005f3.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f3);
    return false;
  }

  /**
   * Body of the ENTRY option: the on-entry display label, nested under that option.
   */
  private boolean _jspx_meth_bean_005fmessage_005f10(JspTag _jspx_th_html_005foption_005f3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f10 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f10.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005foption_005f3);
    _jspx_th_bean_005fmessage_005f10.setKey("mi.text.help.display.onentry");
    _jspx_th_bean_005fmessage_005f10.doStartTag();
    if (_jspx_th_bean_005fmessage_005f10.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f10);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f10);
    return false;
  }

  /**
   * Option valued UPDATED, whose body is the mi.text.help.display.updated label written by the
   * next helper.
   */
  private boolean _jspx_meth_html_005foption_005f4(JspTag _jspx_th_html_005fselect_005f3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_005foption_005f4 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.get(OptionTag.class);
    _jspx_th_html_005foption_005f4.setPageContext(_jspx_page_context);
    _jspx_th_html_005foption_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fselect_005f3);
    _jspx_th_html_005foption_005f4.setValue("UPDATED");
    int _jspx_eval_html_005foption_005f4 = _jspx_th_html_005foption_005f4.doStartTag();
    if (_jspx_eval_html_005foption_005f4 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005foption_005f4 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005foption_005f4.setBodyContent((BodyContent) out);
        _jspx_th_html_005foption_005f4.doInitBody();
      }
      do {
        if (_jspx_meth_bean_005fmessage_005f11(_jspx_th_html_005foption_005f4, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_005foption_005f4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005foption_005f4 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005foption_005f4.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f4);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f11(JspTag _jspx_th_html_005foption_005f4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f11 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f11.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005foption_005f4);
    _jspx_th_bean_005fmessage_005f11.setKey("mi.text.help.display.updated");
    _jspx_th_bean_005fmessage_005f11.doStartTag();
    if (_jspx_th_bean_005fmessage_005f11.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f11);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f11);
    return false;
  }

  /**
   * Option valued SESSION, whose body is the mi.text.help.display.session label.
   */
  private boolean _jspx_meth_html_005foption_005f5(JspTag _jspx_th_html_005fselect_005f3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_005foption_005f5 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.get(OptionTag.class);
    _jspx_th_html_005foption_005f5.setPageContext(_jspx_page_context);
    _jspx_th_html_005foption_005f5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fselect_005f3);
    _jspx_th_html_005foption_005f5.setValue("SESSION");
    int _jspx_eval_html_005foption_005f5 = _jspx_th_html_005foption_005f5.doStartTag();
    if (_jspx_eval_html_005foption_005f5 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005foption_005f5 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005foption_005f5.setBodyContent((BodyContent) out);
        _jspx_th_html_005foption_005f5.doInitBody();
      }
      do {
        if (_jspx_meth_bean_005fmessage_005f12(_jspx_th_html_005foption_005f5, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_005foption_005f5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005foption_005f5 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005foption_005f5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f5);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f12(JspTag _jspx_th_html_005foption_005f5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f12 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f12.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005foption_005f5);
    _jspx_th_bean_005fmessage_005f12.setKey("mi.text.help.display.session");
    _jspx_th_bean_005fmessage_005f12.doStartTag();
    if (_jspx_th_bean_005fmessage_005f12.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f12);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f12);
    return false;
  }

  /**
   * Option valued MANUAL, whose body is the mi.text.help.display.manual label.
   */
  private boolean _jspx_meth_html_005foption_005f6(JspTag _jspx_th_html_005fselect_005f3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    OptionTag _jspx_th_html_005foption_005f6 = (OptionTag) _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.get(OptionTag.class);
    _jspx_th_html_005foption_005f6.setPageContext(_jspx_page_context);
    _jspx_th_html_005foption_005f6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fselect_005f3);
    _jspx_th_html_005foption_005f6.setValue("MANUAL");
    int _jspx_eval_html_005foption_005f6 = _jspx_th_html_005foption_005f6.doStartTag();
    if (_jspx_eval_html_005foption_005f6 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005foption_005f6 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_005foption_005f6.setBodyContent((BodyContent) out);
        _jspx_th_html_005foption_005f6.doInitBody();
      }
      do {
        if (_jspx_meth_bean_005fmessage_005f13(_jspx_th_html_005foption_005f6, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_005foption_005f6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_005foption_005f6 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_005foption_005f6.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f6);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005foption_0026_005fvalue_005fnobody.reuse(_jspx_th_html_005foption_005f6);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f13(JspTag _jspx_th_html_005foption_005f6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f13 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_bean_005fmessage_005f13.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005foption_005f6);
    _jspx_th_bean_005fmessage_005f13.setKey("mi.text.help.display.manual");
    _jspx_th_bean_005fmessage_005f13.doStartTag();
    if (_jspx_th_bean_005fmessage_005f13.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f13);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_bean_005fmessage_005f13);
    return false;
  }

  /**
   * Renders the audience text area: five rows, a fixed width of 502px, id dashboardTabAudience,
   * bound to MIForm at the indexed tab-list property. It sets the class and the focus and blur
   * handlers from the arguments. When helpVal is null, the Struts tag falls back to the bean
   * property's current value; otherwise the given help text becomes its content.
   */
  private boolean _jspx_meth_html_005ftextarea_005f0(PageContext _jspx_page_context, String property, String onfocus, String onblur, String cls, String helpVal)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:textarea
    TextareaTag _jspx_th_html_005ftextarea_005f0 = (TextareaTag) _005fjspx_005ftagPool_005fhtml_005ftextarea_005fstyleId_005frows_005fst.get(TextareaTag.class);
    _jspx_th_html_005ftextarea_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005ftextarea_005f0.setParent(null);
    _jspx_th_html_005ftextarea_005f0.setStyleId("dashboardTabAudience");
    _jspx_th_html_005ftextarea_005f0.setTitle("Help Text");
    _jspx_th_html_005ftextarea_005f0.setName("MIForm");
    _jspx_th_html_005ftextarea_005f0.setProperty(property);
    _jspx_th_html_005ftextarea_005f0.setStyleClass(cls);
    _jspx_th_html_005ftextarea_005f0.setRows("5");
    _jspx_th_html_005ftextarea_005f0.setStyle("width: 502px;");
    _jspx_th_html_005ftextarea_005f0.setOnfocus(onfocus);
    _jspx_th_html_005ftextarea_005f0.setOnblur(onblur);
    _jspx_th_html_005ftextarea_005f0.setValue(helpVal);
    _jspx_th_html_005ftextarea_005f0.doStartTag();
    if (_jspx_th_html_005ftextarea_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005ftextarea_005fstyleId_005frows_005fst.reuse(_jspx_th_html_005ftextarea_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005ftextarea_005fstyleId_005frows_005fst.reuse(_jspx_th_html_005ftextarea_005f0);
    return false;
  }
}
