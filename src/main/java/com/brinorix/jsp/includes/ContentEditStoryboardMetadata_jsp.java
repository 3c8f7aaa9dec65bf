/*
 * Renders an HTML fragment for editing a storyboard's title, description, folder (category) and
 * subfolder (subcategory), with a tag area and OK and Cancel buttons. _jspService reads
 * SessionData and MIForm from the session and finds the storyboard by the form's edit key. It
 * builds a category list and a subcategory list, filtered by the user's UPDATE access and a
 * draft-folder rule, and stores both as page attributes that the options tags look up by name.
 * Struts html and bean tags come from TagHandlerPool fields that _jspInit creates and _jspDestroy
 * releases. Each private write helper runs one tag and returns true when the tag asks to skip the
 * rest of the page, which makes _jspService return at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.StoryboardItem;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.OrgCache;

import java.math.BigDecimal;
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

/**
   Description:  A JSP file used for displaying fields where the user can edit storyboard metatdata
                 (title, description, category and subcategory) 
*/
 

public final class ContentEditStoryboardMetadata_jsp
      extends HttpJspBase
   implements JspSourceDependent {

  private static final java.lang.String cvsId =
    "$Id: ContentEditStoryboardMetadata.jsp,v 1.7 2014/07/08 00:23:33 devuser Exp $";

  private static List _jspx_dependants;

  /**
   * Supplies the dependency list that JspSourceDependent requires; it hands back the static field
   * as is.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per tag class and attribute set, so a handler taken from one pool is only ever
   * configured with that same set of setters before it is handed back with reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_hidden_property_name_get;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_bean_message_key1_get;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_text_property_style_styleClass_name_get;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_textarea_style_styleClass_property_name_get;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_select_style_styleClass_property_onchange_name_get;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_options_property_labelProperty_collection_get;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_select_style_styleClass_property_name_get;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_hof_button_onclick_key_StyleId_highlight_get;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_hof_button_onclick_key_StyleId_get;



  /**
   * Creates every pool from the servlet config; this must run before any request, because
   * _jspService and the helpers call get on these fields without checking for null.
   */
  public void _jspInit() {
    _jspx_th_html_hidden_property_name_get = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_bean_message_key1_get = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_text_property_style_styleClass_name_get = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_textarea_style_styleClass_property_name_get = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_select_style_styleClass_property_onchange_name_get = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_options_property_labelProperty_collection_get = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html_select_style_styleClass_property_name_get = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_hof_button_onclick_key_StyleId_highlight_get = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_hof_button_onclick_key_StyleId_get = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the tag handlers held by each pool; the fields are not cleared, so no request may be
   * served after this.
   */
  public void _jspDestroy() {
    _jspx_th_html_hidden_property_name_get.release();
    _jspx_th_bean_message_key1_get.release();
    _jspx_th_html_text_property_style_styleClass_name_get.release();
    _jspx_th_html_textarea_style_styleClass_property_name_get.release();
    _jspx_th_html_select_style_styleClass_property_onchange_name_get.release();
    _jspx_th_html_options_property_labelProperty_collection_get.release();
    _jspx_th_html_select_style_styleClass_property_name_get.release();
    _jspx_th_hof_button_onclick_key_StyleId_highlight_get.release();
    _jspx_th_hof_button_onclick_key_StyleId_get.release();
  }

  /**
   * Writes the whole fragment into the page writer in document order; any early return from a
   * helper or tag that reports SKIP_PAGE still passes through the finally block, so the page
   * context is always released.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The 8192-character buffer with auto-flush lets the catch block clear output not yet sent
      // when an error occurs; the true after the servlet argument asks for a session, which the
      // session lookups below depend on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");
    
/** displays the 4 fields used for editing title, description, category, and subcategory **/

MIForm form;
OrgCache oc;
SessionBean sb;
ArrayList cats;
ArrayList subs;
String jsObject;
String draftFolder;

// Both session attributes must be present; a missing one gives a NullPointerException on first
// use, which the catch block passes to handlePageException.
sb = (SessionBean) session.getAttribute("SessionData");
form = (MIForm) session.getAttribute("MIForm");
oc = OrgCache.getInstance();

// The edit key picks which storyboard of the form's content items is being edited; the same key is
// later put into the OK button's save call.
StoryboardItem sboard = (StoryboardItem) form.getContentItems().get(form.getEditKey());

// Copies the READ access list for REPORT into a new ArrayList, and getCategoryAccess turns that
// candidate list into the categories shown in the folder select.
ArrayList tempcats = new ArrayList(oc.getAccessList(sb, form.getIpOrg(), "REPORT", true, "READ"));
cats = oc.getCategoryAccess(sb, form.getIpOrg(), "REPORT", tempcats, "READ", true);
// Subcategories come from the PRIMARY relationship between the storyboard's current category code
// and its subcategories, copied into a new ArrayList so the removals below only touch this local
// list.
subs = new ArrayList(oc.getOrgRltshpList(form.getIpOrg(), "PRIMARY", "RPTCATEGORY", sboard.getSb().getCategoryCode(), "RPTSUBCATEGORY"));
// The org's DRAFTSTORAGE parameter names the subcategory code that is treated as the draft folder
// in the check below.
draftFolder = oc.getOrgParm(form.getIpOrg(), "DRAFTSTORAGE");

RefCodeUtilBean rcub = null;
// Walks from the end so a removal never shifts an entry not yet visited; with three entries,
// removing index 2 leaves indexes 0 and 1 where they were for the next two passes.
for(int i=subs.size()-1; i>=0; i--) {
  rcub = (RefCodeUtilBean) subs.get(i);
  
  // Drops any subcategory the user cannot UPDATE under the storyboard's category; value2 holds the
  // subcategory code, the same property used as the option value.
  if(!sb.hasKBAccess(form.getIpOrg(), "REPORT", sboard.getSb().getCategoryCode(), rcub.getValue2(), "UPDATE")) {
    subs.remove(i);
    // Needed after the removal: index i now holds an entry already visited, or is past the end, so
    // a second remove(i) by the draft check would drop the wrong entry or throw.
    continue;
  }
  
  // Only storyboards whose status is not DRAFT lose the draft folder from the list; a DRAFT
  // storyboard keeps it among its choices.
  if(!"DRAFT".equals(sboard.getSb().getStatusCode())) {
    if(rcub.getValue2().equals(draftFolder))
      subs.remove(i);
  }

}

// These page-scope names are the collection names given to the two options tags, so they must be
// set before either select is rendered.
pageContext.setAttribute("RPTCATEGORY",cats);
pageContext.setAttribute("RPTSUBCATEGORY",subs);

// Chooses the wrapper class for both select boxes; only Internet Explorer with a known version
// below 8 gets the empty class.
String selectDivClass; //style for select divider
BrowserInfo browser = sb.getBrowserInfo();
boolean msieCompat = false;
if(browser.isMSIE()) {
  BigDecimal bd = browser.getVersion();
  // For example, version 7 compares below 8 and sets msieCompat, while version 8 compares equal
  // and does not; a null version leaves it false, as do all other browsers.
  if(bd!=null && bd.compareTo(new BigDecimal(8))<0)
    msieCompat = true;
  else
    msieCompat = false;
}

if(msieCompat)
  selectDivClass = "";
else
  selectDivClass = "styledSelect";

// Names the client-side object that the emitted onchange and onclick calls target; a request
// attribute page equal to reportlist switches it from BrowseContent to ReportList.
jsObject = "BrowseContent";
if("reportlist".equals(request.getAttribute("page")))
  jsObject = "ReportList";

      out.write("\n\n<div style=\"padding: 20px;\">\n");
      // The hidden status field is written first, inside the padding div; like every helper call
      // below, a true result ends the page at once.
      if (writeStatusCodeHidden(_jspx_page_context))
        return;
      out.write("\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n  <tr>\n    <td class=\"i4bodytextgrey\" width=\"120\">");
      // Each row pairs a message label with an input bound to the form, so the label and input
      // helpers alternate in this order.
      if (writeTitleMessage(_jspx_page_context))
        return;
      out.write(":</td>\n    <td class=\"i4bodytextgrey\" width=\"331\">");
      if (writeTitleText(_jspx_page_context))
        return;
      out.write("</td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytextgrey\" valign=\"top\">");
      if (writeDescriptionMessage(_jspx_page_context))
        return;
      out.write(":</td>\n    <td class=\"i4bodytextgrey\" valign=\"top\">");
      if (writeDescriptionTextarea(_jspx_page_context))
        return;
      out.write("</td>\n  </tr>\n\n  <tr>\n    <td class=\"i4bodytextgrey\">");
      if (writeFolderMessage(_jspx_page_context))
        return;
      out.write(":</td>\n    <td class=\"i4bodytextgrey\">\n      <div class=\"");
      // The same class is printed around both selects, so a change in the browser test affects the
      // folder and subfolder boxes alike.
      out.print(selectDivClass);
      out.write("\" style=\"width: 310px;\">\n");
      // For example, with jsObject ReportList this gives ReportList.sbCatChanged(); as the
      // category select's onchange handler.
      String onchange = jsObject + ".sbCatChanged();";
      out.write("\n        ");
      // The folder select is bound to MIForm's sso.storyboardBean.categoryCode, so the
      // storyboard's current category decides which option is selected.
      org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_style_styleClass_property_onchange_name = (org.apache.struts.taglib.html.SelectTag) _jspx_th_html_select_style_styleClass_property_onchange_name_get.get(org.apache.struts.taglib.html.SelectTag.class);
      _jspx_th_html_select_style_styleClass_property_onchange_name.setPageContext(_jspx_page_context);
      _jspx_th_html_select_style_styleClass_property_onchange_name.setParent(null);
      _jspx_th_html_select_style_styleClass_property_onchange_name.setName("MIForm");
      _jspx_th_html_select_style_styleClass_property_onchange_name.setProperty("sso.storyboardBean.categoryCode");
      _jspx_th_html_select_style_styleClass_property_onchange_name.setStyleClass("broadcastInput");
      _jspx_th_html_select_style_styleClass_property_onchange_name.setStyle("width: 340px;");
      _jspx_th_html_select_style_styleClass_property_onchange_name.setOnchange(onchange);
      int _jspx_eval_html_select_4 = _jspx_th_html_select_style_styleClass_property_onchange_name.doStartTag();
      // When the tag asks for a buffered body, pushBody swaps out for a BodyContent that the tag
      // receives; EVAL_BODY_INCLUDE writes the body straight to the page instead.
      if (_jspx_eval_html_select_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_style_styleClass_property_onchange_name.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_html_select_style_styleClass_property_onchange_name.doInitBody();
        }
        do {
          // An empty-value option leads the list, labeled by the select-folder message written
          // inside the select's body.
          out.write("\n          <option value=\"\"> - - ");
          if (writeSelectFolderMessage(_jspx_th_html_select_style_styleClass_property_onchange_name, _jspx_page_context))
            return;
          out.write(" - - </option>\n          ");
          org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_property_labelProperty_collection = (org.apache.struts.taglib.html.OptionsTag) _jspx_th_html_options_property_labelProperty_collection_get.get(org.apache.struts.taglib.html.OptionsTag.class);
          _jspx_th_html_options_property_labelProperty_collection.setPageContext(_jspx_page_context);
          _jspx_th_html_options_property_labelProperty_collection.setParent(_jspx_th_html_select_style_styleClass_property_onchange_name);
          // Each RPTCATEGORY bean gives its value2 as the option value and its value3 as the
          // visible label.
          _jspx_th_html_options_property_labelProperty_collection.setProperty("value2");
          _jspx_th_html_options_property_labelProperty_collection.setCollection("RPTCATEGORY");
          _jspx_th_html_options_property_labelProperty_collection.setLabelProperty("value3");
          _jspx_th_html_options_property_labelProperty_collection.doStartTag();
          // A SKIP_PAGE from the options tag returns the handler to its pool and ends the page
          // without closing the select.
          if (_jspx_th_html_options_property_labelProperty_collection.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_html_options_property_labelProperty_collection_get.reuse(_jspx_th_html_options_property_labelProperty_collection);
            return;
          }
          _jspx_th_html_options_property_labelProperty_collection_get.reuse(_jspx_th_html_options_property_labelProperty_collection);
          out.write("\n        ");
          // The body repeats only while the select tag answers EVAL_BODY_AGAIN; any other answer
          // leaves the loop.
          int evalDoAfterBody = _jspx_th_html_select_style_styleClass_property_onchange_name.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores the page writer only when a body was pushed, so the writes after the select go
        // to the page again.
        if (_jspx_eval_html_select_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      // doEndTag runs after the body so the select can write its closing markup; the handler is
      // returned to its pool on both paths.
      if (_jspx_th_html_select_style_styleClass_property_onchange_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_html_select_style_styleClass_property_onchange_name_get.reuse(_jspx_th_html_select_style_styleClass_property_onchange_name);
        return;
      }
      _jspx_th_html_select_style_styleClass_property_onchange_name_get.reuse(_jspx_th_html_select_style_styleClass_property_onchange_name);
      out.write("\n      </div>\n    </td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytextgrey\">&nbsp;</td>\n    <td class=\"i4bodytextgrey\">\n      <div class=\"");
      out.print(selectDivClass);
      out.write("\" style=\"width: 310px;\">\n        ");
      // The subfolder select has the same layout as the folder select but no onchange, and is
      // bound to sso.storyboardBean.subCategoryCode.
      org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_style_styleClass_property_name = (org.apache.struts.taglib.html.SelectTag) _jspx_th_html_select_style_styleClass_property_name_get.get(org.apache.struts.taglib.html.SelectTag.class);
      _jspx_th_html_select_style_styleClass_property_name.setPageContext(_jspx_page_context);
      _jspx_th_html_select_style_styleClass_property_name.setParent(null);
      _jspx_th_html_select_style_styleClass_property_name.setName("MIForm");
      _jspx_th_html_select_style_styleClass_property_name.setProperty("sso.storyboardBean.subCategoryCode");
      _jspx_th_html_select_style_styleClass_property_name.setStyleClass("broadcastInput");
      _jspx_th_html_select_style_styleClass_property_name.setStyle("width: 340px;");
      int _jspx_eval_html_select_10 = _jspx_th_html_select_style_styleClass_property_name.doStartTag();
      if (_jspx_eval_html_select_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_style_styleClass_property_name.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_html_select_style_styleClass_property_name.doInitBody();
        }
        do {
          // Leads the subfolder list with an empty-value option labeled by the select-subcategory
          // message.
          out.write("\n          <option value=\"\"> - - ");
          if (writeSelectSubcatMessage(_jspx_th_html_select_style_styleClass_property_name, _jspx_page_context))
            return;
          out.write(" - - </option>\n          ");
          org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_property_labelProperty_collection = (org.apache.struts.taglib.html.OptionsTag) _jspx_th_html_options_property_labelProperty_collection_get.get(org.apache.struts.taglib.html.OptionsTag.class);
          _jspx_th_html_options_property_labelProperty_collection.setPageContext(_jspx_page_context);
          _jspx_th_html_options_property_labelProperty_collection.setParent(_jspx_th_html_select_style_styleClass_property_name);
          _jspx_th_html_options_property_labelProperty_collection.setProperty("value2");
          // Reads the filtered RPTSUBCATEGORY list, so only subcategories that survived the access
          // and draft-folder checks become options.
          _jspx_th_html_options_property_labelProperty_collection.setCollection("RPTSUBCATEGORY");
          _jspx_th_html_options_property_labelProperty_collection.setLabelProperty("value3");
          _jspx_th_html_options_property_labelProperty_collection.doStartTag();
          if (_jspx_th_html_options_property_labelProperty_collection.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_html_options_property_labelProperty_collection_get.reuse(_jspx_th_html_options_property_labelProperty_collection);
            return;
          }
          _jspx_th_html_options_property_labelProperty_collection_get.reuse(_jspx_th_html_options_property_labelProperty_collection);
          out.write("\n        ");
          int evalDoAfterBody = _jspx_th_html_select_style_styleClass_property_name.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Pops the buffered body in the same case where it was pushed, keeping the writer stack
        // balanced.
        if (_jspx_eval_html_select_10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_html_select_style_styleClass_property_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_html_select_style_styleClass_property_name_get.reuse(_jspx_th_html_select_style_styleClass_property_name);
        return;
      }
      _jspx_th_html_select_style_styleClass_property_name_get.reuse(_jspx_th_html_select_style_styleClass_property_name);
      // Opens the tags-area div; the include that follows adds
      // TagManager.jsp?tagType=STORYBOARD&style=browseReportMetadata, since the page name holds no
      // question mark, and passes false so out is not flushed first.
      out.write("\n      </div>\n    </td>\n  </tr>\n  <tr>\n    <td colspan=\"2\">&nbsp;</td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytextgrey\" colspan=\"2\">\n      <div id=\"tags-area\" class=\"tags-area\">\n        ");
 //include tag manager area where tag can get added
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "TagManager.jsp" + ("TagManager.jsp".indexOf('?')>0? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("tagType", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("STORYBOARD", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("style", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("browseReportMetadata", request.getCharacterEncoding()), out, false);
      out.write("\n      </div>\n    </td>\n  </tr>\n  <tr>\n    <td colspan=\"2\" align=\"right\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td>\n");
      // For example, with edit key abc and jsObject BrowseContent this gives
      // BrowseContent.saveStoryboardMetadata('abc'); as the OK handler.
      String onclick = jsObject + ".saveStoryboardMetadata('" + form.getEditKey() + "');";
      out.write("\n            ");
      // The OK button is the only one set to highlight; editSbMDOk is its element id.
      com.brinorix.tag.ButtonTag _jspx_th_hof_button_onclick_key_StyleId_highlight = (com.brinorix.tag.ButtonTag) _jspx_th_hof_button_onclick_key_StyleId_highlight_get.get(com.brinorix.tag.ButtonTag.class);
      _jspx_th_hof_button_onclick_key_StyleId_highlight.setPageContext(_jspx_page_context);
      _jspx_th_hof_button_onclick_key_StyleId_highlight.setParent(null);
      _jspx_th_hof_button_onclick_key_StyleId_highlight.setKey("mi.text.ok");
      _jspx_th_hof_button_onclick_key_StyleId_highlight.setStyleId("editSbMDOk");
      _jspx_th_hof_button_onclick_key_StyleId_highlight.setHighlight(true);
      _jspx_th_hof_button_onclick_key_StyleId_highlight.setOnclick(onclick);
      _jspx_th_hof_button_onclick_key_StyleId_highlight.doStartTag();
      if (_jspx_th_hof_button_onclick_key_StyleId_highlight.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_hof_button_onclick_key_StyleId_highlight_get.reuse(_jspx_th_hof_button_onclick_key_StyleId_highlight);
        return;
      }
      _jspx_th_hof_button_onclick_key_StyleId_highlight_get.reuse(_jspx_th_hof_button_onclick_key_StyleId_highlight);
      out.write("\n          </td>\n          <td>\n");
      // Reuses the onclick variable for Cancel, which calls cancelEditMetadata and passes no key.
      onclick = jsObject + ".cancelEditMetadata();";
      out.write("\n            ");
      // The Cancel button uses its own pool because, unlike OK, it has no highlight attribute.
      com.brinorix.tag.ButtonTag _jspx_th_hof_button_onclick_key_StyleId = (com.brinorix.tag.ButtonTag) _jspx_th_hof_button_onclick_key_StyleId_get.get(com.brinorix.tag.ButtonTag.class);
      _jspx_th_hof_button_onclick_key_StyleId.setPageContext(_jspx_page_context);
      _jspx_th_hof_button_onclick_key_StyleId.setParent(null);
      _jspx_th_hof_button_onclick_key_StyleId.setKey("mi.text.cancel");
      _jspx_th_hof_button_onclick_key_StyleId.setStyleId("editSbMDCancel");
      _jspx_th_hof_button_onclick_key_StyleId.setOnclick(onclick);
      _jspx_th_hof_button_onclick_key_StyleId.doStartTag();
      if (_jspx_th_hof_button_onclick_key_StyleId.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_hof_button_onclick_key_StyleId_get.reuse(_jspx_th_hof_button_onclick_key_StyleId);
        return;
      }
      _jspx_th_hof_button_onclick_key_StyleId_get.reuse(_jspx_th_hof_button_onclick_key_StyleId);
      out.write("\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n\n</div>\n");
    } catch (Throwable t) {
      // SkipPageException is a normal stop and is not reported; any other throwable is handled
      // below.
      if (!(t instanceof SkipPageException)){
        // Resets out to the page's own writer, because a pushed body may still be current when the
        // error is thrown.
        out = _jspx_out;
        // Clears buffered output not yet sent, so the error handling does not follow a
        // half-written form.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /** writes out the hidden tag containing the status code associated with the storyboard **/
  private boolean writeStatusCodeHidden(PageContext pageContext)
          throws Throwable {
      pageContext.getOut();
      //  org.apache.struts.taglib.html.HiddenTag
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_property_name = (org.apache.struts.taglib.html.HiddenTag) _jspx_th_html_hidden_property_name_get.get(org.apache.struts.taglib.html.HiddenTag.class);
      _jspx_th_html_hidden_property_name.setPageContext(pageContext);
      _jspx_th_html_hidden_property_name.setParent(null);
      // Binds the hidden input to the storyboard's status code, so the current status goes back
      // with the form.
      _jspx_th_html_hidden_property_name.setName("MIForm");
      _jspx_th_html_hidden_property_name.setProperty("sso.storyboardBean.statusCode");
      _jspx_th_html_hidden_property_name.doStartTag();
      if (_jspx_th_html_hidden_property_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_html_hidden_property_name_get.reuse(_jspx_th_html_hidden_property_name);
        return true;
      }
      _jspx_th_html_hidden_property_name_get.reuse(_jspx_th_html_hidden_property_name);
      return false;
  }

  /** bean message tag **/
  private boolean writeTitleMessage(PageContext pageContext)
          throws Throwable {
      pageContext.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_key1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_key1_get.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_bean_message_key1.setPageContext(pageContext);
      _jspx_th_bean_message_key1.setParent(null);
      // Writes the localized text for key mi.text.title; _jspService adds the colon after it.
      _jspx_th_bean_message_key1.setKey("mi.text.title");
      _jspx_th_bean_message_key1.doStartTag();
      if (_jspx_th_bean_message_key1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_bean_message_key1_get.reuse(_jspx_th_bean_message_key1);
        return true;
      }
      _jspx_th_bean_message_key1_get.reuse(_jspx_th_bean_message_key1);
      return false;
  }

  /**
   * Writes the title text input bound to sso.storyboardBean.title; it returns true only when the
   * tag asks to skip the rest of the page.
   */
  private boolean writeTitleText(PageContext pageContext)
          throws Throwable {
      pageContext.getOut();
      //  org.apache.struts.taglib.html.TextTag
      org.apache.struts.taglib.html.TextTag _jspx_th_html_text_property_style_styleClass_name = (org.apache.struts.taglib.html.TextTag) _jspx_th_html_text_property_style_styleClass_name_get.get(org.apache.struts.taglib.html.TextTag.class);
      _jspx_th_html_text_property_style_styleClass_name.setPageContext(pageContext);
      _jspx_th_html_text_property_style_styleClass_name.setParent(null);
      _jspx_th_html_text_property_style_styleClass_name.setName("MIForm");
      _jspx_th_html_text_property_style_styleClass_name.setProperty("sso.storyboardBean.title");
      _jspx_th_html_text_property_style_styleClass_name.setStyleClass("broadcastInput");
      _jspx_th_html_text_property_style_styleClass_name.setStyle("width: 300px;");
      _jspx_th_html_text_property_style_styleClass_name.doStartTag();
      if (_jspx_th_html_text_property_style_styleClass_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_html_text_property_style_styleClass_name_get.reuse(_jspx_th_html_text_property_style_styleClass_name);
        return true;
      }
      _jspx_th_html_text_property_style_styleClass_name_get.reuse(_jspx_th_html_text_property_style_styleClass_name);
      return false;
  }

  /** bean message tag **/
  private boolean writeDescriptionMessage(PageContext pageContext)
          throws Throwable {
      pageContext.getOut();
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_key1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_key1_get.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_bean_message_key1.setPageContext(pageContext);
      _jspx_th_bean_message_key1.setParent(null);
      // Writes the localized label for the description row from key mi.text.description.
      _jspx_th_bean_message_key1.setKey("mi.text.description");
      _jspx_th_bean_message_key1.doStartTag();
      if (_jspx_th_bean_message_key1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_bean_message_key1_get.reuse(_jspx_th_bean_message_key1);
        return true;
      }
      _jspx_th_bean_message_key1_get.reuse(_jspx_th_bean_message_key1);
      return false;
  }

  /**
   * Writes the 80-pixel-high description textarea bound to sso.storyboardBean.description; it
   * returns true only when the tag asks to skip the rest of the page.
   */
  private boolean writeDescriptionTextarea(PageContext pageContext)
          throws Throwable {
      pageContext.getOut();
      //  org.apache.struts.taglib.html.TextareaTag
      org.apache.struts.taglib.html.TextareaTag _jspx_th_html_textarea_style_styleClass_property_name = (org.apache.struts.taglib.html.TextareaTag) _jspx_th_html_textarea_style_styleClass_property_name_get.get(org.apache.struts.taglib.html.TextareaTag.class);
      _jspx_th_html_textarea_style_styleClass_property_name.setPageContext(pageContext);
      _jspx_th_html_textarea_style_styleClass_property_name.setParent(null);
      _jspx_th_html_textarea_style_styleClass_property_name.setName("MIForm");
      _jspx_th_html_textarea_style_styleClass_property_name.setProperty("sso.storyboardBean.description");
      _jspx_th_html_textarea_style_styleClass_property_name.setStyleClass("broadcastInput");
      _jspx_th_html_textarea_style_styleClass_property_name.setStyle("height: 80px; width: 300px;");
      _jspx_th_html_textarea_style_styleClass_property_name.doStartTag();
      if (_jspx_th_html_textarea_style_styleClass_property_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_html_textarea_style_styleClass_property_name_get.reuse(_jspx_th_html_textarea_style_styleClass_property_name);
        return true;
      }
      _jspx_th_html_textarea_style_styleClass_property_name_get.reuse(_jspx_th_html_textarea_style_styleClass_property_name);
      return false;
  }

  /** MESSAGE TAG FOR FOLDER **/
  private boolean writeFolderMessage(PageContext pageContext)
          throws Throwable {
      pageContext.getOut();
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_key1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_key1_get.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_bean_message_key1.setPageContext(pageContext);
      _jspx_th_bean_message_key1.setParent(null);
      // Writes the localized label for the folder row, which holds the category select.
      _jspx_th_bean_message_key1.setKey("mi.text.folder");
      _jspx_th_bean_message_key1.doStartTag();
      if (_jspx_th_bean_message_key1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_bean_message_key1_get.reuse(_jspx_th_bean_message_key1);
        return true;
      }
      _jspx_th_bean_message_key1_get.reuse(_jspx_th_bean_message_key1);
      return false;
  }

  /** bean message tag **/
  private boolean writeSelectFolderMessage(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
          throws Throwable {
      pageContext.getOut();
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_key1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_key1_get.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_bean_message_key1.setPageContext(pageContext);
      // The enclosing folder select is set as parent because this message is written inside its
      // body.
      _jspx_th_bean_message_key1.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
      _jspx_th_bean_message_key1.setKey("mi.text.selectfolder");
      _jspx_th_bean_message_key1.doStartTag();
      if (_jspx_th_bean_message_key1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_bean_message_key1_get.reuse(_jspx_th_bean_message_key1);
        return true;
      }
      _jspx_th_bean_message_key1_get.reuse(_jspx_th_bean_message_key1);
      return false;
  }

  /** bean message tag **/
  private boolean writeSelectSubcatMessage(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
          throws Throwable {
      pageContext.getOut();
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_key1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_key1_get.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_bean_message_key1.setPageContext(pageContext);
      // Parented to the subfolder select, whose body holds this message; key mi.text.selectsubcat
      // labels the empty option.
      _jspx_th_bean_message_key1.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
      _jspx_th_bean_message_key1.setKey("mi.text.selectsubcat");
      _jspx_th_bean_message_key1.doStartTag();
      if (_jspx_th_bean_message_key1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_bean_message_key1_get.reuse(_jspx_th_bean_message_key1);
        return true;
      }
      _jspx_th_bean_message_key1_get.reuse(_jspx_th_bean_message_key1);
      return false;
  }
}
