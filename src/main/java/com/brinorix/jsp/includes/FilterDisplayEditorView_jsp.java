/*
 * Renders the HTML editor panel for one filter's display settings from an MIForm held in the
 * session and its FilterDisplayViewModel. _jspService writes the rows in a fixed order, most of
 * them guarded by a model condition: popup/drop radios, description, the display-filter checkbox,
 * the omit/mandatory block with a parent-filter dropdown, the save checkbox, display style, list
 * length, a refresh reminder and date traversal. Inputs are Struts html tags bound to MIForm
 * properties whose names makeMakeProp builds from the model's property path. Script strings pass
 * through JScript, which puts the model's JavaScript object name in place of the JSAPI prefix. The
 * tag handlers come from pools that _jspInit builds and _jspDestroy frees.
 */
package com.brinorix.jsp.includes;

import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.FilterDisplayViewModel;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.Collection;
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

/**
 * Servlet class for the panel. Per-request values live only in _jspService locals and helper
 * parameters. The only instance fields are the tag handler pools, which every request shares.
 */
public final class FilterDisplayEditorView_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

	/**
	 * Builds a bound property name by putting the child in parentheses after the parent path, so
	 * makeMakeProp("p", "LISTLEN") returns "p(LISTLEN)". String.valueOf turns a null parentList
	 * into "null", and StringBuilder appends a null child as "null", so neither argument makes it
	 * throw. The inline checkbox scripts in _jspService build viewPath + "(DISPLAYFILTER)" and
	 * viewPath + "(SAVEFILTER)" by hand, so any change to this format has to be made there as
	 * well.
	 */
	public String makeMakeProp(String parentList, String child)
    {
      return new StringBuilder(String.valueOf(parentList)).append("(").append(child).append(")").toString();
    }
    

	/**
	 * Adapts a script to the page's JavaScript object by replacing every literal "JSAPI." with
	 * jsAPIName followed by a dot. For example, JScript("JSAPI.refreshing=true;", "fv") returns
	 * "fv.refreshing=true;". Text without the prefix comes back unchanged. A null jsAPIName
	 * becomes "null.", and a null script throws NullPointerException.
	 */
	public String JScript(String script, String jsAPIName)
	{
		return script.replace("JSAPI.", new StringBuilder(String.valueOf(jsAPIName)).append(".").toString());
	}

  /**
   * Static dependants list that getDependants returns. No code in this class assigns it, so it
   * stays null.
   */
  private static java.util.List jspxDependants;
	
  /**
   * Pool shared by every bean:message helper. Each helper borrows a MessageTag from it and hands
   * the tag back with reuse before returning, on both exit paths.
   */
  private org.apache.jasper.runtime.TagHandlerPool messagePool;
  /**
   * Pool for the two radio buttons bound to DISPLAYFILTER: the popup one and the drop one.
   */
  private org.apache.jasper.runtime.TagHandlerPool radioValueStyleIdOnchangePool;
  /**
   * Pool for the description text field, the only text tag whose value comes straight from the
   * model.
   */
  private org.apache.jasper.runtime.TagHandlerPool textValueStyleClassOnchangePool;
  /**
   * Pool for every hidden field: DISPLAYFILTER, PARENTFILTER, PARENTACCESSFILTER, SAVEFILTER and
   * ALLOWDATETRAVERSE. Each use gets its own handler from the pool and returns it.
   */
  private org.apache.jasper.runtime.TagHandlerPool hiddenPool;
  /**
   * Pool for the two ALLOWOMIT radios, which carry an onclick script as well as onchange.
   */
  private org.apache.jasper.runtime.TagHandlerPool radioValueStyleIdOnclickOnchangePool;
  /**
   * Pool for the display-style select, whose options are written by a loop inside its body.
   */
  private org.apache.jasper.runtime.TagHandlerPool selectStyleIdStyleClassOnchangePool;
  /**
   * Pool for the list length text field.
   */
  private org.apache.jasper.runtime.TagHandlerPool textStyleIdStyleClassOnchangePool;
  /**
   * Pool for the three traversal text fields (interval, lower bound, upper bound), all of which
   * filter key presses.
   */
  private org.apache.jasper.runtime.TagHandlerPool textStyleClassOnkeypressPool;
  /**
   * Pool for the traversal time-unit select.
   */
  private org.apache.jasper.runtime.TagHandlerPool selectStyleClassOnchangePool;
  /**
   * Pool for the fixed time-unit options nested in that select, seven at most per request.
   */
  private org.apache.jasper.runtime.TagHandlerPool optionPool;

  public Object getDependants() {
    return jspxDependants;
  }

  /**
   * Creates each pool from this servlet's config. This must run before _jspService, because every
   * tag lookup there and in the helpers calls get on these fields.
   */
  public void _jspInit() {
    messagePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    radioValueStyleIdOnchangePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    textValueStyleClassOnchangePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    hiddenPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    radioValueStyleIdOnclickOnchangePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectStyleIdStyleClassOnchangePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    textStyleIdStyleClassOnchangePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    textStyleClassOnkeypressPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    selectStyleClassOnchangePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    optionPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool built in _jspInit, one call per field. A new pool field has to be added
   * both here and in _jspInit.
   */
  public void _jspDestroy() {
    messagePool.release();
    radioValueStyleIdOnchangePool.release();
    textValueStyleClassOnchangePool.release();
    hiddenPool.release();
    radioValueStyleIdOnclickOnchangePool.release();
    selectStyleIdStyleClassOnchangePool.release();
    textStyleIdStyleClassOnchangePool.release();
    textStyleClassOnkeypressPool.release();
    selectStyleClassOnchangePool.release();
    optionPool.release();
  }

  /**
   * Writes the whole panel for one request. Each Struts tag goes through the same cycle: get a
   * handler from its pool, set the page context, parent and attributes, run doStartTag and
   * doEndTag, then give the handler back with reuse. If doEndTag returns SKIP_PAGE, or a helper
   * returns true, the method returns at once after freeing the handler, and nothing after that
   * point is written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These start as null before the try so that the catch and finally blocks can tell how far
    // setup got. _jspx_out keeps the top-level writer even while out is swapped for a tag's body
    // buffer.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any markup is written, so the response declares UTF-8 for everything that
      // follows.
      response.setContentType("text/html; charset=UTF-8");
      // The page context is created with no error page URL, a session required, an 8192 buffer and
      // autoflush on. The session flag is what lets getSession below return a session.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
 
      // The panel requires an MIForm in the session under "MIForm". If it is missing, the cast
      // passes null through and the next line throws. The catch block then clears the buffer and
      // hands the error to handlePageException.
      MIForm mif = (MIForm) session.getAttribute("MIForm");
      FilterDisplayViewModel model = mif.getFilterDisplayViewModel();
      // viewPath is the prefix that every bound property name is built from. It is also printed
      // raw into the checkbox scripts, so both uses must produce the same names.
      String viewPath = model.getBeanPropertyValueMap();
      // jsAPI is the object name that JScript puts in place of every "JSAPI." prefix on this page.
      String jsAPI = model.getJSAPIName();

      out.write('\n');
      out.write('\n');
      out.write("\n\n                  <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n\n                    ");
 // The popup/drop choice appears only when the model enables it. Both radios bind the same
 // DISPLAYFILTER property, one with value TRUE and one with FALSE, so they form one group, and the
 // bound value decides which one renders checked.
 if (model.getDisplayOptionEnabled()) { 
      out.write("\n                    <tr>\n                      <td class=\"i4bodytextgrey\">");
      // Message helpers return true only when their tag's doEndTag asked to skip the rest of the
      // page. In that case this method stops writing.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write(":</td>\n                      <td class=\"i4bodytextgrey\">\n                        ");
      //  html:radio
      org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_0 = (org.apache.struts.taglib.html.RadioTag) radioValueStyleIdOnchangePool.get(org.apache.struts.taglib.html.RadioTag.class);
      _jspx_th_html_radio_0.setPageContext(_jspx_page_context);
      // These tags are not nested in another custom tag, so their parent is null.
      _jspx_th_html_radio_0.setParent(null);
      // Each html tag names the MIForm bean. The property set next is read from that bean when the
      // field is rendered, and it is the name the field posts under.
      _jspx_th_html_radio_0.setName("MIForm");
      _jspx_th_html_radio_0.setProperty(makeMakeProp(viewPath,"DISPLAYFILTER"));
      _jspx_th_html_radio_0.setOnchange(JScript("JSAPI.refreshing=true;",jsAPI));
      // styleId becomes the element id, and the label for="displayPopup" written after this tag
      // points at it. Renaming one means renaming the other.
      _jspx_th_html_radio_0.setStyleId("displayPopup");
      _jspx_th_html_radio_0.setValue("TRUE");
      _jspx_th_html_radio_0.doStartTag();
      // On SKIP_PAGE the handler goes back to its pool before the return, so an early exit does
      // not drain the pool. Every tag block below repeats this pattern.
      if (_jspx_th_html_radio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        radioValueStyleIdOnchangePool.reuse(_jspx_th_html_radio_0);
        return;
      }
      // The normal path also returns the handler, so the second radio can take a handler from the
      // same pool.
      radioValueStyleIdOnchangePool.reuse(_jspx_th_html_radio_0);
      out.write(" \n                        <label for=\"displayPopup\" >");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write(" </label>\n                        ");
      //  html:radio
      org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_1 = (org.apache.struts.taglib.html.RadioTag) radioValueStyleIdOnchangePool.get(org.apache.struts.taglib.html.RadioTag.class);
      _jspx_th_html_radio_1.setPageContext(_jspx_page_context);
      _jspx_th_html_radio_1.setParent(null);
      _jspx_th_html_radio_1.setName("MIForm");
      _jspx_th_html_radio_1.setProperty(makeMakeProp(viewPath,"DISPLAYFILTER"));
      // This id is what the displayDrop label below refers to.
      _jspx_th_html_radio_1.setStyleId("displayDrop");
      _jspx_th_html_radio_1.setOnchange(JScript("JSAPI.refreshing=true;",jsAPI));
      // FALSE pairs with the TRUE radio above. A property value of exactly FALSE checks this one.
      _jspx_th_html_radio_1.setValue("FALSE");
      _jspx_th_html_radio_1.doStartTag();
      if (_jspx_th_html_radio_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        radioValueStyleIdOnchangePool.reuse(_jspx_th_html_radio_1);
        return;
      }
      radioValueStyleIdOnchangePool.reuse(_jspx_th_html_radio_1);
      out.write(" <label for=\"displayDrop\" >");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("</label>\n                      </td>\n                    </tr>\n                    ");
 } 
      out.write("\n                    ");
 // The description row appears only when the model allows the description to be edited.
 if (model.getCanEditDesc()){ 
      out.write("\n                    <tr>\n                      <td class=\"i4bodytextgrey\" width=\"100\">");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write(":</td>\n                      <td class=\"i4bodytextgrey\" width=\"191\">");
      //  html:text
      org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) textValueStyleClassOnchangePool.get(org.apache.struts.taglib.html.TextTag.class);
      _jspx_th_html_text_0.setPageContext(_jspx_page_context);
      _jspx_th_html_text_0.setParent(null);
      // An explicit value takes priority over the bound property, so the box shows
      // model.getDescription() while it still posts under viewPath(DESCRIPTION).
      _jspx_th_html_text_0.setValue(model.getDescription());
      _jspx_th_html_text_0.setName("MIForm");
      _jspx_th_html_text_0.setOnchange(JScript("JSAPI.refreshing=true;",jsAPI));
      _jspx_th_html_text_0.setProperty(makeMakeProp(viewPath,"DESCRIPTION"));
      _jspx_th_html_text_0.setStyleClass("i4med2box");
      _jspx_th_html_text_0.doStartTag();
      if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        textValueStyleClassOnchangePool.reuse(_jspx_th_html_text_0);
        return;
      }
      textValueStyleClassOnchangePool.reuse(_jspx_th_html_text_0);
      out.write("</td>\n                    </tr>\n                    ");
} 
      // The visible checkbox is not bound to MIForm. Its onclick writes TRUE or FALSE into the
      // hidden viewPath(DISPLAYFILTER) field that follows it, and that hidden field carries the
      // bound value. This row has no guard, so it is written on every request.
      out.write("\n                    <tr>\n                      <td class=\"i4bodytextgrey\"></td>\n                      <td class=\"i4bodytextgrey\">\n                        <input type=\"checkbox\" name=\"dummyDisplayFilterBox\" value=\"TRUE\" id=\"displayFilterTrue\" onclick=\"document.MIForm.elements['");
      out.print(viewPath);
      out.write("(DISPLAYFILTER)'].value = document.MIForm.dummyDisplayFilterBox.checked ? 'TRUE' : 'FALSE';\" ");
      // The starting checked state comes from model.getDisplayFilter(), not from the hidden
      // field's current value.
      out.print((model.getDisplayFilter()) ? "checked=\"checked\"":"");
      out.write(" />\n                        ");
      //  html:hidden
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) hiddenPool.get(org.apache.struts.taglib.html.HiddenTag.class);
      _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
      _jspx_th_html_hidden_0.setParent(null);
      _jspx_th_html_hidden_0.setName("MIForm");
      // This must give the same name the checkbox script addresses, viewPath + "(DISPLAYFILTER)".
      // Otherwise clicking the box would update nothing that is posted.
      _jspx_th_html_hidden_0.setProperty(makeMakeProp(viewPath,"DISPLAYFILTER"));
      _jspx_th_html_hidden_0.doStartTag();
      if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        hiddenPool.reuse(_jspx_th_html_hidden_0);
        return;
      }
      hiddenPool.reuse(_jspx_th_html_hidden_0);
      out.write("\n                        <label for=\"displayFilterTrue\">");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("</label>\n                      </td>\n                    </tr>\n                    ");
 // The omit/mandatory radios, the parent-filter dropdown and the save checkbox all appear only
 // under this flag.
 if(model.getDisplayUserPromptOptions()){ 
      out.write("\n\t                    <tr>\n\t                      <td class=\"i4bodytextgrey\" valign=\"top\" width=\"50%\">");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write(":</td>\n\t                      <td class=\"i4bodytextgrey\" valign=\"top\"> \n\n\t\t\t\t\t\t   ");

				// The values of depList and the entries of accessList both become options in the
				// parent dropdown. Their keys hold a type tag, then '|', then the value passed to
				// the model's parent checks.
				Map<Integer,KeyValuePair<String>> depList = model.getDependentFilterList();	                       
				Collection<KeyValuePair<String>> accessList = model.getAccessFilters();	
					
				// This is the inverse of the toggle flag, and it is read only when choosing the
				// class of the dependantDrop div.
				boolean mandatory = !model.getEnableToggleMandatoryOption();
				boolean allowMandatoryDependant = model.getAllowMandatoryDependantFilter();
					 
				String defOmitChange = "getObj('defaultOmitChanged').value='true';";

				if (depList.size() > 0){
					defOmitChange += "hideDiv('filterDependantLabel');showDiv('displayDependantLabel');showDiv('dependantDrop');";
				}
			 
				
				// Builds one onclick script for both ALLOWOMIT radios, with the two flags written
				// in as literals. With two dependent filters, allowMandatoryDependant false and
				// jsAPI "fv", it gives fv.filterMandatoryClicked(true, false);.
				String mandatoryChange = JScript("JSAPI.filterMandatoryClicked("+(depList.size() > 0)+", "+allowMandatoryDependant+");",jsAPI);
			 	
					
			 		
			    
      out.write("\n\t\t                        ");
      //  html:radio
      org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_2 = (org.apache.struts.taglib.html.RadioTag) radioValueStyleIdOnclickOnchangePool.get(org.apache.struts.taglib.html.RadioTag.class);
      _jspx_th_html_radio_2.setPageContext(_jspx_page_context);
      _jspx_th_html_radio_2.setParent(null);
      _jspx_th_html_radio_2.setName("MIForm");
      // Both ALLOWOMIT radios set refreshing on change and call the mandatory script on click.
      _jspx_th_html_radio_2.setOnchange(JScript("JSAPI.refreshing=true;",jsAPI));
      _jspx_th_html_radio_2.setProperty(makeMakeProp(viewPath,"ALLOWOMIT"));
      // ALLOW and MANDATORY are the two values that can be posted under viewPath(ALLOWOMIT).
      _jspx_th_html_radio_2.setValue("ALLOW");
      // This id matches the allowOmit label written after the tag.
      _jspx_th_html_radio_2.setStyleId("allowOmit");
      _jspx_th_html_radio_2.setOnclick(mandatoryChange);
      _jspx_th_html_radio_2.doStartTag();
      if (_jspx_th_html_radio_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        radioValueStyleIdOnclickOnchangePool.reuse(_jspx_th_html_radio_2);
        return;
      }
      radioValueStyleIdOnclickOnchangePool.reuse(_jspx_th_html_radio_2);
      out.write(" <label for=\"allowOmit\">");
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      out.write("</label><br />\n\t\t                        ");
      //  html:radio
      org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_3 = (org.apache.struts.taglib.html.RadioTag) radioValueStyleIdOnclickOnchangePool.get(org.apache.struts.taglib.html.RadioTag.class);
      _jspx_th_html_radio_3.setPageContext(_jspx_page_context);
      _jspx_th_html_radio_3.setParent(null);
      _jspx_th_html_radio_3.setName("MIForm");
      _jspx_th_html_radio_3.setProperty(makeMakeProp(viewPath,"ALLOWOMIT"));
      _jspx_th_html_radio_3.setOnchange(JScript("JSAPI.refreshing=true;",jsAPI));
      _jspx_th_html_radio_3.setValue("MANDATORY");
      // This id matches the mandatoryOmit label written after the tag.
      _jspx_th_html_radio_3.setStyleId("mandatoryOmit");
      _jspx_th_html_radio_3.setOnclick(mandatoryChange);
      _jspx_th_html_radio_3.doStartTag();
      if (_jspx_th_html_radio_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        radioValueStyleIdOnclickOnchangePool.reuse(_jspx_th_html_radio_3);
        return;
      }
      radioValueStyleIdOnclickOnchangePool.reuse(_jspx_th_html_radio_3);
      out.write(" <label for=\"mandatoryOmit\">");
      if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      out.write("</label><br />\n\n\t\t\t\t\t\t");
// The dependency section appears only when at least one dependent or access filter exists. If both
// are empty, neither the hidden parent fields nor the dropdown is written.
if (depList.size() > 0 || accessList.size() > 0) { 
      out.write("\n\t\t\t\t\t\t<br/>\n\t\t\t\t\t\t<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"0\">\n\t\t\t\t\t\t  <tr>\n\t\t\t\t\t\t    <td class=\"i4bodytextgrey\">\n\t\t\t\t\t\t      <div id=\"filterDependantLabel\" ");
      // Exactly one of the two label divs gets class child. With cached filter values,
      // displayDependantLabel gets it; without them, filterDependantLabel does.
      out.print(model.getIsCachedFilterValues() ? "" : "class=\"child\"");
      out.write('>');
      if (_jspx_meth_bean_message_8(_jspx_page_context))
        return;
      out.write(":</div>\n\t\t\t\t\t\t      <div id=\"displayDependantLabel\" ");
      out.print(!model.getIsCachedFilterValues() ? "" : "class=\"child\"");
      out.write('>');
      if (_jspx_meth_bean_message_9(_jspx_page_context))
        return;
      out.write(":</div>\n\t\t\t\t\t\t    </td>\n\t\t\t\t\t\t  </tr>\n\t\t\t\t\t\t  <tr>\n\t\t\t\t\t\t    <td class=\"i4bodytextgrey\">\n\t\t\t\t\t\t      ");
      //  html:hidden
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) hiddenPool.get(org.apache.struts.taglib.html.HiddenTag.class);
      _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
      _jspx_th_html_hidden_1.setParent(null);
      _jspx_th_html_hidden_1.setName("MIForm");
      // The parent filter and parent access filter are carried by these hidden fields. The
      // dropdown below is a plain select named parentFilterSel and is not bound to MIForm.
      _jspx_th_html_hidden_1.setProperty(makeMakeProp(viewPath,"PARENTFILTER"));
      _jspx_th_html_hidden_1.doStartTag();
      if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        hiddenPool.reuse(_jspx_th_html_hidden_1);
        return;
      }
      hiddenPool.reuse(_jspx_th_html_hidden_1);
      out.write("\n\t\t\t\t\t\t      ");
      //  html:hidden
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) hiddenPool.get(org.apache.struts.taglib.html.HiddenTag.class);
      _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
      _jspx_th_html_hidden_2.setParent(null);
      _jspx_th_html_hidden_2.setName("MIForm");
      _jspx_th_html_hidden_2.setProperty(makeMakeProp(viewPath,"PARENTACCESSFILTER"));
      _jspx_th_html_hidden_2.doStartTag();
      if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        hiddenPool.reuse(_jspx_th_html_hidden_2);
        return;
      }
      hiddenPool.reuse(_jspx_th_html_hidden_2);
      out.write("\n\t\t\t\t\t\t      <div id=\"dependantDrop\" ");
      // dependantDrop gets class child only when mandatory dependants are not allowed and the
      // mandatory toggle is disabled. For example, a toggle flag of false and an allow flag of
      // false give class child, while a toggle flag of true gives no class.
      out.print(!allowMandatoryDependant && mandatory ? "class=\"child\"" : "");
      out.write(">\n\t\t\t\t\t\t      ");

						// Passes the chosen option's full key, still in TYPE|value form, to
						// refreshParentFilter on the jsAPI object.
						String changeStr = JScript("JSAPI.refreshParentFilter(this.options[this.selectedIndex].value);",jsAPI);
						// When values are cached and no parent filter is set yet, changing the
						// parent also shows the refreshReminder div that is written near the end
						// of the page.
						if (model.getIsCachedFilterValues() && !model.getHasParentFilter()){
							changeStr += "showDiv('refreshReminder');";
						}
					
      out.write("\n\t\t\t\t\t\t      \n\t\t\t\t\t\t      <select name=\"parentFilterSel\" class=\"i4med2box\" onchange=\"");
      out.print(changeStr);
      out.write("\" >\n\t\t\t\t\t\t        <option value=\"\">");
      // The first option has an empty value and carries the none message as its label.
      if (_jspx_meth_bean_message_10(_jspx_page_context))
        return;
      out.write("</option>\n\t\t\t\t\t\t");
 
							// sel is reset for every option so that a match cannot carry over to
							// the next one.
							boolean sel = false; String[] sarr = null;
							// Dependent filters are written in the order the map returns its
							// values.
							for (KeyValuePair<String> kvp : depList.values()){ 
								sel = false;		    
								// A limit of -1 keeps trailing empty fields, so "FILTER|7|" splits
								// into ["FILTER", "7", ""] and not into two elements.
								sarr = kvp.getKey().split("\\|",-1); 	  	
								// Only keys tagged FILTER are checked against the model; other
								// keys render unselected. A FILTER key must have a second field
								// after '|', because sarr[1] is read.
								if ("FILTER".equals(sarr[0])){	
		    						sel = (model.getIsParentFilter(sarr[1]));
									    	
		    					}
      out.write("\n\t\t\t\t\t\t        \t<option value=\"");
      // The option value is the full key, type prefix included, which is what the onchange script
      // passes on.
      out.print(kvp.getKey());
      out.write('"');
      out.write(' ');
      out.print((sel)? "selected=\"selected\"" : "");
      out.write('>');
      // The label goes through UtilString.makeHtmlSafe. getValue must not return null, because
      // toString is called on it.
      out.print( UtilString.makeHtmlSafe(kvp.getValue().toString()));
      out.write("</option>\n\t\t\t\t\t\t");
 } 

	    // Access filters follow the dependent filters in the same select, with the same split and
	    // the same per-option reset of sel.
	    for (KeyValuePair<String> kvp : accessList){ 
			sel = false;		    
			sarr = kvp.getKey().split("\\|",-1); 	  	
			// Only ACCESSFILTER keys are matched, and they are checked against the parent access
			// filter, not the parent filter.
			if ("ACCESSFILTER".equals(sarr[0])){	
				sel = model.getIsParentAccessFilter(sarr[1]);
		    					    	
		    }
	    
      out.write("<option value=\"");
      out.print(kvp.getKey());
      out.write('"');
      out.write(' ');
      out.print((sel)?"selected=\"selected\"":"");
      out.write('>');
      out.print( UtilString.makeHtmlSafe(kvp.getValue().toString()));
      out.write("</option>\n\t\t\t\t\t\t\t\t");

	    }
	  
      out.write("\n\t\t\t\t\t\t      </select>\n\t\t\t\t\t\t      </div>\n\t\t\t\t\t\t      \n\t\t\t\t\t\t   </td>\n\t\t\t\t\t\t  </tr>\n\t\t\t\t\t\t</table>\n\t\t\t\t\t\t\n\t\t\t\t\t\t");
} 
      // Same pattern as the display-filter checkbox: the dummy box writes TRUE or FALSE into the
      // hidden viewPath(SAVEFILTER) field, and its starting state comes from isSaveUserSelection.
      out.write("\n\n                      </td>\n                    </tr>\n                    <tr>\n                      <td class=\"i4bodytextgrey\">&nbsp;</td>\n                      <td class=\"i4bodytextgrey\">\n                        <input type=\"checkbox\" name=\"dummySaveFilterBox\" value=\"TRUE\" id=\"saveFilterTrue\" onclick=\"document.MIForm.elements['");
      out.print(viewPath);
      out.write("(SAVEFILTER)'].value = document.MIForm.dummySaveFilterBox.checked ? 'TRUE' : 'FALSE';\" ");
      out.print(model.isSaveUserSelection()?"checked=\"checked\"":"");
      out.write(" />\n                        ");
      //  html:hidden
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_3 = (org.apache.struts.taglib.html.HiddenTag) hiddenPool.get(org.apache.struts.taglib.html.HiddenTag.class);
      _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
      _jspx_th_html_hidden_3.setParent(null);
      _jspx_th_html_hidden_3.setName("MIForm");
      // This must give the name the save checkbox script targets, viewPath + "(SAVEFILTER)".
      _jspx_th_html_hidden_3.setProperty(makeMakeProp(viewPath,"SAVEFILTER"));
      _jspx_th_html_hidden_3.doStartTag();
      if (_jspx_th_html_hidden_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        hiddenPool.reuse(_jspx_th_html_hidden_3);
        return;
      }
      hiddenPool.reuse(_jspx_th_html_hidden_3);
      out.write("\n                        <label for=\"saveFilterTrue\">");
      if (_jspx_meth_bean_message_11(_jspx_page_context))
        return;
      out.write("</label>\n                      </td>\n                    </tr>\n                    ");
 } 
 

				// The display-style row appears only for a non-null, non-empty option list. Each
				// map in the list is read through its "key", "value" and "leftNavOnly" entries.
				List<Map<String,String>> filterDisplayStyleOptions = model.getDisplayStyleOptions();

				if(filterDisplayStyleOptions!=null && filterDisplayStyleOptions.size()>0)
				{
					model.getDisplayStyle();
					// This holds the CSS display value for the leftSideNavOnlyMsg div. It stays
					// "none" unless the selected option has leftNavOnly set to "true".
					String display = "none";

				
      out.write("\n                    <tr>\n                    \t<td class=\"i4bodytextgrey\" valign=\"top\" width=\"50%\">");
      if (_jspx_meth_bean_message_12(_jspx_page_context))
        return;
      out.write(":</td>\n\t                    <td class=\"i4bodytextgrey\" valign=\"top\">\n\t                    \t");
      //  html:select
      org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) selectStyleIdStyleClassOnchangePool.get(org.apache.struts.taglib.html.SelectTag.class);
      _jspx_th_html_select_0.setPageContext(_jspx_page_context);
      _jspx_th_html_select_0.setParent(null);
      _jspx_th_html_select_0.setName("MIForm");
      // This select binds a fixed nested property, not one built from viewPath.
      _jspx_th_html_select_0.setProperty("filterDisplayViewModel.displayStyle");
      _jspx_th_html_select_0.setStyleClass("i4entryfield");
      _jspx_th_html_select_0.setStyleId("filterDisplayStyle");
      _jspx_th_html_select_0.setOnchange("javascript:FilterDisplayView.toggleLeftSideNavOnly();");
      // The doStartTag result decides how the body is handled. SKIP_BODY skips the option loop,
      // which leaves display at "none". Any result other than EVAL_BODY_INCLUDE sends the body
      // into a pushed BodyContent.
      int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
      if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Until popBody runs, out points at the body buffer, so the options below go into the
          // tag's body and not straight to the response.
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_html_select_0.doInitBody();
        }
        // The body, option loop included, runs again while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write("\n\t                    \t");

	                    	for(Map<String,String> ops : filterDisplayStyleOptions)
	                    	{
								String key = ops.get("key");
								String val = ops.get("value");
								String leftNavOnly = ops.get("leftNavOnly");
								
								// Every map must have a "key" entry, because equals is called on
								// it. The map whose key equals getDisplayStyle is the selected
								// one, and more than one match would mark more than one option.
								boolean isSel = key.equals(model.getDisplayStyle());
								String sel = isSel ? "selected=\"selected\"" : "";
								if (isSel)
								{
									// For example, a selected option with leftNavOnly "true" sets
									// display to "block". Any other value, null included, sets
									// "none".
									display = "true".equals(leftNavOnly) ? "block" : "none";
								}
	                    	
      out.write("\n\t                    \t\t<option value=\"");
      out.print(key);
      out.write("\" leftNavOnly=\"");
      out.print(leftNavOnly);
      out.write('"');
      out.write(' ');
      out.print(sel);
      out.write('>');
      out.print(val);
      out.write("</option>\n\t                    \t");

	                    	}
	                    	
      out.write("\n\t                    \t");
        int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
          // Any result other than EVAL_BODY_AGAIN ends the body loop.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // popBody gives back the enclosing writer. Without it, everything written later would land
        // in the select's buffer.
        if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        selectStyleIdStyleClassOnchangePool.reuse(_jspx_th_html_select_0);
        return;
      }
      selectStyleIdStyleClassOnchangePool.reuse(_jspx_th_html_select_0);
      // display was settled while the options were written, so this div starts visible only when
      // the selected option is leftNavOnly.
      out.write("\n\t                    \t<div id=\"leftSideNavOnlyMsg\" style=\"display:");
      out.print(display);
      out.write(";\">\n\t                    \t\t");
      if (_jspx_meth_bean_message_13(_jspx_page_context))
        return;
      out.write("\n\t                    \t</div>\n\t                    </td> \n                    </tr>\n                    ");
 } 
 // The list length row appears only when the model enables it. It binds viewPath(LISTLEN) in a box
 // with id listLength.
 if(model.isSetListLengthEnabled()){ 
      out.write("\n                    <tr>\n                      <td class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_14(_jspx_page_context))
        return;
      out.write(":</td>\n                      <td class=\"i4bodytextgrey\">");
      //  html:text
      org.apache.struts.taglib.html.TextTag _jspx_th_html_text_1 = (org.apache.struts.taglib.html.TextTag) textStyleIdStyleClassOnchangePool.get(org.apache.struts.taglib.html.TextTag.class);
      _jspx_th_html_text_1.setPageContext(_jspx_page_context);
      _jspx_th_html_text_1.setParent(null);
      _jspx_th_html_text_1.setName("MIForm");
      _jspx_th_html_text_1.setOnchange(JScript("JSAPI.refreshing=true;",jsAPI));
      _jspx_th_html_text_1.setStyleId("listLength");
      _jspx_th_html_text_1.setProperty(makeMakeProp(viewPath,"LISTLEN"));
      _jspx_th_html_text_1.setStyleClass("i4shortbox");
      _jspx_th_html_text_1.doStartTag();
      if (_jspx_th_html_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        textStyleIdStyleClassOnchangePool.reuse(_jspx_th_html_text_1);
        return;
      }
      textStyleIdStyleClassOnchangePool.reuse(_jspx_th_html_text_1);
      out.write("</td>\n                    </tr>\n                    ");
 } 
      // refreshReminder is written on every request with class child. The parent dropdown's
      // onchange can reveal it through showDiv.
      out.write("\n                  </table>\n                  <div id=\"refreshReminder\" class=\"child\">\n\t\t\t\t      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" class=\"i4imgbox\">\n\t\t\t\t        <tr>\n\t\t\t\t          <td class=\"i4bodytextgrey\">\n\t\t\t\t            <img src=\"images/error.png\">\n\t\t\t\t          </td>\n\t\t\t\t          <td class=\"i4bodytextgrey\" align=\"center\">\n\t\t\t\t            ");
      if (_jspx_meth_bean_message_15(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t          </td>\n\t\t\t\t        </tr>\n\t\t\t\t      </table>\n\t\t\t      </div>\n                        ");
 // Date traversal block. applyRegionTimezone runs on the model first, so every model value read in
 // this block is read after that call.
 if(model.getShowDateFilter()){
                        	model.applyRegionTimezone();
           
      out.write("<br/>\n                         <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4bodytextgrey\">\n                            \n                            <tr>\n                              <td width=\"98px\">\n                              \t<label for=\"dummyPeriodTraversal\">");
      if (_jspx_meth_bean_message_16(_jspx_page_context))
        return;
      // The traversal checkbox is not bound to MIForm. Its onclick calls traverseClick on the
      // jsAPI object.
      out.write("</label>\n                              </td>\n                              <td align=\"left\">\n                                <input type=checkbox name=dummyPeriodTraversal value=\"TRUE\" id=\"dummyPeriodTraversal\" onclick='");
      out.print(JScript("JSAPI.traverseClick();",jsAPI));
      out.write('\'');
      out.write(' ');
      // The box is disabled when the model does not offer traversal, and it is checked when
      // traversal is already enabled.
      out.print(model.isDateTraversalFilterOption()? "" : "disabled=true");
      out.write(' ');
      out.print(model.isDateTraversalEnabled()? "checked=\"checked\"" : "");
      out.write("  />\n                                ");
      //  html:hidden
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_4 = (org.apache.struts.taglib.html.HiddenTag) hiddenPool.get(org.apache.struts.taglib.html.HiddenTag.class);
      _jspx_th_html_hidden_4.setPageContext(_jspx_page_context);
      _jspx_th_html_hidden_4.setParent(null);
      _jspx_th_html_hidden_4.setName("MIForm");
      // The hidden ALLOWDATETRAVERSE field is bound under viewPath and sits next to the unbound
      // checkbox.
      _jspx_th_html_hidden_4.setProperty(makeMakeProp(viewPath,"ALLOWDATETRAVERSE"));
      _jspx_th_html_hidden_4.doStartTag();
      if (_jspx_th_html_hidden_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        hiddenPool.reuse(_jspx_th_html_hidden_4);
        return;
      }
      hiddenPool.reuse(_jspx_th_html_hidden_4);
      out.write("\n                              </td>\n                            </tr>\n                          </table>\n                            \n\n                            <div id=\"dateTraversalDiv\" ");
      // dateTraversalDiv starts with class child when traversal is disabled.
      out.print(model.isDateTraversalEnabled()? "" : "class=\"child\"");
      out.write(">\n                                <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"0\" class=\"i4bodytextgrey\">\n                                    <tr >\n                                      <td>\n                                      ");
      if (_jspx_meth_bean_message_17(_jspx_page_context))
        return;
      out.write(": \n                                      </td><td>\n                                       ");
      //  html:text
      org.apache.struts.taglib.html.TextTag _jspx_th_html_text_2 = (org.apache.struts.taglib.html.TextTag) textStyleClassOnkeypressPool.get(org.apache.struts.taglib.html.TextTag.class);
      _jspx_th_html_text_2.setPageContext(_jspx_page_context);
      _jspx_th_html_text_2.setParent(null);
      _jspx_th_html_text_2.setName("MIForm");
      _jspx_th_html_text_2.setProperty(makeMakeProp(viewPath,"TRAVERSALTIMEINTERVAL"));
      _jspx_th_html_text_2.setStyleClass("i4tinybox");
      // Key presses in the interval box go through limitToNumericInput. Returning its result lets
      // a false value cancel the key in the browser.
      _jspx_th_html_text_2.setOnkeypress("javascript:return limitToNumericInput(event);");
      _jspx_th_html_text_2.doStartTag();
      if (_jspx_th_html_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        textStyleClassOnkeypressPool.reuse(_jspx_th_html_text_2);
        return;
      }
      textStyleClassOnkeypressPool.reuse(_jspx_th_html_text_2);
      out.write("\n                                       ");
      //  html:select
      org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_1 = (org.apache.struts.taglib.html.SelectTag) selectStyleClassOnchangePool.get(org.apache.struts.taglib.html.SelectTag.class);
      _jspx_th_html_select_1.setPageContext(_jspx_page_context);
      _jspx_th_html_select_1.setParent(null);
      _jspx_th_html_select_1.setName("MIForm");
      // The time-unit select is bound to viewPath(TRAVERSALTIMECODE), and its options are nested
      // tags written inside its body.
      _jspx_th_html_select_1.setProperty(makeMakeProp(viewPath,"TRAVERSALTIMECODE"));
      _jspx_th_html_select_1.setStyleClass("i4entryfield");
      _jspx_th_html_select_1.setOnchange(JScript("JSAPI.refreshing=true;",jsAPI));
      int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
      if (_jspx_eval_html_select_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // As with the display-style select, a buffered body result pushes a BodyContent, and the
        // nested option tags write into it.
        if (_jspx_eval_html_select_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_html_select_1.doInitBody();
        }
        do {
          out.write("\n                    ");
 // SECONDS, MINUTES and HOURS are offered only when the model reports a timestamp. DAYS through
 // YEARS always appear, so a non-timestamp value gets four options and a timestamp gets seven.
 if (model.isTimeStamp()) { 
          out.write("\n                                        ");
          // Each option helper receives this select as its parent tag. A true result means the
          // page must stop, and it ends this method as well.
          if (_jspx_meth_html_option_0(_jspx_th_html_select_1, _jspx_page_context))
            return;
          out.write("\n                                        ");
          if (_jspx_meth_html_option_1(_jspx_th_html_select_1, _jspx_page_context))
            return;
          out.write("\n                                        ");
          if (_jspx_meth_html_option_2(_jspx_th_html_select_1, _jspx_page_context))
            return;
          out.write("\n                    ");
} 
          out.write("\n                                        ");
          if (_jspx_meth_html_option_3(_jspx_th_html_select_1, _jspx_page_context))
            return;
          out.write("\n                                        ");
          if (_jspx_meth_html_option_4(_jspx_th_html_select_1, _jspx_page_context))
            return;
          out.write("\n                                        ");
          if (_jspx_meth_html_option_5(_jspx_th_html_select_1, _jspx_page_context))
            return;
          out.write("\n                                        ");
          if (_jspx_meth_html_option_6(_jspx_th_html_select_1, _jspx_page_context))
            return;
          out.write("\n                                      ");
          int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // This restores the writer that was in use before the select's body was pushed.
        if (_jspx_eval_html_select_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_html_select_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        selectStyleClassOnchangePool.reuse(_jspx_th_html_select_1);
        return;
      }
      selectStyleClassOnchangePool.reuse(_jspx_th_html_select_1);
      out.write("          \n                                      </td>\n                                    </tr>\n                                    <tr>\n                                      <td>\n                                      ");
      if (_jspx_meth_bean_message_25(_jspx_page_context))
        return;
      out.write(": \n                                      </td><td>\n                                      ");
      //  html:text
      org.apache.struts.taglib.html.TextTag _jspx_th_html_text_3 = (org.apache.struts.taglib.html.TextTag) textStyleClassOnkeypressPool.get(org.apache.struts.taglib.html.TextTag.class);
      _jspx_th_html_text_3.setPageContext(_jspx_page_context);
      _jspx_th_html_text_3.setParent(null);
      _jspx_th_html_text_3.setName("MIForm");
      _jspx_th_html_text_3.setProperty(makeMakeProp(viewPath,"TRAVERSALLOWERBOUND"));
      _jspx_th_html_text_3.setStyleClass("i4tinybox");
      // The bound fields set refreshing on every key press and then filter the key. The interval
      // box above only filters.
      _jspx_th_html_text_3.setOnkeypress(JScript("JSAPI.refreshing=true; return limitToNumericInput(event);",jsAPI));
      _jspx_th_html_text_3.doStartTag();
      if (_jspx_th_html_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        textStyleClassOnkeypressPool.reuse(_jspx_th_html_text_3);
        return;
      }
      textStyleClassOnkeypressPool.reuse(_jspx_th_html_text_3);
      // Each bound box is followed by a space and a message: back after the lower bound, forward
      // after the upper bound.
      out.write(' ');
      if (_jspx_meth_bean_message_26(_jspx_page_context))
        return;
      out.write("\n                                      ");
      //  html:text
      org.apache.struts.taglib.html.TextTag _jspx_th_html_text_4 = (org.apache.struts.taglib.html.TextTag) textStyleClassOnkeypressPool.get(org.apache.struts.taglib.html.TextTag.class);
      _jspx_th_html_text_4.setPageContext(_jspx_page_context);
      _jspx_th_html_text_4.setParent(null);
      _jspx_th_html_text_4.setName("MIForm");
      _jspx_th_html_text_4.setProperty(makeMakeProp(viewPath,"TRAVERSALUPPERBOUND"));
      _jspx_th_html_text_4.setStyleClass("i4tinybox");
      _jspx_th_html_text_4.setOnkeypress(JScript("JSAPI.refreshing=true; return limitToNumericInput(event);",jsAPI));
      _jspx_th_html_text_4.doStartTag();
      if (_jspx_th_html_text_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        textStyleClassOnkeypressPool.reuse(_jspx_th_html_text_4);
        return;
      }
      textStyleClassOnkeypressPool.reuse(_jspx_th_html_text_4);
      out.write(' ');
      if (_jspx_meth_bean_message_27(_jspx_page_context))
        return;
      out.write("\n                                      </td>\n                                    </tr>\n                                </table>\n                                </div>\n                    ");
 } 
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Only a buffered writer is cleared; a buffer size of 0 means there is nothing to discard.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context always goes back to the factory, after a normal end, an early return or
      // an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the heading before the popup/drop radios. Like every bean:message helper, it borrows a
   * MessageTag from messagePool, sets the key, runs doStartTag and doEndTag so the tag writes the
   * resolved message, returns the tag with reuse, and returns true only when doEndTag gave
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.display.filter");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_0);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the text of the displayPopup label, the TRUE radio.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.yes");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_1);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes the text of the displayDrop label, the FALSE radio.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.no");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_2);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the heading for the description row. The caller writes the colon after it.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.description");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_3);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the text of the displayFilterTrue label, next to the display-filter checkbox.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.filter.format.display.title");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_4);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Writes the heading of the omit/mandatory row. The caller writes the colon after it.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.allow.omit");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_5);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes the text of the allowOmit label. It uses the same key as the row heading helper above,
   * so the two show the same text.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.allow.omit");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_6);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Writes the text of the mandatoryOmit label, next to the MANDATORY radio.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.mandatory");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_7);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the text inside the filterDependantLabel div, one of the two alternative headings over
   * the parent dropdown.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.filter.dependant.on");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_8);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Writes the text inside the displayDependantLabel div, the other of the two alternative
   * headings.
   */
  private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.display.dependant.on");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_9);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Writes the label of the empty-valued first option. The dropdown is literal markup, so this
   * message goes straight to the response writer.
   */
  private boolean _jspx_meth_bean_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mi.text.none");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_10);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Writes the text of the saveFilterTrue label, next to the save checkbox.
   */
  private boolean _jspx_meth_bean_message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent(null);
    _jspx_th_bean_message_11.setKey("mi.text.save.filter");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_11);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Writes the heading of the display-style row.
   */
  private boolean _jspx_meth_bean_message_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent(null);
    _jspx_th_bean_message_12.setKey("mi.text.display.style");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_12);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Writes the text inside leftSideNavOnlyMsg, whose visibility was set by the option loop.
   */
  private boolean _jspx_meth_bean_message_13(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent(null);
    _jspx_th_bean_message_13.setKey("mi.text.displaystyle.leftSideNavOnly");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_13);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Writes the heading of the list length row.
   */
  private boolean _jspx_meth_bean_message_14(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent(null);
    _jspx_th_bean_message_14.setKey("mi.text.list.size");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_14);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Writes the text of the refreshReminder box, which is output on every request whatever the
   * model flags are.
   */
  private boolean _jspx_meth_bean_message_15(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_15 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent(null);
    _jspx_th_bean_message_15.setKey("mi.text.dependentrefreshreminder");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_15);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Writes the label for the traversal checkbox, whose id is dummyPeriodTraversal.
   */
  private boolean _jspx_meth_bean_message_16(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_16 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent(null);
    _jspx_th_bean_message_16.setKey("mi.text.periodtraversal");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_16);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Writes the heading of the interval row, before the interval box and the time-unit select.
   */
  private boolean _jspx_meth_bean_message_17(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_17 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent(null);
    _jspx_th_bean_message_17.setKey("mi.text.interval");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_17);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Writes the SECONDS option inside the time-unit select, given as its parent tag. If doStartTag
   * asks for a buffered body, the nested message writes into a pushed BodyContent, which OptionTag
   * can use as the label, and popBody restores the writer before doEndTag. It returns true if the
   * message helper or doEndTag asked to skip the page.
   */
  private boolean _jspx_meth_html_option_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) optionPool.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_0.setPageContext(_jspx_page_context);
    _jspx_th_html_option_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_0.setValue("SECONDS");
    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
    // With SKIP_BODY, no message is written inside the option.
    if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_option_0.doInitBody();
      }
      do {
        // A true result from the message helper is passed up so that the select body and
        // _jspService stop too.
        if (_jspx_meth_bean_message_18((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_option_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      optionPool.reuse(_jspx_th_html_option_0);
      return true;
    }
    optionPool.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * Writes the seconds text into the SECONDS option's body. The option tag is its parent, so the
   * text lands in whatever writer is current: the option's buffer when one was pushed.
   */
  private boolean _jspx_meth_bean_message_18(javax.servlet.jsp.tagext.JspTag _jspx_th_html_option_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_18 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_option_0);
    _jspx_th_bean_message_18.setKey("mi.text.period.seconds");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_18);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Writes the MINUTES option, with the same body cycle as the SECONDS helper. It is called only
   * for timestamp values.
   */
  private boolean _jspx_meth_html_option_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_1 = (org.apache.struts.taglib.html.OptionTag) optionPool.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_1.setValue("MINUTES");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_19((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_option_1, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      optionPool.reuse(_jspx_th_html_option_1);
      return true;
    }
    optionPool.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Writes the minutes text into the MINUTES option's body.
   */
  private boolean _jspx_meth_bean_message_19(javax.servlet.jsp.tagext.JspTag _jspx_th_html_option_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_19 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_option_1);
    _jspx_th_bean_message_19.setKey("mi.text.period.minutes");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_19);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Writes the HOURS option, the last of the three options offered only for timestamps.
   */
  private boolean _jspx_meth_html_option_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_2 = (org.apache.struts.taglib.html.OptionTag) optionPool.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_2.setPageContext(_jspx_page_context);
    _jspx_th_html_option_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_2.setValue("HOURS");
    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
    if (_jspx_eval_html_option_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_option_2.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_20((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_option_2, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      optionPool.reuse(_jspx_th_html_option_2);
      return true;
    }
    optionPool.reuse(_jspx_th_html_option_2);
    return false;
  }

  /**
   * Writes the hours text into the HOURS option's body.
   */
  private boolean _jspx_meth_bean_message_20(javax.servlet.jsp.tagext.JspTag _jspx_th_html_option_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_20 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_option_2);
    _jspx_th_bean_message_20.setKey("mi.text.period.hours");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_20);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Writes the DAYS option, the first of the four options that are always written.
   */
  private boolean _jspx_meth_html_option_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_3 = (org.apache.struts.taglib.html.OptionTag) optionPool.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_3.setPageContext(_jspx_page_context);
    _jspx_th_html_option_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_3.setValue("DAYS");
    int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
    if (_jspx_eval_html_option_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_option_3.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_21((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_option_3, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      optionPool.reuse(_jspx_th_html_option_3);
      return true;
    }
    optionPool.reuse(_jspx_th_html_option_3);
    return false;
  }

  /**
   * Writes the days text into the DAYS option's body.
   */
  private boolean _jspx_meth_bean_message_21(javax.servlet.jsp.tagext.JspTag _jspx_th_html_option_3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_21 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_option_3);
    _jspx_th_bean_message_21.setKey("mi.text.period.days");
    _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_21);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Writes the WEEKS option, with the same cycle: parent select, optional buffered body, and reuse
   * on both exits.
   */
  private boolean _jspx_meth_html_option_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_4 = (org.apache.struts.taglib.html.OptionTag) optionPool.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_4.setPageContext(_jspx_page_context);
    _jspx_th_html_option_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_4.setValue("WEEKS");
    int _jspx_eval_html_option_4 = _jspx_th_html_option_4.doStartTag();
    if (_jspx_eval_html_option_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_option_4.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_22((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_option_4, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      optionPool.reuse(_jspx_th_html_option_4);
      return true;
    }
    optionPool.reuse(_jspx_th_html_option_4);
    return false;
  }

  /**
   * Writes the weeks text into the WEEKS option's body.
   */
  private boolean _jspx_meth_bean_message_22(javax.servlet.jsp.tagext.JspTag _jspx_th_html_option_4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_22 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_option_4);
    _jspx_th_bean_message_22.setKey("mi.text.period.weeks");
    _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_22);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_22);
    return false;
  }

  /**
   * Writes the MONTHS option inside the time-unit select.
   */
  private boolean _jspx_meth_html_option_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_5 = (org.apache.struts.taglib.html.OptionTag) optionPool.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_5.setPageContext(_jspx_page_context);
    _jspx_th_html_option_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_5.setValue("MONTHS");
    int _jspx_eval_html_option_5 = _jspx_th_html_option_5.doStartTag();
    if (_jspx_eval_html_option_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_option_5.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_23((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_option_5, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      optionPool.reuse(_jspx_th_html_option_5);
      return true;
    }
    optionPool.reuse(_jspx_th_html_option_5);
    return false;
  }

  /**
   * Writes the months text into the MONTHS option's body.
   */
  private boolean _jspx_meth_bean_message_23(javax.servlet.jsp.tagext.JspTag _jspx_th_html_option_5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_23 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_23.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_option_5);
    _jspx_th_bean_message_23.setKey("mi.text.period.months");
    _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_23);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_23);
    return false;
  }

  /**
   * Writes the YEARS option, the last one in the select.
   */
  private boolean _jspx_meth_html_option_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_6 = (org.apache.struts.taglib.html.OptionTag) optionPool.get(org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_6.setPageContext(_jspx_page_context);
    _jspx_th_html_option_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
    _jspx_th_html_option_6.setValue("YEARS");
    int _jspx_eval_html_option_6 = _jspx_th_html_option_6.doStartTag();
    if (_jspx_eval_html_option_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_html_option_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_option_6.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_24((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_option_6, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_html_option_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      optionPool.reuse(_jspx_th_html_option_6);
      return true;
    }
    optionPool.reuse(_jspx_th_html_option_6);
    return false;
  }

  /**
   * Writes the years text into the YEARS option's body.
   */
  private boolean _jspx_meth_bean_message_24(javax.servlet.jsp.tagext.JspTag _jspx_th_html_option_6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_24 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_24.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_option_6);
    _jspx_th_bean_message_24.setKey("mi.text.period.years");
    _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_24);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * Writes the heading of the bounds row inside dateTraversalDiv. The caller writes the colon
   * after it.
   */
  private boolean _jspx_meth_bean_message_25(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_25 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_25.setParent(null);
    _jspx_th_bean_message_25.setKey("mi.text.intervalbounds");
    _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_25);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_25);
    return false;
  }

  /**
   * Writes the text placed after the lower bound box.
   */
  private boolean _jspx_meth_bean_message_26(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_26 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_26.setParent(null);
    _jspx_th_bean_message_26.setKey("mi.text.back");
    _jspx_th_bean_message_26.doStartTag();
    if (_jspx_th_bean_message_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_26);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_26);
    return false;
  }

  /**
   * Writes the text placed after the upper bound box, the last output inside dateTraversalDiv.
   */
  private boolean _jspx_meth_bean_message_27(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_27 = (org.apache.struts.taglib.bean.MessageTag) messagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_27.setParent(null);
    _jspx_th_bean_message_27.setKey("mi.text.forward");
    _jspx_th_bean_message_27.doStartTag();
    if (_jspx_th_bean_message_27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messagePool.reuse(_jspx_th_bean_message_27);
      return true;
    }
    messagePool.reuse(_jspx_th_bean_message_27);
    return false;
  }
}
