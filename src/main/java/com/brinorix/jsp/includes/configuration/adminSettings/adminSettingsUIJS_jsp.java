/*
 * Serves a JavaScript file for the admin configuration page, and its content depends on the
 * session's SessionBean and MIForm and on request parameters. _jspService writes the script in one
 * pass. It emits a validate function whose per-action checks vary with the form's tab, then
 * on_submit, then a loader that restores the financial-year and timezone selections. After that
 * come one timezone array per region and the helper and toggle functions, ending with the ConfigUI
 * layout object. Localised messages come from pooled MessageTag handlers through thirteen private
 * helpers, each escaping its text for a JavaScript string; the pool is built in _jspInit and
 * released in _jspDestroy.
 */
package com.brinorix.jsp.includes.configuration.adminSettings;

import com.brinorix.adapter.YFConfigAuthentication;
import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.interfaces.Authentication;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.MessageTag;
import com.brinorix.util.BOFinder;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

/**
 * The container calls _jspInit once, _jspService for each request and _jspDestroy on unload. The
 * tag handler pool is the only instance field, so concurrent requests share nothing else held
 * here.
 */
public final class adminSettingsUIJS_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Nothing in this class assigns it, so getDependants returns null.
   */
  private static List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Shared by all thirteen _jspx_meth_app_message helpers, which borrow a MessageTag with get and
   * hand it back with reuse; it is null until _jspInit runs.
   */
  private TagHandlerPool _jspx_tagPool_app_message_key_escape_nobody;

  public void _jspInit() {
    // Built from the servlet config; it has to exist before the first request because every
    // message helper calls get on it.
    _jspx_tagPool_app_message_key_escape_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Frees the pooled handlers when the servlet is unloaded; no helper can run after this.
    _jspx_tagPool_app_message_key_escape_nobody.release();
  }

  /**
   * Reads the SessionBean and MIForm from the session, so both attributes must be in place before
   * this script is requested; a missing one ends in a NullPointerException that the catch block
   * passes to handlePageException.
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
      // Set before the page context creates its writer so the UTF-8 charset covers everything
      // written below.
      response.setContentType("text/javascript; charset=UTF-8");
      // Arguments are: no error page URL, a session is required, a buffer of 8192 and auto-flush
      // on; the session flag is why getSession below returns a session.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept so the catch block can go back to the page's own writer.
      _jspx_out = out;


      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
 
	// Both objects come from fixed session keys; the casts throw ClassCastException if other types
	// were stored under them.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	MIForm form = (MIForm) session.getAttribute("MIForm");
	
	// True only when the current role has the LOGONID function and the form's primary org equals
	// its current org; for example primary org 1 with current org 2 gives false, which drops the
	// authentication-type check further down.
	boolean authTab = sb.getCurrRole().hasFunction("LOGONID") && form.getIpPrimaryOrg().equals(form.getIpOrg());
	
	// Name of the implementation class registered for the Authentication interface, compared as a
	// string with YFConfigAuthentication's name further down.
	String authClass = BOFinder.getInstance().queryClassName(Authentication.class.getName());
	
	//get list of timezone regions
	RefCodeList refCodeDataProvider = RefCodeList.getInstance(sb);
	// Region ref codes drive the per-region timezone arrays written near the end; each region's
	// getValue2 becomes part of a JavaScript variable name.
	ArrayList<RefCodeUtilBean> tzRegions = refCodeDataProvider.getRefCodes("TIMEZONEREGION");

      // Start of the client-side validate(dest). Each block below appends a line to
      // strMissingInfo, and only the blocks printed for the current tab exist in the script that
      // is sent.
      out.write("\n\nfunction validate(dest) {\n\n\tvar frm = document.MIForm;\n\tvar strMissingInfo = '';\n\tvar contI;\n\n\tif (dest == 'submit') {\n");

	// On the EMAIL tab of the primary org, a submit also requires the two SMTP password fields to
	// match while SMTPAUTH is 'true'.
	if ("EMAIL".equals(form.getTab()) && form.getIpPrimaryOrg().equals(form.getIpOrg())) {
		String s = (String)form.getConfigMap().get("SMTPPASSWORD");

      // The helper writes its text straight into this single-quoted JavaScript literal, which is
      // why every helper escapes for js.
      out.write("\n\n\t\tif (frm.elements['configMap(SMTPAUTH)'].value == 'true') {\n\n\t\t\tif (frm.elements['smtpPassword'].value != frm.elements['smtpPassword2'].value) {\n\t\t\t\tstrMissingInfo += '   - ");
      // A true result means the tag returned SKIP_PAGE; rendering stops here and the finally block
      // still releases the page context.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("\\n';\n\t\t\t}\n\n\t\t}\n\n");

	}

	// The authentication-type check is sent only when authTab holds, the tab is LOGONID and the
	// configured Authentication class is YFConfigAuthentication, compared by fully qualified name.
	if (authTab && "LOGONID".equals(form.getTab()) && authClass.equals(YFConfigAuthentication.class.getName())) {

      // Any AUTHTYPE value other than the two listed adds the user auth type line.
      out.write("\n\t\tvar auth = frm.elements['configMap(AUTHTYPE)'].value;\n\t\tif (auth != 'LDAP' && auth != 'YELLOWFIN') {\n\t\t\tstrMissingInfo += '   - ");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("\\n';\n\t\t}\n");

	}

      // The following actions are checked whatever the tab: uploadFile needs the upload field set,
      // and deleteLogo and deleteCustomConfig make validate return false when the user cancels the
      // confirm dialog.
      out.write("\n   }\n\n\tif (dest == 'uploadFile') {\n      if (!isFieldSet(frm, 'upload'))\n         strMissingInfo += '   - ");
      if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
      out.write("\\n';\n\t}\n\n\tif (dest == 'deleteLogo') {\n\t\tif (!confirm('");
      if (_jspx_meth_app_message_3(_jspx_page_context))
        return;
      // saveCustomConfig reports the key and value fields separately, so both lines can appear in
      // one alert.
      out.write("'))\n\t\t\treturn false;\n\t}\n\n\tif (dest == 'saveCustomConfig') {\n\t\tif (!isFieldSet(frm, 'customParmKey'))\n\t\t\tstrMissingInfo += '   - ");
      if (_jspx_meth_app_message_4(_jspx_page_context))
        return;
      out.write("\\n';\n\t\tif (!isFieldSet(frm, 'customParmValue'))\n\t\t\tstrMissingInfo += '   - ");
      if (_jspx_meth_app_message_5(_jspx_page_context))
        return;
      out.write("\\n';\n\t}\n\n\tif (dest == 'deleteCustomConfig') {\n\t\tif (!confirm('");
      if (_jspx_meth_app_message_6(_jspx_page_context))
        return;
      // saveSmtpPassword compares the two password fields with no SMTPAUTH condition, unlike the
      // submit and testSmtp checks.
      out.write("'))\n\t\t\treturn false;\n\t}\n\n\tif (dest == 'saveSmtpPassword') {\n\t\tif (frm.elements['smtpPassword'].value != frm.elements['smtpPassword2'].value) {\n\t\t\tstrMissingInfo += '   - ");
      if (_jspx_meth_app_message_7(_jspx_page_context))
        return;
      out.write("\\n';\n\t\t}\n\t}\n\n\tif (dest == 'testSmtp') {\n");

	// testSmtp checks are emitted only on the EMAIL tab; on other tabs its block is empty and the
	// action passes validation.
	if ("EMAIL".equals(form.getTab())) {

      out.write("\n\n\t\tif (frm.elements['configMap(SMTPAUTH)'].value == 'true') {\n\t\t\tif (frm.elements['smtpPassword'].value != frm.elements['smtpPassword2'].value) {\n\t\t\t\tstrMissingInfo += '   - ");
      if (_jspx_meth_app_message_8(_jspx_page_context))
        return;
      out.write("\\n';\n\t\t\t}\n\n\t\t}\n\n\t\tif (!isFieldSet(frm, 'testEmailAddress'))\n\t\t\tstrMissingInfo += '   - ");
      if (_jspx_meth_app_message_9(_jspx_page_context))
        return;
      out.write("\\n';\n");

	}

      out.write("\n\t}\n\n");

	// On the SYSTEM tab, validate first joins the six colPickStdCol field values into
	// currentColPickStdColours, before any action check, so every action on that tab refreshes it;
	// getColPickStdColours later splits that string on '#'.
	if ("SYSTEM".equals(form.getTab())) {

      out.write("\n\tvar colPickStdColString = \"\";\n\n\tfor (var i = 0; i < 6; i++) {\n\t\tcontI = getObj(\"colPickStdCol\" + i);\n\t\tcolPickStdColString = colPickStdColString + contI.value;\n\t}\n\n\tfrm.elements['currentColPickStdColours'].value = colPickStdColString;\n\n\n\tif (dest == 'addRestrictedRoles') {\n\t\tvar roleSelectInput = getObj('restrictedRoles');\n\t\tvar roleCode = getSelected(roleSelectInput);\n\n\t\tif (roleCode == \"\") \n\t\t\tstrMissingInfo += '   - ");
      if (_jspx_meth_app_message_10(_jspx_page_context))
        return;
      out.write("\\n';\n\t}\n\n");

	}

      // Any collected lines are placed between the two localised messages and shown in one alert,
      // and validate returns false so on_submit does not submit the form.
      out.write("\n\n\tif (strMissingInfo != '') {\n\t\tstrMissingInfo =\n\t\t\t\"");
      if (_jspx_meth_app_message_11(_jspx_page_context))
        return;
      out.write("\\n\" +\n\t\t\t\"_____________________________\\n\\n\" +\n\t\t\tstrMissingInfo +\n\t\t\t\"_____________________________\\n\" +\n\t\t\t\"");
      if (_jspx_meth_app_message_12(_jspx_page_context))
        return;
      // on_submit stores the scroll position and action, copies an optional second argument into
      // subAction, and for addLanguages or addRestrictedRoles appends each selected option
      // followed by '|'; a second argument 'x' with options A and B gives subAction 'xA|B|'. The
      // loader function begins at the end of this block.
      out.write("\";\n      \n\t\talert(strMissingInfo);\n\t\treturn false;\n\t}\n\n\treturn true;\n}\n\nfunction on_submit(dest) {\n   if (validate(dest)) {\n\n\t  document.MIForm.pageYPos.value = document.body.scrollTop;\n      document.MIForm.action.value = dest;\n      \n      if (on_submit.arguments.length > 1) {\n         document.MIForm.subAction.value = on_submit.arguments[1];\n      }\n      \n      if(dest == 'addLanguages'){\n    \t  \n    \t  var arSelected = new Array();\n\t\t  var ob = getObj('isolanugageselectionSel');\n\t\n\t\t  var options = getSelected(ob);\n    \t  \n    \t  for(i=0; i < options.length; i++){\n    \t\t  document.MIForm.subAction.value += options[i] + \"|\";  \n    \t  }\n      }\n      \n      if(dest == 'addRestrictedRoles'){\n    \t  \n    \t  var arSelected = new Array();\n\t\t  var ob = getObj('restrictedRoles');\n\t\n\t\t  var options = getSelected(ob);\n    \t  \n    \t  for(i=0; i < options.length; i++){\n    \t\t  document.MIForm.subAction.value += options[i] + \"|\";  \n    \t  }\n      }\n      \n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n\tColourPicker.setUpAllColourPickers();\n");
      out.write("\n\tMM_preloadImages(\n\t);\n\n\tvar frm = document.MIForm;\n\n");

	// Reads the financial year start day from the config map. A missing entry, or a value
	// Integer.parseInt rejects, gives 1: '15' yields 15 and 'abc' yields 1. No range check
	// follows.
	Object obj;
	int financialStartDay;
	if ( ( obj = form.getConfigMap().get("FINANCIALSTARTDAY") ) != null ) {
		String day = form.getConfigMap().get("FINANCIALSTARTDAY").toString();
		try {
			financialStartDay = Integer.parseInt(day);
		} catch(Exception e) {
			financialStartDay = 1;
		}
	} else {
		financialStartDay = 1;
	}	
	
	// Same rule for the start month: missing or unparsable becomes 1, and '7' gives 7.
	int financialStartMonth;
	if ( ( obj = form.getConfigMap().get("FINANCIALSTARTMONTH") ) != null ) {
		String month = form.getConfigMap().get("FINANCIALSTARTMONTH").toString();
		try {
			financialStartMonth = Integer.parseInt(month);
		} catch(Exception e) {
			financialStartMonth = 1;
		}
	} else {
		financialStartMonth = 1;
	}

      // Printed as bare JavaScript numbers used as 1-based values. When the month box exists, the
      // loader sets it to finMonth - 1, rebuilds the day list for that month, and only then sets
      // the day box to finDay - 1, because populateDays empties the list first.
      out.write("\n\n\tvar finDay = ");
      out.print(financialStartDay);
      out.write(";\n\tvar finMonth = ");
      out.print(financialStartMonth);
      out.write(";\n\tvar daysBox = getObj('finStartDay');\n\tvar monthsBox = getObj('finStartMonth');\n\tif (monthsBox && monthsBox != null) {\n\t\tmonthsBox.selectedIndex = finMonth - 1;\n\t\tpopulateDays(finMonth);\n\t\tdaysBox.selectedIndex = finDay-1;\n      updateCustomSelect(daysBox);\n\t}\n\n");

	// On the REGIONAL tab the loader fills the timezone dropdown for the selected region and then
	// selects the stored TIMEZONE; regionChange has to run first because it replaces the
	// dropdown's options.
	if ("REGIONAL".equals(form.getTab())) {

      out.write("\n\tregionChange(frm.elements['region'].value);\n");

		obj = form.getConfigMap().get("TIMEZONE");
		if (obj != null) {
			// Escaped for js because it is printed inside a single-quoted JavaScript string.
			String tzValStr = UtilString.escapeText(form.getConfigMap().get("TIMEZONE").toString(), "js");

      out.write("\n\tfrm.elements['configMap(TIMEZONE)'].value = '");
      out.print(tzValStr);
      out.write("';\n   updateCustomSelect(document.MIForm.elements['configMap(TIMEZONE)']);\n");

		}
	}

      out.write('\n');
      out.write('\n');

	// The SYSTEM tab restores the six colour fields from currentColPickStdColours on load, the
	// reverse of the join in validate.
	if ("SYSTEM".equals(form.getTab())) {

      out.write("\n\tgetColPickStdColours();\n");

	}
	
	// The EMAIL tab attaches the group search widget to the broadcast failure group id and name
	// fields.
	if ("EMAIL".equals(form.getTab())) {

      out.write("\n\n   setupGroupSearch('bcFailGroupSearch', 'configMap(BROADCASTFAILUREGROUP)', 'configMap(BROADCASTFAILUREGROUPNAME)');\n\n");
 } 

      out.write("\n\n}\n\n");

	// Builds the placeholder entry of TZ__Array in two passes: the label is converted and wrapped
	// in single quotes here, then converted again below.
	String selectTzText = " - - " + UtilString.getResourceString("mi.text.selecttimezone") + " - - ";
	selectTzText = "'" + UtilString.convertToJavaScriptString(selectTzText, false) + "'";
	
	// The whole argument text is converted a second time because it is printed inside the double
	// quotes of new Array("..."), so TZ__Array holds one string element, not separate values.
	selectTzText = UtilString.convertToJavaScriptString("(" + selectTzText + ", '', true, true)", false);

      out.write("\n\nvar TZ__Array = new Array(\"");
      out.print(selectTzText);
      out.write("\");\n\n");


	// One array per region, each starting with a placeholder entry whose value is empty, then the
	// timezones linked to the region through the PRIMARY TIMEZONEREGION-to-TIMEZONE relationship.
	for (int tzRegionIdx = 0; tzRegionIdx < tzRegions.size(); tzRegionIdx++) {
		RefCodeUtilBean tzRegion = tzRegions.get(tzRegionIdx);
		
		ArrayList<RefCodeUtilBean> tzRegionZonesWithOffset = new ArrayList<RefCodeUtilBean>();
		tzRegionZonesWithOffset.add(new RefCodeUtilBean("TIMEZONE", "", " - - " + UtilString.getResourceString(request, "mi.text.selecttimezone") + " - - "));

		ArrayList<RefCodeUtilBean> tzRegionZones = refCodeDataProvider.getRltshpList("PRIMARY", "TIMEZONEREGION", "TIMEZONE", tzRegion.getValue2());
		for (int tzRegionZoneIdx = 0; tzRegionZoneIdx < tzRegionZones.size(); tzRegionZoneIdx++) {
			RefCodeUtilBean tz = tzRegionZones.get(tzRegionZoneIdx);
			// Each entry keeps the zone code as its value and shows the zone label followed by its
			// offset in parentheses, as in 'Label (offset)'.
			tzRegionZonesWithOffset.add(new RefCodeUtilBean("TIMEZONE", tz.getValue2(), tz.getValue3() + " (" + UtilString.getOffsetForTimeZone(tz.getValue2()) + ")"));
		}

      out.write('\n');
      out.write('\n');
      // The array is named TZ_ + region value2 + _Array, so a region 'AU' gives TZ_AU_Array;
      // regionChange evals the same name from the region select's value, so the two must match or
      // eval throws a ReferenceError.
      out.print(UtilString.getJavaScriptArray(tzRegionZonesWithOffset, "TZ_" + tzRegion.getValue2() + "_Array"));
      out.write('\n');
      out.write('\n');
	}

      // populateDays keeps the previous selected index but clamps it to the new month. With day 31
      // selected (index 30), switching to month 4 gives 30 days, so the index becomes 29, which is
      // day 30. Month 2 gets 29 days.
      out.write("\n\nfunction regionChange(sel) {\n\tvar arr = eval('TZ_' + sel + '_Array');\n\tpopulate_dropdown(document.MIForm, 'configMap(TIMEZONE)', arr);\n}\n\nfunction populateDays(month) {\n\tvar dayBox = getObj(\"finStartDay\");\n\n\t// Save currently selected dayOfMonth\n\tvar selectedIndex=dayBox.selectedIndex;\n\t\n\t// Empty dayOfMonth select box\n\twhile (dayBox.options.length != 0) { \n\t\tdayBox.remove(0);\n\t}\n\t\n\tvar initialDay = ");
      out.print(financialStartDay);
      // The toggle handlers from here show or hide their dependent div for the new state;
      // onToggleAdminNotif, onToggleBroadcastFail and onToggleMultilanguage forward all their
      // arguments to onToggleInput with apply.
      out.write("\n\tif (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {\n\t\tdays=31;\n\t} else if (month != 2) {\n\t\tdays = 30;\n\t} else {\n\t\tdays = 29;\n\t}\n\n\tvar options;\t\n\tfor (var i = 1; i <= days; i++) {\n\t\tvar opt = document.createElement('option');\n\t\topt.text = i;\n\t\topt.value = i;\n\n\t\ttry {\n\t\t\tdayBox.add(opt, null); // standards compliant; doesn't work in IE\n\t\t} catch(ex) {\n\t\t\tdayBox.add(opt); // IE only\n\t\t}\n\t}\n\n\tif (selectedIndex + 1 > days)\n\t\tselectedIndex = days - 1;\n\tdayBox.selectedIndex = selectedIndex;\n   updateCustomSelect(dayBox);\n}\n\nfunction getColPickStdColours() {\t\n\tvar i;\n\tcolourVals = getObj(\"currentColPickStdColours\").value.split(\"#\");\n\t\n\tcolourVals.shift();\n\t\n\tfor (i = 0; i < colourVals.length; i++) {\n\t\tcolourVals[i] = \"#\" + colourVals[i];\n\t\n\t\tcontainer = getObj(\"colPickStdCol\" + i);\n\n\t\tcontainer.value = colourVals[i];\n\t}\n}\n\nfunction onToggleAdminNotif(property, state) {\n\tif (state == \"on\") {\n\t\tshowDiv('adminNotifDiv');\n\t} else {\n\t\thideDiv('adminNotifDiv');\n\t}\n\t\n\tonToggleInput.apply(this, arguments);\n");
      // onToggleSmtpEncryption reads the select itself and shows the invalid-certificate block
      // only for SSL or STARTTLS. Neither it nor onToggleSmtpAuth calls onToggleInput, while
      // onToggleClientOrgs does, passing property and state.
      out.write("}\n\nfunction onToggleBroadcastFail(property, state) {\n   if (state == 'on') {\n      showDiv('broadcastFailGroupDiv');\n   } else {\n      hideDiv('broadcastFailGroupDiv');\n   }\n   onToggleInput.apply(this, arguments);\n}\n\nfunction onToggleSmtpAuth(property, state) {\n\tif (state == \"on\") {\n\t\tshowDiv('smtpAuthDiv');\n\t} else {\n\t\thideDiv('smtpAuthDiv');\n\t}\n}\n\nfunction onToggleSmtpEncryption() {\n   var frm = document.MIForm;\n   var state = frm.elements['configMap(SMTPENCRYPTION)'].value;\n   if (state == 'SSL' || state == 'STARTTLS') {\n      showDiv('smtpInvalidCertDiv');\n   } else {\n      hideDiv('smtpInvalidCertDiv');\n   }\n}\n\nfunction onToggleMultilanguage(property, state) {\n\tif (state == \"on\") {\n\t\tshowDiv('isoLanguageSelectionDiv');\n\t} else {\n\t\thideDiv('isoLanguageSelectionDiv');\n\t}\n\t\n\tonToggleInput.apply(this, arguments);\n}\n\nfunction onToggleClientOrgs(property, state) {\n\tif (state == \"on\") {\n\t\tshowDiv('globalAnnoDiv');\n\t} else {\n\t\thideDiv('globalAnnoDiv');\n\t}\n\n\tonToggleInput(property, state);\n}\n\nfunction onToggleRememberMe(property, state) {\n");
      // The radio-based handlers read the chosen value with jQuery, show their custom block only
      // for one value (LEFT, CUSTOM or LDAP), then call onToggleRadioInput with the possible
      // values.
      out.write("   if (state == \"on\") {\n      showDiv('rememberMePeriodDiv');\n   } else {\n      hideDiv('rememberMePeriodDiv');\n   }\n\n   onToggleInput(property, state);\n}\n\nfunction onToggleYfNotification(property, state) {\n   if (state == \"on\") {\n      showDiv('yfNotificationSettingsDiv');\n   } else {\n      hideDiv('yfNotificationSettingsDiv');\n   }\n\n   onToggleInput(property, state);\n}\n\nfunction onToggleCreateContentButtonLocation(property, possibleValues) {\n\tvar currentLocation = $(getObj(property)).val();\n\n\tif (currentLocation == \"LEFT\") {\n\t\tshowDiv(\"leftNavigationCreateContentLocation\");\n\t} else {\n\t\thideDiv(\"leftNavigationCreateContentLocation\");\n\t}\n\n\tonToggleRadioInput(property, possibleValues);\n}\n\n\nfunction onTogglePageHeaderDisplay(property, possibleValues) {\n\tvar currentMethod = $(getObj(property)).val();\n\n\tif (currentMethod == \"CUSTOM\") {\n\t\tshowDiv(\"customHeaderDiv\");\n\t} else {\n\t\thideDiv(\"customHeaderDiv\");\n\t}\n\n\tonToggleRadioInput(property, possibleValues);\n}\n\nfunction onTogglePageFooterDisplay(property, possibleValues) {\n");
      out.write("\tvar currentMethod = $(getObj(property)).val();\n\n\tif (currentMethod == \"CUSTOM\") {\n\t\tshowDiv(\"customFooterDiv\");\n\t} else {\n\t\thideDiv(\"customFooterDiv\");\n\t}\n\n\tonToggleRadioInput(property, possibleValues);\n}\n\nfunction onToggleSideNavDisplay(property, possibleValues) {\n\tvar currentMethod = $(getObj(property)).val();\n\n\tif (currentMethod == \"CUSTOM\") {\n\t\tshowDiv(\"customSideNavDiv\");\n\t} else {\n\t\thideDiv(\"customSideNavDiv\");\n\t}\n\n\tonToggleRadioInput(property, possibleValues);\n}\n\nfunction onToggleTimeoutPageDisplay(property, possibleValues) {\n\tvar currentMethod = $(getObj(property)).val();\n\n\tif (currentMethod == \"CUSTOM\") {\n\t\tshowDiv(\"customPopupTimeoutDiv\");\n\t} else {\n\t\thideDiv(\"customPopupTimeoutDiv\");\n\t}\n\n\tonToggleRadioInput(property, possibleValues);\n}\n\nfunction onToggleUserAuthMethod(property, possibleValues) {\n\tvar currentMethod = $(getObj(property)).val();\n\n\tif (currentMethod == \"LDAP\") {\n\t\tshowDiv(\"ldapDiv\");\n\t} else {\n\t\thideDiv(\"ldapDiv\");\n\t}\n\n\tonToggleRadioInput(property, possibleValues);\n}\n\nfunction setupGroupSearch(id, property, nameProperty) {\n");
      // setupGroupSearch loads the search view through require, so it completes asynchronously
      // after the loader. An existing group id prefills the model, and each change writes the
      // chosen id and name back into the hidden fields, or empty strings when the choice is
      // cleared.
      out.write("\n   var $container = $(getObj(id));\n   require(['backbone', 'js/backbone/view/SearchRecipientView', 'js/TemplateLocaliser'], function(Backbone, SearchRecipientView, TemplateLocaliser) {\n      var searchModel = new Backbone.Model();\n      var groupId = document.MIForm.elements[property].value;\n      if (groupId != null && groupId != '') {\n         var name = document.MIForm.elements[nameProperty].value;\n         searchModel.set('group', { recipientId: groupId, subjectType: 'group', name: name });\n      }\n      var view = new SearchRecipientView({\n         model: searchModel,\n         property: 'group',\n         width: 182,\n         placeholderText: TemplateLocaliser.getLocalisedText('mi.text.assignee'),\n         singleRecipient: true,\n         allowEmail: false,\n         allowRecipientReports: false,\n         allowPeople: false\n      });\n      view.setElement($container).render();\n      searchModel.on('change:group', function() {\n         var recipient = searchModel.get('group');\n         var groupId = '';\n         var name = '';\n");
      // onToggleJavascriptCharts shows or hides the clientOrgJavascript option and its next
      // sibling, then shows only the description named property_onDesc or property_offDesc.
      // ConfigUI.init sizes the wrapper, positions the buttons and binds resize, scroll and
      // section-title clicks.
      out.write("         if (recipient) {\n            groupId = recipient.recipientId;\n            name = recipient.name;\n         }\n         document.MIForm.elements[property].value = groupId;\n         document.MIForm.elements[nameProperty].value = name;\n      });\n   });\n\n}\n\nfunction onToggleJavascriptCharts(property, state) {\n\t$option = $('#clientOrgJavascript');\n\tif(\"on\" == state) {\n\t\t$option.show();\n\t\t$option.next().show();\n\t} else {\n\t\t$option.hide();\n\t\t$option.next().hide();\n\t}\n\t\n\thideDiv(property + \"_onDesc\");\n\thideDiv(property + \"_offDesc\");\n\tshowDiv(property + \"_\" + state + \"Desc\");\n}\n\n\n\n\nvar ConfigUI = {\n\t\n\tinit: function() {\n\t\tthis.wrapperDiv = $(\"#configPageWrapper\");\n\t\tthis.contentDiv = $(\"#configPageMainContent\");\n\t\t\n\t\tthis.resizeWrapperDiv();\n        this.refreshActionButtonsPosition();\n\t\t\n\t\tvar self = this;\n\t\t$(window).resize(function() { self.updatePageLayout(); });\n        $(\"#configPageMainContent\").scroll(function() { self.refreshActionButtonsPosition(); });\n\t\t\n\t\t$(\"div.cfgSectionTitle\").click(function() {\n");
      // A title click walks up to the enclosing cfgSectionList, closes each configSection in it,
      // then toggles the clicked title's parent section.
      out.write("\t\t\tvar $parent = $(this).parent();\n\t\t\twhile (!$parent.hasClass(\"cfgSectionList\")) $parent = $parent.parent();\n\t\t\t$parent.find(\"div.configSection\").each(function(idx, configSection) {\n\t\t\t\tcloseSection($(configSection));\n\t\t\t});\n\t\t\ttoggleSection($(this).parent());\n\t\t});\n\n");

		// scrollToElement wins over openElementSection when both are present; each value is
		// escaped for js because it lands inside double-quoted JavaScript strings.
		if (request.getParameter("scrollToElement") != null) {

      out.write("\n\t\topenParentSection(\"");
      out.print( UtilString.escapeText(request.getParameter("scrollToElement"), "js"));
      out.write("\", function() { scrollDownToElement(\"");
      out.print( UtilString.escapeText(request.getParameter("scrollToElement"), "js"));
      out.write("\"); });\n");

		} else if (request.getParameter("openElementSection") != null) {

      out.write("\n\t\topenParentSection(\"");
      out.print( UtilString.escapeText(request.getParameter("openElementSection"), "js"));
      out.write("\");\n");

		}

      // resizeWrapperDiv sets the wrapper height to the window height minus its top offset, so 900
      // - 120 gives 780px. refreshActionButtonsPosition sets the button row's top to the content's
      // scrollTop so it follows scrolling. ConfigUI.init runs on DOM ready.
      out.write("\n\t},\n\n\tresizeWrapperDiv: function() {\n\t\tvar $window = $(window);\n\t\tvar top = this.wrapperDiv.offset().top;\n\t\tvar wh = $window.height();\n\t\tthis.wrapperDiv.css(\"height\", (wh - top) + 'px');\n\t},\n\n\tupdatePageLayout: function() {\n\t\tthis.resizeWrapperDiv();\n\t},\n   \n   refreshActionButtonsPosition: function() {\n      $(\".cfgActionButtons > .buttonRow\").css({ top: $(\"#configPageMainContent\").scrollTop() } );\n   }\n   \n};\n\n$(function() {\n\n\tConfigUI.init();\n\n});");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Any other error discards what is still buffered
      // and goes to handlePageException; output already flushed by auto-flush stays sent.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on errors and on each early return after a helper reports
      // SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the mi.text.passwordnotmatch text for the EMAIL-tab submit check and returns true only
   * when the tag asks to skip the rest of the page; the other twelve helpers follow the same steps
   * with a different key.
   */
  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_0 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    // Binds the borrowed handler to this page and marks it top-level before its attributes are
    // set.
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    // js escaping matches the JavaScript string literals the text is written into.
    _jspx_th_app_message_0.setEscape("js");
    _jspx_th_app_message_0.setKey("mi.text.passwordnotmatch");
    // Only doEndTag's result decides whether the page continues.
    _jspx_th_app_message_0.doStartTag();
    // The handler goes back to the pool on both branches so later calls can borrow it.
    if (_jspx_th_app_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_0);
    return false;
  }

  /**
   * Text for an AUTHTYPE that is neither allowed value.
   */
  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_1 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setEscape("js");
    _jspx_th_app_message_1.setKey("mi.text.user.auth.type");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Text for an empty upload field on uploadFile.
   */
  private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_2 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setEscape("js");
    _jspx_th_app_message_2.setKey("mi.text.upload.file");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Prompt for the deleteLogo confirm dialog.
   */
  private boolean _jspx_meth_app_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_3 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setEscape("js");
    _jspx_th_app_message_3.setKey("mi.text.delete.image.confirm");
    _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Text for a missing custom parameter key.
   */
  private boolean _jspx_meth_app_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_4 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_4.setPageContext(_jspx_page_context);
    _jspx_th_app_message_4.setParent(null);
    _jspx_th_app_message_4.setEscape("js");
    _jspx_th_app_message_4.setKey("mi.text.key");
    _jspx_th_app_message_4.doStartTag();
    if (_jspx_th_app_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_4);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_4);
    return false;
  }

  /**
   * Text for a missing custom parameter value.
   */
  private boolean _jspx_meth_app_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_5 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_5.setPageContext(_jspx_page_context);
    _jspx_th_app_message_5.setParent(null);
    _jspx_th_app_message_5.setEscape("js");
    _jspx_th_app_message_5.setKey("mi.text.value");
    _jspx_th_app_message_5.doStartTag();
    if (_jspx_th_app_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_5);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_5);
    return false;
  }

  /**
   * Prompt for the deleteCustomConfig confirm dialog.
   */
  private boolean _jspx_meth_app_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_6 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_6.setPageContext(_jspx_page_context);
    _jspx_th_app_message_6.setParent(null);
    _jspx_th_app_message_6.setEscape("js");
    _jspx_th_app_message_6.setKey("mi.text.delete.custom.config.msg");
    _jspx_th_app_message_6.doStartTag();
    if (_jspx_th_app_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_6);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_6);
    return false;
  }

  /**
   * Same key as helper 0, used by the saveSmtpPassword check.
   */
  private boolean _jspx_meth_app_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_7 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_7.setPageContext(_jspx_page_context);
    _jspx_th_app_message_7.setParent(null);
    _jspx_th_app_message_7.setEscape("js");
    _jspx_th_app_message_7.setKey("mi.text.passwordnotmatch");
    _jspx_th_app_message_7.doStartTag();
    if (_jspx_th_app_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_7);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_7);
    return false;
  }

  /**
   * Same key again, for the testSmtp check on the EMAIL tab.
   */
  private boolean _jspx_meth_app_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_8 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_8.setPageContext(_jspx_page_context);
    _jspx_th_app_message_8.setParent(null);
    _jspx_th_app_message_8.setEscape("js");
    _jspx_th_app_message_8.setKey("mi.text.passwordnotmatch");
    _jspx_th_app_message_8.doStartTag();
    if (_jspx_th_app_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_8);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_8);
    return false;
  }

  /**
   * Text for a missing test email address on testSmtp.
   */
  private boolean _jspx_meth_app_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_9 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_9.setPageContext(_jspx_page_context);
    _jspx_th_app_message_9.setParent(null);
    _jspx_th_app_message_9.setEscape("js");
    _jspx_th_app_message_9.setKey("mi.text.emailaddress");
    _jspx_th_app_message_9.doStartTag();
    if (_jspx_th_app_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_9);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_9);
    return false;
  }

  /**
   * Text for addRestrictedRoles when no role is selected.
   */
  private boolean _jspx_meth_app_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_10 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_10.setPageContext(_jspx_page_context);
    _jspx_th_app_message_10.setParent(null);
    _jspx_th_app_message_10.setEscape("js");
    _jspx_th_app_message_10.setKey("mi.text.restricted.roles");
    _jspx_th_app_message_10.doStartTag();
    if (_jspx_th_app_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_10);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_10);
    return false;
  }

  /**
   * Heading printed above the collected lines in the alert.
   */
  private boolean _jspx_meth_app_message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_11 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_11.setPageContext(_jspx_page_context);
    _jspx_th_app_message_11.setParent(null);
    _jspx_th_app_message_11.setEscape("js");
    _jspx_th_app_message_11.setKey("mi.text.correctfields");
    _jspx_th_app_message_11.doStartTag();
    if (_jspx_th_app_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_11);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_11);
    return false;
  }

  /**
   * Line printed after the closing rule in the alert.
   */
  private boolean _jspx_meth_app_message_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_app_message_12 = (MessageTag) _jspx_tagPool_app_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_app_message_12.setPageContext(_jspx_page_context);
    _jspx_th_app_message_12.setParent(null);
    _jspx_th_app_message_12.setEscape("js");
    _jspx_th_app_message_12.setKey("mi.text.correctfields2");
    _jspx_th_app_message_12.doStartTag();
    if (_jspx_th_app_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_12);
      return true;
    }
    _jspx_tagPool_app_message_key_escape_nobody.reuse(_jspx_th_app_message_12);
    return false;
  }
}
