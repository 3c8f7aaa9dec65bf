/*
 * Renders the "my content" side panel as HTML: an optional title bar and then up to three
 * collapsible sections listing the user's favourites, draft reports and recently accessed content.
 * Request parameters choose the layout (dashboard or not) and the pixel width; the session
 * supplies the SessionBean and the MIForm. MyReportsUtil, built from the form, session data and
 * dashboard flag, decides which sections exist and supplies their item lists. Each section reads
 * its open or closed state from the form's toggle map, and writes that state back out in a hidden
 * input. Localised labels come from pooled Struts message tags, one helper method per use.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.ReportItem;
import com.brinorix.mi.content.StoryboardItem;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.StoryboardBean;
import com.brinorix.mi.util.MyReportsUtil;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class MIMyReports_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

	private static final String cvsId = "$Id: MIMyReports.jsp,v 1.24 2014/07/08 00:23:37 devuser Exp $";

  /**
   * Static dependency list returned by getDependants; nothing in this class assigns it.
   */
  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Shared pool of Struts message tags used by all ten message helpers below; it is created in
   * _jspInit and released in _jspDestroy, so the helpers assume init has already run.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;

  /**
   * Builds the tag pool from the servlet config once, before any request is served.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Returns the pooled tag handlers when the page is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key.release();
  }

  /**
   * Writes the whole panel into a buffered page writer. Every early return, including the two
   * guard returns and a SKIP_PAGE from any message tag, still passes through the finally block, so
   * the page context is always released.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These start as null so that the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, session required, an 8192-byte buffer and auto-flush
      // on. Because a session is required, the session used below is never null.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so the error handler can restore it and clear its buffer, even
      // if out is later reassigned.
      _jspx_out = out;

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
    
// A missing SessionData attribute leaves sb null, and the role check below then throws. The catch
// block hands that to the page exception handler.
SessionBean sb = (SessionBean) session.getAttribute("SessionData");
RefCodeList.getInstance(sb);
OrgCache.getInstance();
MIForm form = (MIForm)session.getAttribute("MIForm");
String strPage = request.getParameter("page");
// True only when page equals "dashboard", ignoring case; a missing parameter gives false. The flag
// picks the title style and is also passed to MyReportsUtil.
boolean dashboard = (strPage!=null && strPage.equalsIgnoreCase("dashboard"));
int width = 200;  // Default width
try {
  // A missing or non-numeric width makes parseInt throw, which keeps the default. For example,
  // width=abc or no width at all gives 200, while width=300 gives 300. No range check is made, so
  // zero or negative values pass through to every derived width.
  width = Integer.parseInt(request.getParameter("width"));
}
catch (Exception e) {} // Ignore
// Output stops here whenever the current role has the MYREPORTS function, so nothing after this
// line is written for such roles.
if (sb.getCurrRole().hasFunction("MYREPORTS")) {
  // Don't render anything
  return;
}
// One helper instance answers all the has* checks and supplies every list used below. The same
// object is asked again per section, so each section is rendered on its own.
MyReportsUtil myReportsUtil = new MyReportsUtil(form, sb, dashboard);
// When all three lists are empty, the panel is left out entirely, including its title bar.
if (!(myReportsUtil.hasFavourites() || myReportsUtil.hasDrafts() || myReportsUtil.hasHistory())) {
  // Don't render anything
  return;
}

      // The dashboard layout frames the title with left and right edge images in a three-cell
      // table. The other layout uses a single styled title cell. Both show the same message key.
      if (dashboard) {

      out.write("\n<table id=\"myReportsTitle\" width=\"");
      out.print(width);
      out.write("\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n     <td width=\"4\" ><img style=\"display:block\" src=\"images/dash_left.gif\"/></td>\n     <td class=\"i4dashbackground\">");
      // A true result means the message tag asked to skip the rest of the page, so rendering stops
      // here.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</td>\n     <td width=\"4\" ><img style=\"display:block\" src=\"images/dash_right.gif\"/></td>\n  </tr>\n</table>\n");

      } else {

      out.write("\n<table width=\"");
      out.print(width);
      out.write("\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td class=\"i4rptbuild_tbl_title_bottomless\" id=\"myReportsTitle\">");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("</td>\n  </tr>\n</table>\n");
      }
      out.write("\n\n<table width=\"");
      out.print(width);
      out.write("\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"i4box_home\">\n  <tr>\n    <td>\n\n");
 // Heading text width leaves 25px for the arrow cell. With the default width of 200 this is 175px.
 int sectionTitleWidth = width - 25;
       if (myReportsUtil.hasFavourites()) {
      out.write("\n      <!-- Favourites -->\n      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr>\n");
 // CLOSED in the toggle map means the section starts collapsed. Any other value, or no entry,
 // means open. The same test picks the down arrow and adds the child class to the inner div below.
 boolean b = "CLOSED".equals(form.getToggleStatus().get("divRightFavourites")); 
      out.write("\n          <td class=\"i4viewbuild_options_title_closed\" valign=\"top\" align=\"left\">\n            <a href=\"javascript:showtable('divRightFavourites');\"><img class=\"myReportsTitleIcon\" name=\"imgRightFavourites\" src=\"images/");
      // The down arrow marks a closed section and the up arrow an open one.
      out.print(b ? "arrow_small_down.png" : "arrow_small_up.png");
      out.write("\" border=\"0\" align=\"absmiddle\" /></a>\n          </td>\n          <td class=\"i4viewbuild_options_title_closed\" id=\"tdRightFavourites\">\n            <div style=\"width: ");
      out.print(sectionTitleWidth);
      out.write("px; overflow: hidden; text-overflow: ellipsis; white-space: nowrap\" title=\"");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("\">\n            &nbsp;");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write("\n            </div>\n          </td>\n        </tr>\n      </table>\n\n");
 String name = "divRightFavourites"; 
          // The hidden input's name and id take the form toggleStatus(divRightFavourites), which
          // pairs the map key read above with the value written below.
          String property = "toggleStatus(" + name + ")"; 
      out.write("\n      <input type=\"hidden\" name=\"");
      out.print(property);
      out.write("\" id=\"");
      out.print(property);
      out.write("\" value=\"");
      // Attribute values are escaped with xmlEscape(…, true), whereas visible link text below uses
      // xmlEscape(…, false).
      out.print(attributeValue((String) form.getToggleStatus().get(name)));
      out.write("\" />\n      <div id=\"divRightFavouritesOuter\" style=\"overflow: hidden;\">\n");
 // The class attribute on the inner div is the only markup difference between a closed and an open
 // section.
 if (b) { 
      out.write("\n        <div id=\"divRightFavourites\" class=\"child\">\n");
 } else { 
      out.write("\n        <div id=\"divRightFavourites\">\n");
 } 
      out.write("\n\n          <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");
        // Example: width 200 gives 200 - 32 - 14 = 154px for the title cell and its clipping div.
        int w = width - 32 - 14; // Allow 32px for icon and menu cols, 14 for style width correction (ugh)
          // Only ReportItem and StoryboardItem produce rows; an item of any other ContentItem type
          // is skipped without output.
          for (ContentItem ci : myReportsUtil.getFavouriteList()) {
            if (ci instanceof ReportItem) {
              ReportHeaderBean rhb = ((ReportItem) ci).getRhb();
      out.write("\n            <tr>\n              <td width=\"16\" valign=\"top\" align=\"center\">\n                <img src=\"images/rpt_report.gif\" border=\"0\" />\n              </td>\n              <td class=\"i4bodytext\" width=\"");
      out.print(w);
      out.write("\">\n                <div style=\"width: ");
      out.print(w);
      out.write("px; overflow: hidden; text-overflow: ellipsis; white-space; nowrap;\">\n                  <a href=\"javascript:runReport(");
      // Report rows use the report id for the run link, the menu link and the image id favImg<id>.
      // The image swap on hover finds the icon by that id.
      out.print(rhb.getReportId());
      out.write(");\" title=\"");
      // The description goes into the tooltip through makeHtmlSafe; the title is the visible link
      // text.
      out.print(UtilString.makeHtmlSafe(ci.getDescription(sb)));
      out.write("\">\n                  \t");
      out.print(UtilString.xmlEscape(ci.getTitle(sb), false));
      out.write("\n                  </a>\n                </div>\n              </td>\n              <td class=\"i4bodytext\" width=\"16\" align=\"center\">\n                <a href=\"javascript:dropFavMenu(");
      out.print(rhb.getReportId());
      out.write(");\"  onMouseOver=\"MM_swapImage('favImg");
      out.print(rhb.getReportId());
      out.write("', '', 'images/rpt_dd_menu_on.gif', 1)\"  \n                \tonMouseOut=\"MM_swapImgRestore()\" ><img src=\"images/rpt_dd_menu.gif\" alt=\"\" id=\"favImg");
      out.print(rhb.getReportId());
      out.write("\" border=\"0\" align=\"absmiddle\" /></a>\n              </td>\n            </tr>\n\t");

            } else if (ci instanceof StoryboardItem) {
              // Storyboard rows run by version id, quoted as a string argument, but their menu and
              // image id (favStoryboardImg<id>) use the storyboard id.
              StoryboardBean ssb = ((StoryboardItem) ci).getSb();
      out.write("\n\t    <tr>\n\t      <td width=\"16\" valign=\"top\" align=\"center\">\n\t        <img src=\"images/icon_storyboard_med.gif\" border=\"0\" />\t<!-- XXX need a new storyboard image -->\n\t      </td>\t      \n\t      <td class=\"i4bodytext\" width=\"");
      out.print(w);
      out.write("\">\n\t        <div style=\"width: ");
      out.print(w);
      out.write("px; overflow: hidden; text-overflow: ellipsis; white-space; nowrap;\">\n\t          <a href=\"javascript:on_submit('runStoryboard', '");
      out.print(ssb.getVersionId());
      out.write("');\" title=\"");
      out.print(UtilString.makeHtmlSafe(ci.getDescription(sb)));
      out.write("\">\n\t          \t");
      out.print(UtilString.xmlEscape(ci.getTitle(sb), false));
      out.write("</a>\n\t        </div>\n\t      </td>\n           <td class=\"i4bodytext\" width=\"16\" align=\"center\">\n           \t<a href=\"javascript:dropFavStoryboardMenu(");
      out.print(ssb.getStoryboardId());
      out.write(");\"  onMouseOver=\"MM_swapImage('favStoryboardImg");
      out.print(ssb.getStoryboardId());
      out.write("', '', \n           \t\t'images/rpt_dd_menu_on.gif', 1)\"  onMouseOut=\"MM_swapImgRestore()\" ><img src=\"images/rpt_dd_menu.gif\" alt=\"\" id=\"favStoryboardImg");
      out.print(ssb.getStoryboardId());
      out.write("\" \n           \t\tborder=\"0\" align=\"absmiddle\" /></a> \n           </td> \n\t    </tr>\n");

            }
          }
      	  // Bookmark favourites come from a separate list and are always listed after the content
      	  // favourites, inside the same table. They use the report icon and are keyed by content
      	  // id for the submit, the menu and the image id favBookmarkImg<id>.
      	  for (PersonFavouriteBean pfb : myReportsUtil.getBookmarkFavouriteList()) {
      out.write("\n            <tr>\n              <td width=\"16\" valign=\"top\" align=\"center\">\n                <img src=\"images/rpt_report.gif\" border=\"0\" />\n              </td>\n              <td class=\"i4bodytext\" width=\"");
      out.print(w);
      out.write("\">\n                <div style=\"width: ");
      out.print(w);
      out.write("px; overflow: hidden; text-overflow: ellipsis; white-space; nowrap;\">\n                  <a href=\"javascript:on_submit('runReportBookmark', '");
      out.print(pfb.getContentId());
      out.write("');\">");
      // Bookmarks have no tooltip; only their escaped description is shown as link text.
      out.print(UtilString.xmlEscape(pfb.getDescription(), false));
      out.write("</a>\n                </div>\n              </td>\n              <td class=\"i4bodytext\" width=\"16\" align=\"center\">\n                <a href=\"javascript:dropFavBookmarkMenu(");
      out.print(pfb.getContentId());
      out.write(");\"  onMouseOver=\"MM_swapImage('favBookmarkImg");
      out.print(pfb.getContentId());
      out.write("', '', \n                \t'images/rpt_dd_menu_on.gif', 1)\"  onMouseOut=\"MM_swapImgRestore()\" ><img src=\"images/rpt_dd_menu.gif\" alt=\"\" id=\"favBookmarkImg");
      out.print(pfb.getContentId());
      out.write("\" \n                \tborder=\"0\" align=\"absmiddle\" /></a>\n              </td>\n            </tr>\n");

      		}
      out.write("\n      </table>\n        </div> <!-- divRightFavourites -->\n      </div> <!-- divRightFavouritesOuter -->\n");

      }
      // Draft section: it repeats the favourites header and toggle pattern with the divRightDraft
      // key. Its rows show a delete link instead of a drop-down menu.
      if (myReportsUtil.hasDrafts()) {
      out.write("\n      <!-- Draft Reports -->\n      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr>\n");
 boolean b = "CLOSED".equals(form.getToggleStatus().get("divRightDraft")); 
      out.write("\n          <td class=\"i4viewbuild_options_title_closed\" valign=\"top\" align=\"left\">\n            <a href=\"javascript:showtable('divRightDraft');\"><img class=\"myReportsTitleIcon\" name=\"imgRightDraft\" src=\"images/");
      out.print(b ? "arrow_small_down.png" : "arrow_small_up.png");
      out.write("\" border=\"0\" align=\"absmiddle\" /></a>\n          </td>\n          <td class=\"i4viewbuild_options_title_closed\" id=\"tdRightDraft\">\n            <div style=\"width: ");
      out.print(sectionTitleWidth);
      out.write("px; overflow: hidden; text-overflow: ellipsis; white-space: nowrap\" title=\"");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("\">\n              &nbsp;");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write("\n            </div>\n          </td>\n        </tr>\n      </table>\n\n");
 String name = "divRightDraft"; 
          String property = "toggleStatus(" + name + ")"; 
      out.write("\n      <input type=\"hidden\" name=\"");
      out.print(property);
      out.write("\" id=\"");
      out.print(property);
      out.write("\" value=\"");
      out.print(attributeValue((String) form.getToggleStatus().get(name)));
      out.write("\" />\n      <div id=\"divRightDraftOuter\" style=\"overflow: hidden;\">\n");
 if (b) { 
      out.write("\n        <div id=\"divRightDraft\" class=\"child\">\n");
 } else { 
      out.write("\n        <div id=\"divRightDraft\">\n");
 } 
      out.write("\n\n          <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");
        // Drafts start from width - 25, and each title cell then takes a further 19px off.
        // Example: width 200 gives w = 175 and a cell width of 156px.
        int w = width - 16 - 9; // Allow 16px for menu col. 9px for style width correction (ugh)
          for (ContentItem ci : myReportsUtil.getDraftList()) {
            if (ci instanceof ReportItem) {
              ReportHeaderBean rhb = ((ReportItem) ci).getRhb();
      out.write("\n\t     \n            <tr>\n              <td width=\"16\" class=\"i4bodytext\" align=\"center\">\n                <img src=\"images/rpt_report.gif\" border=\"0\" />\n              </td>\n              <td width=\"");
      out.print(w - 19);
      out.write("\" class=\"i4bodytext\" title=\"");
      // The tooltip for the whole title cell is built by getDraftInfo from the request, the item
      // and the form, and escaped with the attribute flag set.
      out.print(UtilString.xmlEscape(myReportsUtil.getDraftInfo(request, ci, form), true));
      out.write("\">\n                <div style=\"width: ");
      out.print(w - 19);
      out.write("px; overflow: hidden; text-overflow: ellipsis; white-space; nowrap;\">\n                  <a href=\"javascript:EditReport(");
      out.print(rhb.getReportId());
      out.write(");\">");
      out.print(UtilString.xmlEscape(ci.getTitle(sb), false));
      // The delete call takes one string that joins a type tag and an id with a bar, for example
      // REPORT|42 for report 42. Storyboard drafts use STORYBOARD| with the storyboard id.
      out.write("</a>\n                </div>\n              </td>\n\t\t\t\t<td width=\"16\" align=\"center\">\n\t\t\t\t<a href=\"javascript:deleteDraftReport('REPORT|");
      out.print(rhb.getReportId());
      out.write("');\">\n               <img src=\"images/Icon_delete.gif\" title=\"");
      // Report and storyboard delete icons use separate helpers with the same key, because each
      // tag use has its own method.
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      out.write("\" border=\"0\" align=\"absmiddle\" /> \n               \n               </a>\n              </td>\n            </tr>\n         \n         ");

         } else if (ci instanceof StoryboardItem) {
           StoryboardBean ssb = ((StoryboardItem) ci).getSb();
      out.write("\n        \t \n        \t <tr>\n              <td width=\"16\" class=\"i4bodytext\" align=\"center\">\n\t\t\t\t<img src=\"images/icon_storyboard_med.gif\" border=\"0\" />\n              </td>\n             <td width=\"");
      out.print(w - 19);
      out.write("\" class=\"i4bodytext\" title=\"");
      out.print(UtilString.xmlEscape(myReportsUtil.getDraftInfo(request, ci, form), true));
      out.write("\">\n               <div style=\"width: ");
      out.print(w - 19);
      // Unlike the favourites link, the version id is written here unquoted, followed by the
      // string 'true' as a second argument.
      out.write("px; overflow: hidden; text-overflow: ellipsis; white-space; nowrap;\">\n                 <a href=\"javascript:on_submit('runStoryboard',");
      out.print(ssb.getVersionId());
      out.write(", 'true');\" title=\"");
      out.print(UtilString.makeHtmlSafe(ci.getDescription(sb)));
      out.write("\">\n                 \t");
      out.print(UtilString.xmlEscape(ci.getTitle(sb), false));
      out.write("</a>\n               </div>\n             </td>\n\t\t\t<td width=\"16\" align=\"center\">\n\t\t\t\t<a href=\"javascript:deleteDraftStoryboard('STORYBOARD|");
      out.print(ssb.getStoryboardId());
      out.write("');\">\n\t\t\t\t\t<img src=\"images/Icon_delete.gif\" title=\"");
      if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      out.write("\" border=\"0\" align=\"absmiddle\" /></a>\n               </a>\n\t\t\t</td>\n           </tr>\n        ");

         }
      	} 
      out.write("\n          </table>\n\n        </div> <!-- divRightDraft -->\n      </div> <!-- divRightDraftOuter -->\n");

      }
      // Recent section: it follows the same header and toggle pattern with the divRightRecent key,
      // and uses runReportInbox to open a report.
      if (myReportsUtil.hasHistory()) {
      out.write("\n      <!-- Recent Reports -->\n      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr>\n");
 boolean b = "CLOSED".equals(form.getToggleStatus().get("divRightRecent")); 
      out.write("\n          <td class=\"i4viewbuild_options_title_closed\" valign=\"top\" align=\"left\">\n            <a href=\"javascript:showtable('divRightRecent');\"><img class=\"myReportsTitleIcon\" name=\"imgRightRecent\" src=\"images/");
      out.print(b ? "arrow_small_down.png" : "arrow_small_up.png");
      out.write("\" border=\"0\" align=\"absmiddle\" /></a>\n          </td>\n          <td class=\"i4viewbuild_options_title_closed\" id=\"tdRightRecent\">\n            <div style=\"width: ");
      out.print(sectionTitleWidth);
      out.write("px; overflow: hidden; text-overflow: ellipsis; white-space: nowrap\" title=\"");
      if (_jspx_meth_bean_message_8(_jspx_page_context))
        return;
      out.write("\">\n              &nbsp;");
      if (_jspx_meth_bean_message_9(_jspx_page_context))
        return;
      out.write("\n            </div>\n          </td>\n        </tr>\n      </table>\n\n");
 String name = "divRightRecent"; 
          String property = "toggleStatus(" + name + ")"; 
      out.write("\n      <input type=\"hidden\" name=\"");
      out.print(property);
      out.write("\" id=\"");
      out.print(property);
      out.write("\" value=\"");
      out.print(attributeValue((String) form.getToggleStatus().get(name)));
      out.write("\" />\n      <div id=\"divRightRecentOuter\" style=\"overflow: hidden;\">\n");
 if (b) { 
      out.write("\n        <div id=\"divRightRecent\" class=\"child\">\n");
 } else { 
      out.write("\n        <div id=\"divRightRecent\">\n");
 } 
      out.write("\n\n          <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n");
        // Same sizing as favourites: width 200 leaves 154px for the clipping div. Here the cell
        // itself has no width set and carries the title as its tooltip.
        int w = width - 32 - 14; // Allow 32px for icon and menu cols, 14 for style width correction (ugh)
          for (ContentItem ci : myReportsUtil.getHistoryList()) {
            if (ci instanceof ReportItem) {
              ReportHeaderBean rhb = ((ReportItem) ci).getRhb();
      out.write("      \t\t\n            <tr>\n              <td width=\"16\" valign=\"top\" align=\"center\"><img src=\"images/rpt_report.gif\" border=\"0\" /></td>\n              <td class=\"i4bodytext\" title=\"");
      out.print(UtilString.makeHtmlSafe(ci.getTitle(sb)));
      out.write("\">\n                <div style=\"width: ");
      out.print(w);
      out.write("px; overflow: hidden; text-overflow: ellipsis; white-space; nowrap;\">\n                  <a href=\"javascript:runReportInbox(");
      out.print(rhb.getReportId());
      out.write(");\" title=\"");
      out.print(UtilString.makeHtmlSafe(ci.getDescription(sb)));
      out.write("\">\n                  \t");
      out.print(UtilString.xmlEscape(ci.getTitle(sb), false));
      out.write("\n                  </a>\n                </div>\n              </td>\n              <td width=\"16\" align=\"center\">\n                <a href=\"javascript:dropRecentMenu(");
      out.print(rhb.getReportId());
      out.write(");\"  onMouseOver=\"MM_swapImage('recentImg");
      out.print(rhb.getReportId());
      out.write("', '', 'images/rpt_dd_menu_on.gif', 1)\"  \n                \tonMouseOut=\"MM_swapImgRestore()\" ><img src=\"images/rpt_dd_menu.gif\" alt=\"\" id=\"recentImg");
      out.print(rhb.getReportId());
      out.write("\" \n                \tborder=\"0\" align=\"absmiddle\" /></a>\n              </td>\n            </tr>\n        ");

            } else if (ci instanceof StoryboardItem) {
              StoryboardBean ssb = ((StoryboardItem) ci).getSb();
      out.write("    \n            \n\t\t\t<tr>\n              <td width=\"16\" valign=\"top\" align=\"center\"><img src=\"images/icon_storyboard_med.gif\" border=\"0\" /></td>\n              <td class=\"i4bodytext\" title=\"");
      out.print(UtilString.makeHtmlSafe(ci.getTitle(sb)));
      out.write("\">\n                <div style=\"width: ");
      out.print(w);
      out.write("px; overflow: hidden; text-overflow: ellipsis; white-space; nowrap;\">\n                  <a href=\"javascript:on_submit('runStoryboard',");
      // The storyboard run link passes the version id unquoted with false as a bare second
      // argument.
      out.print(ssb.getVersionId());
      out.write(", false);\" title=\"");
      out.print(UtilString.makeHtmlSafe(ci.getDescription(sb)));
      out.write("\">\n                  \t");
      out.print(UtilString.xmlEscape(ci.getTitle(sb), false));
      out.write("\n                  </a>\n                </div>\n              </td>\n              <td width=\"16\" align=\"center\">\n                <a href=\"javascript:dropRecentMenu(");
      // Both report and storyboard rows in this section use dropRecentMenu and the recentImg<id>
      // image id. Reports pass the report id and storyboards pass the storyboard id.
      out.print(ssb.getStoryboardId());
      out.write(");\"  \n                \tonMouseOver=\"MM_swapImage('recentImg");
      out.print(ssb.getStoryboardId());
      out.write("', '', 'images/rpt_dd_menu_on.gif', 1)\"  \n                \tonMouseOut=\"MM_swapImgRestore()\" ><img src=\"images/rpt_dd_menu.gif\" alt=\"\" id=\"recentImg");
      out.print(ssb.getStoryboardId());
      out.write("\" \n                \tborder=\"0\" align=\"absmiddle\" /></a>\n              </td>\n            </tr>\n            \n");

            }
          }
      out.write("\n      \n          </table>\n        </div> <!-- divRightRecent -->\n      </div> <!-- divRightRecentOuter -->\n");

      }
      out.write("\n\n    </td>\n  </tr>\n</table>\n\n\n");
    } catch (Throwable t) {
      // SkipPageException is swallowed, since it only signals that output should stop. Any other
      // failure first discards buffered, unflushed output, then goes to the page exception
      // handler. If setup failed before the page context existed, the error is dropped.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs after normal completion, early returns and errors alike, and returns the page context
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Prints the mi.text.my.content label in the dashboard title bar. A tag borrowed from the pool
   * gets this page context and its key, then runs start and end. It goes back to the pool on both
   * paths. The result is true only when the end tag returns SKIP_PAGE, which makes the caller
   * abandon the page.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.my.content");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Same label as the dashboard title, printed in the plain title cell.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.my.content");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Fills the tooltip attribute of the favourites heading.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.favourites");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Prints the visible favourites heading text after the leading space.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.favourites");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Fills the tooltip attribute of the drafts heading, using mi.text.draft.reports.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.draft.reports");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Prints the visible drafts heading, using the shorter mi.text.drafts key.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.drafts");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Fills the tooltip of the delete icon on report draft rows.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.delete");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Fills the tooltip of the delete icon on storyboard draft rows.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.delete");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Fills the tooltip attribute of the recent access heading.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.recentaccess");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Prints the visible recent access heading text.
   */
  private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.recentaccess");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Escapes a toggle-map value for use inside a double-quoted attribute. A null value stays null,
   * and JspWriter.print then writes the text "null" into the hidden input.
   */
  private static String attributeValue(String value) {
    return value == null ? null : UtilString.xmlEscape(value, true);
  }
}
