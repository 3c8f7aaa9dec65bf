/*
 * Renders the HTML for a report search panel: a title chosen by list type, a basic text search box
 * and, only when the session grants ADVRPTSEARCH, an advanced filter form. The service method
 * reads the SessionData, MIForm and ReportSearchListForm session attributes, takes page state from
 * the form's state map, and writes markup in document order to the page's JspWriter. Localised
 * text comes from Struts MessageTag handlers taken from one shared pool, which is created in
 * _jspInit and released in _jspDestroy. Each message helper returns true when its tag answers
 * SKIP_PAGE, and the service method then returns without writing the rest. The content and footer
 * divs are written empty.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.form.ReportSearchListForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * Servlet for the report search list include; the tag pool is the only per-instance state and is
 * shared by all request threads, while every page value lives in locals of _jspService.
 */
public final class ReportSearchList_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final String cvsId = "$Id: ReportSearchList.jsp,v 1.24 2014/07/08 00:23:33 devuser Exp $";

  /**
   * Left null in this class, so getDependants reports no source dependencies to the container.
   */
  private static List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of MessageTag handlers; every message tag on the page borrows a handler from it and must
   * hand it back through reuse.
   */
  private TagHandlerPool _jspx_tagPool_app_message_key;

  /**
   * Runs once before any request, so the pool exists before _jspService or any helper calls get on
   * it.
   */
  public void _jspInit() {
    _jspx_tagPool_app_message_key = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
  }

  /**
   * Releases the pooled handlers when the servlet leaves service; no request may use the pool
   * after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_app_message_key.release();
  }

  /**
   * Builds the whole panel for one request; any early return still reaches the finally block that
   * releases the page context.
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
      // Arguments are no error page, session participation on, an 8192-byte buffer and autoflush;
      // the session is needed because every input below comes from session attributes.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // The original writer is kept so the catch block can clear its buffer even if out were
      // reassigned.
      _jspx_out = out;

out.write("\n\n\n\n\n\n\n\n\n");

// some common variables we'll need later
SessionBean sessionData = (SessionBean) session.getAttribute("SessionData");
// Shared org cache, used later for tag reference codes and the parent org's GLOBALANNOTATIONS
// parameter.
OrgCache cache = OrgCache.getInstance();
// Translation cache tied to this session, used to localise view descriptions in the view
// drop-down.
TranslationCache tCache = TranslationCache.getInstance(sessionData);
// Supplies the data source map, report view list and org ids used by the advanced form.
MIForm mif = (MIForm) session.getAttribute("MIForm");

// Decides whether the advanced form is written at all and also gates showAdvSearch below.
boolean canAdvSearch = sessionData.hasFunction("ADVRPTSEARCH");



// grab the form so we know how to set up the page
ReportSearchListForm form = (ReportSearchListForm) session.getAttribute("ReportSearchListForm");
// With no form the map is empty, so every state.get returns null and each control falls back to
// its default: SEARCH title, empty text, basic mode, "all" radios, nothing selected.
Map<String,String> state = (form == null ? new HashMap<String,String>() : form.getStateMap());



// determine the title of the page
String type = state.get("listType");
// Message key for the page title; only RECENT, NEW and FAVOURITES are recognised, and any other
// list type, including null, is treated as a search.
String titleKey;

if ("RECENT".equals(type))
{
  titleKey = "mi.text.recent.reports2";
}
else if ("NEW".equals(type))
{
  titleKey = "mi.text.new.reports";
}
else if ("FAVOURITES".equals(type))
{
  titleKey = "mi.text.favourites";
}
else
{
  // For example a listType of "OLD" or no listType at all ends here with the mi.text.search title.
  type = "SEARCH";
  titleKey = "mi.text.search";
}



// -- search state
// this tells us if the page is currently on basic or advanced search.  
// note that 'advanced search' might be available but not showing.  
String searchText = UtilString.nullToSpace(state.get("searchText")).trim();
// Both conditions must hold: a state of searchType "advanced" for a user without ADVRPTSEARCH
// still shows basic mode.
boolean showAdvSearch = (canAdvSearch && "advanced".equals(state.get("searchType")));
if (searchText.length() > 0)
{

}



// see if we're showing public content only
boolean publicContentOnly = (form != null && form.isPublicContentOnly());




out.write("\n");
// Written with an empty value on every render.
out.write("<input type=\"hidden\" name=\"rslState\" value=\"\" />\n");
out.write("<!-- title -->\n");
out.write("<div id=\"rslTitleTable\" class=\"rslTitleCell\">\n");
out.write("\t\t<div class=\"rslTitle\" id=\"rslTitleCell\">");
// The title tag is handled inline because its key is the runtime titleKey, while the helper
// methods use fixed keys; parent is null because it is not nested in another tag.
MessageTag _jspx_th_app_message_0 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
_jspx_th_app_message_0.setPageContext(_jspx_page_context);
_jspx_th_app_message_0.setParent(null);
_jspx_th_app_message_0.setKey(titleKey);
_jspx_th_app_message_0.doStartTag();
// On SKIP_PAGE the handler still goes back to the pool before the return, so the pool never loses
// it.
if (_jspx_th_app_message_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_0);
  return;
}
_jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_0);
out.write("</div>\n");
out.write("\t\t<div class=\"rslTitle\" style=\"padding-top: 13px; padding-left: 5px;\"><a href=\"javascript:ReportSearchList.dropMenu();\">\n");
out.write("\t\t<img name=\"rslMenuIcon\" src=\"images/smallWhiteArrowCollapse.png\" alt=\"\" id=\"rslMenuIcon\" border=\"0\" align=\"absmiddle\" /></a></div>\n");
out.write("\t\t<div id=\"rslCloseImg\" class=\"rslCloseCell\" onclick=\"javascript:ReportSearchList.close();\">\n");
out.write("\t\t\t<img src=\"images/close_large_white.png\" alt=\"");
// A true result means the tag asked to skip the page; returning here stops all further output.
if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
out.write("\">\n");
out.write("\t\t</div>\n");
out.write("</div>\n");
out.write("\n");
out.write("<!-- loading div -->\n");
out.write("<div id=\"rslLoading\" class=\"rslLoadingDiv\">\n");
out.write("\t");
if (_jspx_meth_app_message_2(_jspx_page_context))
        return;
out.write("<br />\n");
out.write("\t<img src=\"images/progress.gif\" alt=\"\" border=\"0\" />\n");
out.write("</div> <!-- rslLoading -->\n");
out.write("\n");
out.write("<!-- report search -->\n");
out.write("<div id=\"rslReportSearch\">\n");
out.write("\n");
out.write("<!-- search box -->\n");
out.write("<div id=\"rslSearchBox\" >\n");
out.write("\t<div class=\"mainSearchContainer\">\n");
out.write("\t\t<div class=\"searchBar\">\n");
out.write("\t\t\t<input class=\"rslSearchBox\" type=\"text\" autocomplete=\"off\" name=\"rslSearchText\" value=\"");
// The trimmed search text is escaped because it is placed inside a double-quoted value attribute.
out.print(UtilString.xmlEscape(searchText, true));
out.write("\" id=\"rslSearchText\" \n");
// Clicking in the box clears its value in the browser, independent of the value written
// server-side.
out.write("\t\t\tonkeypress=\"javascript:ReportSearchList.searchKeypress(event);\" onmouseup=\"this.value=''\"/>\n");
out.write("\t\t\t<img src=\"images/search_icon.png\" alt=\"\" class=\"search\" onclick=\"javascript:ReportSearchList.basicSearch();\"/>\n");
out.write("\t\t</div>\n");
out.write("\t</div>\n");
out.write("\t<div id=\"rslBasicSearchAdv\" class=\"i4bodytextsm\" ");
// This link div and the advanced div are complementary: when advanced mode shows, the link is
// hidden; otherwise the link gets its layout style.
out.print((showAdvSearch) ? "style=\"display: none;\"" : "style=\"width: 240px; text-align: right; padding:.5em 0;\"");
out.write(">\n");
out.write("\t\t<a href=\"javascript:ReportSearchList.showAdvancedSearch();\">");
if (_jspx_meth_app_message_3(_jspx_page_context))
        return;
out.write("</a>\n");
out.write("\t</div> <!-- rslBasicSearchAdv -->\n");
out.write("\n");
out.write("\n");
// Without the permission none of the advanced controls are written, so none of their rslSearch
// fields exist in the page.
if (canAdvSearch)
{
out.write("\n");
out.write("<div id=\"rslAdvSearch\" ");
// Only the shown state gets an inline display style; otherwise no style is written and visibility
// is left to page styles.
out.print((showAdvSearch) ? "style=\"display: block;\"" : "");
out.write(">\n");
out.write("<table border=\"0\" width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" class=\"rslSearchTbl\">\n");
out.write("  <tr>\n");
out.write("    <td width=\"20\" nowrap>&nbsp;</td>\n");
out.write("    <td width=\"230\">\n");
out.write("\n");
out.write("      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"212\">\n");
out.write("        <tr>\n");
out.write("          <td style=\"width: 11px; height: 11px; line-height: 11px; border-top: 1px solid #d0d0d0; border-left: 1px solid #d0d0d0; background: #ffffff;\">&nbsp;</td>\n");
out.write("          <td style=\"width: 188px; height: 11px; line-height: 11px; border-top: 1px solid #d0d0d0; background: #ffffff;\">&nbsp;</td>\n");
out.write("          <td style=\"width: 12px; height: 12px; line-height: 12px;\"><img src=\"images/drop_tr.gif\" alt=\"\" border=\"0\" style=\"display: block;\" /></td>\n");
out.write("        </tr>\n");
out.write("        <tr>\n");
out.write("          <td colspan=\"2\" style=\"width: 199px; border-left: 1px solid #d0d0d0;\">\n");
out.write("\n");
out.write("            <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" style=\"background: #ffffff;\">\n");
out.write("              <tr>\n");
out.write("                <td class=\"i4bodytextsm\" colspan=\"2\">\n");
// status
String sStatus    = state.get("searchStatus");    
// Any status other than DRAFT or OPEN, including null, becomes empty, so exactly one radio is
// checked; for example "CLOSED" checks the All radio.
if (!"DRAFT".equals(sStatus) && !"OPEN".equals(sStatus))
  sStatus = "";

out.write("\n");
out.write("                  <input type=\"radio\" name=\"rslSearchStatus\" value=\"\" id=\"rslSearchStatusAll\" ");
out.print(("".equals(sStatus)) ? "checked=\"checked\"" : "");
out.write(" /> <label for=\"rslSearchStatusAll\">");
if (_jspx_meth_app_message_4(_jspx_page_context))
        return;
out.write("</label>\n");
out.write("                  <input type=\"radio\" name=\"rslSearchStatus\" value=\"DRAFT\" id=\"rslSearchStatusDraft\" ");
out.print(("DRAFT".equals(sStatus)) ? "checked=\"checked\"" : "");
out.write(" /> <label for=\"rslSearchStatusDraft\">");
if (_jspx_meth_app_message_5(_jspx_page_context))
        return;
out.write("</label>\n");
out.write("                  <input type=\"radio\" name=\"rslSearchStatus\" value=\"OPEN\" id=\"rslSearchStatusOpen\" ");
out.print(("OPEN".equals(sStatus)) ? "checked=\"checked\"" : "");
out.write(" /> <label for=\"rslSearchStatusOpen\">");
if (_jspx_meth_app_message_6(_jspx_page_context))
        return;
out.write("</label>\n");
out.write("                </td>\n");
out.write("              </tr>\n");
// The security filter is offered only when the form does not limit results to public content.
if (!publicContentOnly)
{
out.write("\n");
out.write("              <tr>\n");
out.write("                <td class=\"i4bodytextsm\" colspan=\"2\">\n");
// security
String sSecurity    = state.get("searchSecurity");    
// Normalised like status: anything but PUBLIC or PRIVATE checks the All radio.
if (!"PUBLIC".equals(sSecurity) && !"PRIVATE".equals(sSecurity))
  sSecurity = "";

out.write("\n");
out.write("                  <input type=\"radio\" name=\"rslSearchSecurity\" value=\"\" id=\"rslSearchSecurityAll\" ");
out.print(("".equals(sSecurity)) ? "checked=\"checked\"" : "");
out.write(" /> <label for=\"rslSearchSecurityAll\">");
if (_jspx_meth_app_message_7(_jspx_page_context))
        return;
out.write("</label>\n");
out.write("                  <input type=\"radio\" name=\"rslSearchSecurity\" value=\"PUBLIC\" id=\"rslSearchSecurityCorp\" ");
out.print(("PUBLIC".equals(sSecurity)) ? "checked=\"checked\"" : "");
out.write(" /> <label for=\"rslSearchSecurityCorp\">");
if (_jspx_meth_app_message_8(_jspx_page_context))
        return;
out.write("</label>\n");
out.write("                  <input type=\"radio\" name=\"rslSearchSecurity\" value=\"PRIVATE\" id=\"rslSearchSecurityPers\" ");
out.print(("PRIVATE".equals(sSecurity)) ? "checked=\"checked\"" : "");
out.write(" /> <label for=\"rslSearchSecurityPers\">");
if (_jspx_meth_app_message_9(_jspx_page_context))
        return;
out.write("</label>\n");
out.write("                </td>\n");
out.write("              </tr>\n");
}
out.write("\n");
out.write("              <tr>\n");
out.write("                <td class=\"i4bodytextsm\" colspan=\"2\">\n");
// parseBoolean gives true only for "true" in any letter case; null or other text gives false.
boolean hidden    = Boolean.parseBoolean(state.get("searchHidden"));
out.write("\n");
// The hidden field carries the value because the checkbox's onclick copies its checked state into
// it, so "true" or "false" is always posted even though an unchecked checkbox is not submitted.
out.write("                  <input type=\"hidden\" name=\"rslSearchHidden\" id=\"rslSearchHidden\" value=\"");
out.print(hidden);
out.write("\" />\n");
out.write("                  <input type=\"checkbox\" name=\"rslSearchHiddenChk\" onclick=\"getObj('rslSearchHidden').value = this.checked;\" id=\"rslSearchHiddenChk\" ");
out.print((hidden) ? "checked=\"checked\"" : "");
out.write(" />\n");
out.write("                  <label for=\"rslSearchHiddenChk\">");
if (_jspx_meth_app_message_10(_jspx_page_context))
        return;
out.write("</label>\n");
out.write("                </td>\n");
out.write("              </tr>\n");
out.write("              <tr>\n");
out.write("                <td class=\"i4bodytextsm\" colspan=\"2\">\n");
// The selected source id is parsed from state; a null or non-numeric value throws and is caught,
// leaving null so no source is selected and no views are listed.
Integer iSelSourceId = null;
try
{
  iSelSourceId = new Integer(state.get("searchSourceId"));
}
catch (Exception e)
{
  // ignore
}

out.write("\n");
out.write("                  <select name=\"rslSearchSourceId\" class=\"i4med2box\" onchange=\"ReportSearchList.advSearchSourceChanged();\">\n");
out.write("                    <option value=\"\"> - - ");
if (_jspx_meth_app_message_11(_jspx_page_context))
        return;
out.write(" - - </option>\n");

  // Copying the map's values into a new list lets the sort reorder them without touching the
  // form's map; UtilComparator is keyed on "SourceName".
  ArrayList<ReportViewSourceBean> sourceList = new ArrayList<ReportViewSourceBean>(mif.getDataSourceList().values());
  Collections.sort(sourceList, new UtilComparator("SourceName"));  

  for (ReportViewSourceBean rvsb : sourceList)
  {

out.write("\n");
out.write("                    <option value=\"");
out.print(rvsb.getSourceId());
out.write('"');
out.write(' ');
// Integer.equals gives false for a null argument, so with no parsed selection no option is marked
// selected.
out.print((rvsb.getSourceId().equals(iSelSourceId)) ? "selected=\"selected\"" : "");
out.write('>');
out.print(UtilString.xmlEscape(rvsb.getSourceName(),false));
out.write("</option>\n");

  }
  
  
  // populate the views based on the selected source
  ArrayList<ReportViewBean> views = new ArrayList<ReportViewBean>();
  if (iSelSourceId != null)
  {
    for (ReportViewBean rvb : mif.getReportViewList())
    {
      // A view is listed only if the session has READ access to it and it belongs to the selected
      // source.
      if (sessionData.hasRVAccess(rvb.getViewId(), "READ") && iSelSourceId.equals(rvb.getSourceId()))
      {
        views.add(rvb);
      }
    }
  }
  

out.write("\n");
out.write("                  </select>\n");
out.write("                </td>\n");
out.write("              </tr>\n");
out.write("              <tr>\n");
out.write("                <td class=\"i4bodytextsm\" colspan=\"2\">\n");
// The variable is reused for the selected view id; resetting it first matters, because a failed
// parse would otherwise keep the source id and could preselect a view whose id matches that
// number.
iSelSourceId = null;
try
{
  iSelSourceId = new Integer(state.get("searchViewId"));
}
catch (Exception e)
{
  // ignore
}

out.write("\n");
out.write("                  <select name=\"rslSearchViewId\" class=\"i4med2box\">\n");
out.write("                    <option value=\"\"> - - ");
if (_jspx_meth_app_message_12(_jspx_page_context))
        return;
out.write(" - - </option>\n");

  for (ReportViewBean rvb : views)
  {

out.write("\n");
out.write("                    <option value=\"");
out.print(rvb.getViewId());
out.write('"');
out.write(' ');
out.print((rvb.getViewId().equals(iSelSourceId)) ? "selected=\"selected\"" : "");
out.write(">\n");
out.write("                    \t");
// The description is looked up by the view's publish UUID, with the view's own description passed
// as the second argument, and escaped as element text.
out.print(UtilString.xmlEscape(tCache.getViewDescription(rvb.getPublishUUID(), rvb.getViewDescription()),false));
out.write("</option>\n");

  }  

out.write("\n");
out.write("                  </select>\n");
out.write("                </td>\n");
out.write("              </tr>\n");
out.write("              <tr>\n");
out.write("                <td class=\"i4bodytextsm\" colspan=\"2\">\n");
// The folder and subcategory selects get only their placeholder option from the server.
out.write("                  <select name=\"rslSearchCat\" class=\"i4med2box\" onchange=\"ReportSearchList.advSearchCatChanged();\">\n");
out.write("                    <option value=\"\"> - - ");
if (_jspx_meth_app_message_13(_jspx_page_context))
        return;
out.write(" - - </option>\n");
out.write("                  </select>\n");
out.write("                </td>\n");
out.write("              </tr>\n");
out.write("              <tr>\n");
out.write("                <td class=\"i4bodytextsm\" colspan=\"2\">\n");
out.write("                  <select name=\"rslSearchSubCat\" class=\"i4med2box\">\n");
out.write("                    <option value=\"\"> - - ");
if (_jspx_meth_app_message_14(_jspx_page_context))
        return;
out.write(" - - </option>\n");
out.write("                  </select>\n");
out.write("                </td>\n");
out.write("              </tr>\n");
out.write("              <tr>\n");
out.write("                <td class=\"i4bodytextsm\" colspan=\"2\">\n");
// tags
String selTag    = state.get("searchTag");    
out.write("\n");
out.write("                  <select name=\"rslSearchTag\" class=\"i4med2box\">\n");
out.write("                    <option value=\"\"> - - ");
if (_jspx_meth_app_message_15(_jspx_page_context))
        return;
out.write(" - - </option>\n");

  // each option value joins value5 and value2 of the tag; value3 is displayed
  ArrayList<RefCodeUtilBean> tags = cache.getOrgRefCodes(mif.getIpOrg(), "TAG");
  // Tags of the primary org are added only when it is set, differs from the current org and has
  // GLOBALANNOTATIONS set to "YES"; for example org 7 with primary org 3 and YES lists org 7's
  // tags followed by org 3's.
  Integer parentOrgId = mif.getIpPrimaryOrg();

  if(parentOrgId!=null
      && !parentOrgId.equals(mif.getIpOrg()))
  {
    if("YES".equals(cache.getOrgParm(parentOrgId, "GLOBALANNOTATIONS")))
    {
      tags.addAll(cache.getOrgRefCodes(parentOrgId, "TAG"));
    }
  }

  String val = null;
  for (RefCodeUtilBean ref : tags)
  {
    // For value5 "A" and value2 "B" the value is "A|B"; a null part becomes the text "null"
    // through string concatenation.
    val = ref.getValue5() + "|" + ref.getValue2();

out.write("\n");
out.write("                    <option value=\"");
// The attribute gets the escaped value, but the selected check below compares the unescaped value
// with the raw state text.
out.print(UtilString.xmlEscape(val,true));
out.write('"');
out.write(' ');
out.print((val.equals(selTag)) ? "selected=\"selected\"" : "");
out.write('>');
out.print(UtilString.xmlEscape(ref.getValue3(),false));
out.write("</option>\n");

  }  

out.write("\n");
out.write("                  </select>\n");
out.write("                </td>\n");
out.write("              </tr>\n");
out.write("              <tr>\n");
out.write("                <td class=\"i4bodytextsm\">\n");
out.write("                  <a href=\"javascript:ReportSearchList.hideAdvancedSearch();\">");
if (_jspx_meth_app_message_16(_jspx_page_context))
        return;
out.write("</a>\n");
out.write("                </td>\n");
out.write("                <td class=\"i4bodytextsm\" align=\"right\">\n");
// The Go link submits the advanced search; the mouse handlers only swap its image.
out.write("                  <a href=\"javascript:ReportSearchList.advancedSearch();\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('rslAdvSrchGo', '', 'images/go_over.gif',1)\"><img name=\"rslAdvSrchGo\" border=\"0\" src=\"images/go.gif\" align=\"absmiddle\" alt=\"\" /></a>\n");
out.write("                </td>\n");
out.write("              </tr>\n");
out.write("            </table>\n");
out.write("\n");
out.write("          </td>\n");
out.write("          <td style=\"width: 12px; background: url(images/drop_r.gif) repeat-y;\">&nbsp;</td>\n");
out.write("        </tr>\n");
out.write("        <tr>\n");
out.write("          <td style=\"width: 12px; height: 12px; line-height: 12px;\"><img src=\"images/drop_bl.gif\" alt=\"\" border=\"0\" style=\"display: block;\" /></td>\n");
out.write("          <td style=\"width: 188px; height: 12px; line-height: 12px; background: url(images/drop_b.gif) repeat-x;\">&nbsp;</td>\n");
out.write("          <td style=\"width: 12px; height: 12px; line-height: 12px;\"><img src=\"images/drop_br.gif\" alt=\"\" border=\"0\" style=\"display: block;\" /></td>\n");
out.write("        </tr>\n");
out.write("      </table>\n");
out.write("\n");
out.write("    </td>\n");
out.write("  </tr>\n");
out.write("</table>\n");
out.write("</div> <!-- rslAdvSearch -->\n");
out.write("\n");
}
out.write("\n");
out.write("</div> <!-- rslSearchBox -->\n");
out.write("\n");
out.write("\n");
out.write("<!-- content area -->\n");
out.write("<div id=\"rslSearchContent\">\n");
out.write("</div> <!-- rslSearchContent -->\n");
out.write("\n");
out.write("<div id=\"rslSearchFooter\">\n");
out.write("</div> <!-- rslSearchFooter -->\n");
out.write("\n");
out.write("</div> <!-- rslReportSearch -->\n");
out.write("\n");
out.write("\n");
} catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Only a buffered writer is cleared, so partial markup is dropped before the error
        // handling writes its response.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including SKIP_PAGE returns, so the page context is always given back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localised mi.text.close text into the close image's alt attribute, borrowing a
   * pooled handler; returns true when the tag answers SKIP_PAGE so the caller stops the page,
   * false otherwise.
   */
  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_1 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    _jspx_th_app_message_1.setKey("mi.text.close");
    _jspx_th_app_message_1.doStartTag();
    // The handler goes back to the pool on both branches, so a skipped page does not leak it.
    if (_jspx_th_app_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_1);
    return false;
  }

  /**
   * Writes the mi.text.loading text above the progress image; same pooled-handler steps and return
   * contract as the close-label helper.
   */
  private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_2 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_2.setPageContext(_jspx_page_context);
    _jspx_th_app_message_2.setParent(null);
    _jspx_th_app_message_2.setKey("mi.text.loading");
    _jspx_th_app_message_2.doStartTag();
    if (_jspx_th_app_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_2);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_2);
    return false;
  }

  /**
   * Writes the mi.text.advanced link text that switches the panel to advanced search; returns true
   * on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_3 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_3.setPageContext(_jspx_page_context);
    _jspx_th_app_message_3.setParent(null);
    _jspx_th_app_message_3.setKey("mi.text.advanced");
    _jspx_th_app_message_3.doStartTag();
    if (_jspx_th_app_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_3);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_3);
    return false;
  }

  /**
   * Writes the mi.text.all label for the status All radio; returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_4 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_4.setPageContext(_jspx_page_context);
    _jspx_th_app_message_4.setParent(null);
    _jspx_th_app_message_4.setKey("mi.text.all");
    _jspx_th_app_message_4.doStartTag();
    if (_jspx_th_app_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_4);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_4);
    return false;
  }

  /**
   * Writes the mi.text.draft label for the DRAFT status radio; returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_5 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_5.setPageContext(_jspx_page_context);
    _jspx_th_app_message_5.setParent(null);
    _jspx_th_app_message_5.setKey("mi.text.draft");
    _jspx_th_app_message_5.doStartTag();
    if (_jspx_th_app_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_5);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_5);
    return false;
  }

  /**
   * Writes the mi.text.active label, which captions the radio whose value is OPEN; returns true on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_6 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_6.setPageContext(_jspx_page_context);
    _jspx_th_app_message_6.setParent(null);
    _jspx_th_app_message_6.setKey("mi.text.active");
    _jspx_th_app_message_6.doStartTag();
    if (_jspx_th_app_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_6);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_6);
    return false;
  }

  /**
   * Writes the same mi.text.all key as the status helper, here for the security All radio, using
   * its own handler borrowed from the shared pool.
   */
  private boolean _jspx_meth_app_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_7 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_7.setPageContext(_jspx_page_context);
    _jspx_th_app_message_7.setParent(null);
    _jspx_th_app_message_7.setKey("mi.text.all");
    _jspx_th_app_message_7.doStartTag();
    if (_jspx_th_app_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_7);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_7);
    return false;
  }

  /**
   * Writes the mi.text.corporate label, which captions the radio whose value is PUBLIC; returns
   * true on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_8 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_8.setPageContext(_jspx_page_context);
    _jspx_th_app_message_8.setParent(null);
    _jspx_th_app_message_8.setKey("mi.text.corporate");
    _jspx_th_app_message_8.doStartTag();
    if (_jspx_th_app_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_8);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_8);
    return false;
  }

  /**
   * Writes the mi.text.personal label, which captions the radio whose value is PRIVATE; returns
   * true on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_9 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_9.setPageContext(_jspx_page_context);
    _jspx_th_app_message_9.setParent(null);
    _jspx_th_app_message_9.setKey("mi.text.personal");
    _jspx_th_app_message_9.doStartTag();
    if (_jspx_th_app_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_9);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_9);
    return false;
  }

  /**
   * Writes the mi.text.hidden label for the checkbox that drives the rslSearchHidden field;
   * returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_10 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_10.setPageContext(_jspx_page_context);
    _jspx_th_app_message_10.setParent(null);
    _jspx_th_app_message_10.setKey("mi.text.hidden");
    _jspx_th_app_message_10.doStartTag();
    if (_jspx_th_app_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_10);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_10);
    return false;
  }

  /**
   * Writes the mi.text.selectsource placeholder text for the empty-valued first source option;
   * returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_11 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_11.setPageContext(_jspx_page_context);
    _jspx_th_app_message_11.setParent(null);
    _jspx_th_app_message_11.setKey("mi.text.selectsource");
    _jspx_th_app_message_11.doStartTag();
    if (_jspx_th_app_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_11);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_11);
    return false;
  }

  /**
   * Writes the mi.text.selectview placeholder text for the empty-valued first view option; returns
   * true on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_12 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_12.setPageContext(_jspx_page_context);
    _jspx_th_app_message_12.setParent(null);
    _jspx_th_app_message_12.setKey("mi.text.selectview");
    _jspx_th_app_message_12.doStartTag();
    if (_jspx_th_app_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_12);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_12);
    return false;
  }

  /**
   * Writes the mi.text.selectfolder placeholder, the only option the server gives the rslSearchCat
   * select; returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_13(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_13 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_13.setPageContext(_jspx_page_context);
    _jspx_th_app_message_13.setParent(null);
    _jspx_th_app_message_13.setKey("mi.text.selectfolder");
    _jspx_th_app_message_13.doStartTag();
    if (_jspx_th_app_message_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_13);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_13);
    return false;
  }

  /**
   * Writes the mi.text.selectsubcat placeholder, the only option the server gives the
   * rslSearchSubCat select; returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_14(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_14 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_14.setPageContext(_jspx_page_context);
    _jspx_th_app_message_14.setParent(null);
    _jspx_th_app_message_14.setKey("mi.text.selectsubcat");
    _jspx_th_app_message_14.doStartTag();
    if (_jspx_th_app_message_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_14);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_14);
    return false;
  }

  /**
   * Writes the mi.text.select.tag placeholder for the empty-valued first tag option; returns true
   * on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_15(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_15 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_15.setPageContext(_jspx_page_context);
    _jspx_th_app_message_15.setParent(null);
    _jspx_th_app_message_15.setKey("mi.text.select.tag");
    _jspx_th_app_message_15.doStartTag();
    if (_jspx_th_app_message_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_15);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_15);
    return false;
  }

  /**
   * Writes the mi.text.basic.search link text that switches the panel back to basic search;
   * returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_app_message_16(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_app_message_16 = (MessageTag) _jspx_tagPool_app_message_key.get(MessageTag.class);
    _jspx_th_app_message_16.setPageContext(_jspx_page_context);
    _jspx_th_app_message_16.setParent(null);
    _jspx_th_app_message_16.setKey("mi.text.basic.search");
    _jspx_th_app_message_16.doStartTag();
    if (_jspx_th_app_message_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_16);
      return true;
    }
    _jspx_tagPool_app_message_key.reuse(_jspx_th_app_message_16);
    return false;
  }
}
