/*
 * Writes a script block that builds the dashboard's drop-down menus for the user in this session.
 * _jspService reads the MIForm and SessionData session attributes, takes the current tab and a
 * DashboardUtilObject that answers every access question, and prints two browser functions as
 * text: buildTabMenu, for actions on the current tab, and initMenus, for the tab list, add-tab,
 * favourite, associated-report and recent-item menus. Each localized heading comes from one of the
 * _jspx_meth_hof_message_N helpers. These borrow a MessageTag from the pool that _jspInit creates
 * and _jspDestroy releases. initMenus calls buildTabMenu first, and both build their menus only
 * after the module loader has loaded js/drop_down_menu.
 */
package com.brinorix.jsp.includes.dashboard;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.data.StoryboardBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.util.DashboardUtilObject;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.MessageTag;
import com.brinorix.util.Const;
import com.brinorix.util.SessionUtil;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Page servlet run by the Jasper JSP runtime; implementing JspSourceDependent lets the container
 * ask getDependants which source files this page relies on.
 */
public final class dashboardMenusJS_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Private and never assigned in this class, so getDependants reports null for every call.
   */
  private static List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool serves every message tag in the page, because every tag here uses the same attribute
   * set (key and escape, no body); each helper takes a handler with get and gives it back with
   * reuse.
   */
  private TagHandlerPool _jspx_tagPool_hof_message_key_escape_nobody;

  /**
   * Runs once before the first request, so the pool exists before any helper calls get on it; if
   * _jspService ran without it, the first helper would hit a null pool.
   */
  public void _jspInit() {
    _jspx_tagPool_hof_message_key_escape_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the pooled tag handlers when the container takes the page out of service; no helper may
   * use the pool after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_hof_message_key_escape_nobody.release();
  }

  /**
   * Writes the whole script for one request into an 8192-byte autoflush buffer, so a failure
   * before the buffer fills can still be cleared and handed to the error handling in the catch
   * block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Every local starts as null so the catch and finally blocks can tell how far setup got before
    // a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    // Keeps the writer the page started with, so the catch block clears that same writer.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context hands out its writer so the UTF-8 charset applies to the
      // translated menu text written below.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page URL (null), the page needs a session (true), an 8192-byte
      // buffer, and autoflush (true); because a session is required, session below refers to an
      // existing or new session.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // These newlines come before the script tag in the output and have no effect in the browser.
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

      // The page expects an MIForm in the session; getCurrentTab is called on it with no null
      // check.
      MIForm form = (MIForm)session.getAttribute("MIForm");
      // The current tab may be null; every use of dtf below is guarded, so with no tab
      // buildTabMenu ends with an empty items list and the associated-report menus are skipped.
      DashboardTabForm dtf = form.getCurrentTab();
      // The session bean supplies the function flags (for example HIDEADDTODASHBOARD) and the
      // current role checked throughout the page.
      SessionBean sb = (SessionBean)session.getAttribute("SessionData");
      // Gives translated tab and report names for this session's user; used for the tab list
      // entries and the menu titles.
      TranslationCache tc = TranslationCache.getInstance(sb);
      ReportWrapperBean rwb = null;
      
      String sid = session.getId();
      String dashboardAjaxPage = SessionUtil.encodeURL("MIDashboardAjax.i4", response);

      DashboardUtilObject duo = null;
      if (dtf != null)
      {
         // Reuses the DashboardUtilObject cached on the tab, so its access flags and visible-tab
         // list match what the rest of the dashboard already computed.
         duo = dtf.getDuo();
      }
      if (duo == null)
      {
         // With no tab, or no cached object on the tab, a fresh one is built from the form, the
         // possibly null tab and the session bean, so duo is never null below.
         duo = new DashboardUtilObject(form, dtf, sb);
      }

      // A user with the HIDEADDTODASHBOARD function gets neither the Existing Dashboard item in
      // the add menu nor the Remove item for a tab without a parent.
      boolean hideAddToDashboard = sb.hasFunction("HIDEADDTODASHBOARD");
      boolean hideRemoveFromDashboard = hideAddToDashboard;
      // Opens the script and buildTabMenu with an empty items array; every current-tab item pushed
      // below goes into this array in the order written.
      out.write("\n\n<script>\n\n\n\tfunction buildTabMenu() {\n\n\t   var items = [];\n\n");

      boolean corporateTab = false;
      // A tab counts as corporate only when it is owned by ORGANISATION and its access code is
      // UNSECURE. For example, an ORGANISATION tab with any other access code is checked with the
      // personal flags below.
      if (dtf != null && "ORGANISATION".equals(dtf.getRgb().getOwnerTypeCode()) && "UNSECURE".equals(dtf.getRgb().getAccessCode()))
      {
         corporateTab = true;
      }

      // Read gate for all current-tab items: a corporate tab needs corporate or personal read
      // access, a personal tab needs personal read access. If it fails, or there is no tab,
      // buildTabMenu still creates tabMenu, with no items.
      if(dtf != null && (
         (corporateTab && (duo.isCorporateReadAccess() || duo.isPersonalReadAccess())) ||
         (!corporateTab && duo.isPersonalReadAccess())
         ))
      {
         // Edit needs the update flag that matches the tab kind, then the UPDATE check in
         // checkCorpTabAccess; failing either leaves the item out, not disabled.
         if((!corporateTab && duo.isPersonalUpdateAccess()) || (corporateTab && duo.isCorporateUpdateAccess()))
         {
            if (DashboardProcess.checkCorpTabAccess (null, dtf.getRgb(), sb, "UPDATE", null))
            {
               dtf.getPfb();
            // The Edit item is enabled only when the tab is OPEN or the user has DRAFTDASHBOARDS,
            // and the form allows tab editing. Example: a DRAFT tab for a user without
            // DRAFTDASHBOARDS prints disabled: true, so the item shows greyed out.
            boolean activeItem = "OPEN".equals(dtf.getRgb().getStatusCode()) || sb.hasFunction("DRAFTDASHBOARDS");
            activeItem = activeItem && form.getTabEditable();

            // MenuItem, Edit Tab
            out.write("\n      items.push({\n         menuHeading: '");
// Each helper returns true only when the tag's doEndTag asked to skip the page; _jspService then
// returns at once, nothing more of the script is written, and the finally block still releases the
// page context.
if (_jspx_meth_hof_message_0(_jspx_page_context))
        return;
      out.write("',\n         menuFunction: function() { dashboardEditWarning(");
      // The group id is printed without quotes, so dashboardEditWarning receives it as a bare
      // script literal.
      out.print(dtf.getRgb().getGroupId());
      out.write("); },\n         icon: 'images/grey_icon_edit.png',\n         disabled: ");
      // Prints true or false as a script boolean literal.
      out.print(!activeItem);
      out.write("\n      });\n\n");

            }
         }

         // MenuItem, Copy Tab
         if(duo.isPersonalCreateAccess() || duo.isCorporateCreateAccess())
         {
            // Copy needs create access of either kind and at least one available category.
            if(duo.isCategoriesAvailable())
            {
               out.write("\n      items.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_1(_jspx_page_context))
        return;
      // Copying is done by a form submit with the cloneTab action rather than a script call.
      out.write("',\n         menuFunction: function() { on_submit('cloneTab'); },\n         icon: 'images/grey_icon_copy.png'\n      });\n");

            }
         }

         // MenuItem, Remove/Delete tab
         if(duo.isParentExists())
         {
            // When the tab has a parent, the item is headed with the undo-changes text; otherwise
            // it is headed Remove and is left out for users with HIDEADDTODASHBOARD. Both variants
            // call deleteTab.
            out.write("\n      items.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_2(_jspx_page_context))
        return;
      out.write("',\n         menuFunction: deleteTab\n      });\n");

         }
         else if(!hideRemoveFromDashboard)
         {
            out.write("\n      items.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_3(_jspx_page_context))
        return;
      out.write("',\n         menuFunction: deleteTab\n      });\n");

         }

         // Move left and move right are always listed once the read gate passes; canMoveLeft and
         // canMoveRight only decide whether each is disabled.
         out.write("\n\n      items.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_4(_jspx_page_context))
        return;
      out.write("',\n         menuFunction: function() { moveTab(true); },\n         icon: 'images/grey_icon_moveleft.png',\n         disabled: ");
      out.print( !duo.canMoveLeft(form) );
      out.write("\n      });\n      items.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_5(_jspx_page_context))
        return;
      out.write("',\n         menuFunction: function() { moveTab(false); },\n         icon: 'images/grey_icon_moveright.png',\n         disabled: ");
      out.print( !duo.canMoveRight(form) );
      out.write("\n      });\n\n");

         // Export flags come from duo; the Excel list export uses the same xls flag, so it appears
         // exactly when the Excel export does.
         boolean showDocExportMenu = duo.isDocExportAllowed();
         boolean showPdfExportMenu = duo.isPdfExportAllowed();
         boolean showExcelExportMenu = duo.isXlsExportAllowed();
         boolean showExportListMenu = duo.isXlsExportAllowed();

         // The Export menu appears if any of Word, PDF or Excel export is allowed.
         boolean showExportMenu = showDocExportMenu || showPdfExportMenu || showExcelExportMenu;

         // A tab with no active reports gets no Export menu, whatever the export flags say.
         if(!dtf.hasActiveReports())
         {
            showExportMenu = false;
         }

         // A tab with a map also gets no Export menu; the subItems array is declared only inside
         // this branch.
         if(!duo.isHasGmap() && showExportMenu)
         {
            out.write("\n\n      var subItems = [];\n\n");

            // Each allowed format adds one sub-item, in the order Word, PDF, Excel, Excel list.
            if(showDocExportMenu)
            {
               // MenuItem, MS Doc Export
               out.write("\n      subItems.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_6(_jspx_page_context))
        return;
      out.write("',\n         menuFunction: function() { exportTab('doc'); },\n         icon: 'images/grey_icon_word.png'\n      });\n");

            }

            if(showPdfExportMenu)
            {
               // MenuItem, PDF Export
               out.write("\n      subItems.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_7(_jspx_page_context))
        return;
      out.write("',\n         menuFunction: function() { pdfTabOptions('");
      // The tab id is printed inside quotes, so pdfTabOptions receives it as a string.
      out.print(form.getTabId());
      out.write("'); },\n         icon: 'images/grey_icon_pdf.png'\n      });\n");

            }

            if(showExcelExportMenu)
            {
               // MenuItem, Excel Export
               out.write("\n      subItems.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_8(_jspx_page_context))
        return;
      out.write("',\n         menuFunction: function() { exportTab('xls'); },\n         icon: 'images/grey_icon_excel.png'\n      });\n");

            }
            if(showExportListMenu)
            {
               // MenuItem, Excel List Export
               out.write("      \n      subItems.push({\n          menuHeading: '");
if (_jspx_meth_hof_message_9(_jspx_page_context))
        return;
      out.write("',\n          menuFunction: function() { exportTab('exportList'); },\n          icon: '' // no icon\n       });\n");

            }

            // MenuItem, Export
            out.write("\n\n      items.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_10(_jspx_page_context))
        return;
      // loadingDashboard is a browser variable, evaluated when buildTabMenu runs, not a server
      // value; it must be defined in the page for this item to build.
      out.write("',\n         disabled: loadingDashboard,\n         subMenu: { items: subItems }\n      });\n");

         }


         // Share Menu
         if ("OPEN".equals(dtf.getRgb().getStatusCode()))
         {
            // The Share item needs an OPEN tab and at least one of: external links allowed (no
            // HIDEEXTLINKS on the session), embedding allowed (no HIDEEMBEDLINKS on the current
            // role and the tab can use the external API for the primary org), or distribution
            // rights.
            boolean externalURL = !sb.hasFunction("HIDEEXTLINKS");
            boolean externalApi = !sb.getCurrRole().hasFunction("HIDEEMBEDLINKS") && dtf.canUseExternalApi(form.getIpPrimaryOrg());

            if (externalURL || externalApi || duo.isDistribute())
            {
               out.write("\n\t\t\t\t\n      items.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_11(_jspx_page_context))
        return;
      out.write("',\n         menuFunction: callDistributeDashboard,\n         icon: 'images/grey_icon_share.png',\n         disabled: ");
      // Share is disabled unless the tab is owned by ORGANISATION. Example: an OPEN personal tab
      // with external links allowed shows Share greyed out.
      out.print(!"ORGANISATION".equals(dtf.getRgb().getOwnerTypeCode()));
      out.write("\n      });\n");

            }
         }

         // Only organisation-owned tabs get the Info item.
         if ("ORGANISATION".equals(dtf.getRgb().getOwnerTypeCode()))
         {
            // MenuItem, Info
            out.write("\n      items.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_12(_jspx_page_context))
        return;
      out.write("',\n         menuFunction: showInfo,\n         icon: 'images/grey_icon_info.png'\n      });\n\n");

         }
         
         // The help item needs an OPEN tab with dashboard help switched on; it uses the same icon
         // as Info.
         if ("OPEN".equals(dtf.getRgb().getStatusCode()) && dtf.isDashboardHelpOn()) {
           out.write("\n      items.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_13(_jspx_page_context))
        return;
      out.write("',\n         menuFunction: manualShowHelp,\n         icon: 'images/grey_icon_info.png'\n      });\n");

         }

         // Translation Menu
         if(sb.isMultiLanguage() && "DRAFT".equals(dtf.getRgb().getStatusCode()) &&
			        sb.getCurrRole().hasFunction("ALLOWTRANSLATE"))
         {
            // The Translate sub-menu appears only for a multi-language session, a DRAFT tab and a
            // role with ALLOWTRANSLATE; it nests two entries, export by form submit and import by
            // a script call.
            out.write("\n\n      items.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_14(_jspx_page_context))
        return;
      out.write("',\n         subMenu: {\n            items: [\n               {\n                  menuHeading: '");
if (_jspx_meth_hof_message_15(_jspx_page_context))
        return;
      out.write("',\n                  menuFunction: function() { on_submit('exportDashboardTranslation'); }\n               },\n               {\n                  menuHeading: '");
if (_jspx_meth_hof_message_16(_jspx_page_context))
        return;
      out.write("',\n                  menuFunction: importTranslationDashboard\n               }\n            ]\n         }\n      });\n\n");

         }

         // MenuItem, Delete Tab
         if(((!corporateTab && duo.isPersonalDeleteAccess()) || (corporateTab && duo.isCorporateDeleteAccess())) && dtf.getRgb().getIpOwner().equals(form.getIpOrg()))
         {
            // Delete needs the delete flag that matches the tab kind, the tab's IP owner equal to
            // the form's IP org, and the DELETE check in checkCorpTabAccess.
            if (DashboardProcess.checkCorpTabAccess (null, dtf.getRgb(), sb, "DELETE", null))
            {
               out.write("\n      items.push({\n         menuHeading: '");
if (_jspx_meth_hof_message_17(_jspx_page_context))
        return;
      // Uses the same dashboardEditWarning call as Edit, with a second argument of true, and is
      // styled with the red highlight class.
      out.write("',\n         menuFunction: function() { dashboardEditWarning(");
      out.print(dtf.getRgb().getGroupId());
      out.write(", true); },\n         css: 'yfDropMenuTitleRedHighlight'\n      });\n");

            }
         }

      }

      // Closes buildTabMenu. tabMenu is assigned inside the require callback, so it exists only
      // after js/drop_down_menu has loaded. Then opens initMenus, which calls buildTabMenu before
      // building its own menus into a fresh items array.
      out.write("\n\n      require(['js/drop_down_menu'], function(DropDownMenu) {\n         tabMenu = new DropDownMenu({\n            menuData: { items: items, largeIcons: true },\n            menuZIndex: 220,\n            pageOverlay: false\n         });\n      });\n\n\t}\n\n\tfunction initMenus() {\n\n      require(['jquery', 'js/drop_down_menu'], function($, DropDownMenu) {\n\n         buildTabMenu();\n\n         var items = [];\n\n");

      /**************************************************************************
      ******************************* TAB LIST MENU *****************************
      **************************************************************************/

      for (DashboardTabForm tabf : duo.getVisibleTabs())
      {
         // skip tabs with a zero group id
         if(Const.ZERO.equals(tabf.getRgb().getGroupId()))
         {
            continue;
         }

         // Only the entry whose tab form is the very same object as the current tab is marked
         // selected; reference identity is used, not an id match.
         boolean bold = dtf != null && dtf == tabf;
         // The translated name is looked up by the tab's publish UUID, with the short description
         // also passed to the cache.
         String dashboardTabName = tc.getDashboardTabName(tabf.getRgb().getPublishUUID(), tabf.getRgb().getShortDescription());

         // MenuItem
         out.write("\n         items.push({\n            menuHeading: '");
// Escaped in js mode because the name is printed inside a single-quoted script string.
out.print(UtilString.escapeText(dashboardTabName, "js"));
      out.write("',\n            menuFunction: function() { changeTab(");
      // Each entry switches tabs by group id, printed unquoted.
      out.print(tabf.getRgb().getGroupId());
      out.write("); },\n            selected: ");
      out.print(bold);
      out.write("\n         });\n\n");
 } 
      // tabListMenu is created even when every visible tab was skipped and items is empty; items
      // is then reset for the add menu.
      out.write("\n\n         tabListMenu = new DropDownMenu({\n            menuData: { items: items },\n            pageOverlay: false,\n            align: 'bottom-left'\n         });\n\n         items = [];\n");

      /**************************************************************************
      ******************************** TAB ADD MENU ****************************
      **************************************************************************/

      if (duo.isCorporateCreateAccess() || duo.isPersonalCreateAccess())
      {
         // MenuItem, Create New Dashboard
         out.write("\n         items.push({\n            menuHeading: '");
// Standard and KPI dashboard creation both need create access of either kind and are submitted as
// form actions.
if (_jspx_meth_hof_message_18(_jspx_page_context))
        return;
      out.write("',\n            menuFunction: function() { on_submit('MICreateStandardDashboard'); }\n         });\n         items.push({\n            menuHeading: '");
if (_jspx_meth_hof_message_19(_jspx_page_context))
        return;
      out.write("',\n            menuFunction: function() { on_submit('MICreateKPIDashboard'); }\n         });\n");

      }
      if(!hideAddToDashboard)
      {
         // MenuItem, Existing Dashboard
         out.write("\n         items.push({\n            menuHeading: '");
// Left out for users with HIDEADDTODASHBOARD.
if (_jspx_meth_hof_message_20(_jspx_page_context))
        return;
      out.write("',\n            menuFunction: function() { on_submit('MICreatePreBuiltDashboard'); }\n         });\n");

      }

      // Unlike tabListMenu, tabAddMenu is created only when there is at least one item, so a user
      // with no create access and the add item hidden gets no add menu.
      out.write("\n\n         if (items.length > 0) {\n            tabAddMenu = new DropDownMenu({\n               menuData: { items: items },\n               pageOverlay: false,\n               align: 'bottom-left'\n            });\n         }\n\n");

      /**************************************************************************
      ******************************* FAVOURITES MENUS *************************
      **************************************************************************/

      for (ReportHeaderBean rhb : form.getFavouriteList())
      {
         // Each favourite report resets items and starts with a delete entry whose argument joins
         // the REPORT prefix and the report id.
         out.write("\n\n         items = [];\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_21(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { deleteFav('REPORT|");
      out.print(rhb.getReportId());
      out.write("'); }, icon: 'images/rpt_mini_delete.gif' });\n");

         // Share needs the session's share-feature permission and an OPEN report; the View entry
         // below is added whatever the status.
         if (sb.userCanAccessReportAndDashboardShareFeatures() && "OPEN".equals(rhb.getReportStatusCode()))
         {
            out.write("\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_22(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { emailReport('");
      out.print(rhb.getReportId());
      out.write("', 'INBOX'); }, icon: 'images/grey_icon_share.png' });\n");

         }

         out.write("\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_23(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { runReport('");
      out.print(rhb.getReportId());
      out.write("'); } });\n         favMenus['");
      // Menus are stored by report id, so two favourites with the same id leave only the later
      // menu in favMenus.
      out.print(rhb.getReportId());
      // Each menu attaches to the image whose id is favImg followed by the report id; the page
      // must contain that image for the menu to have a root.
      out.write("'] = new DropDownMenu({\n            menuRoot: $('img#favImg");
      out.print(rhb.getReportId());
      out.write("'),\n            align: 'top-left',\n            pageOverlay: false,\n            menuData: { title: '");
      // The title uses the translated report name, looked up by publish UUID, escaped in
      // javascript mode.
      out.print(UtilString.escapeText(tc.getReportName(rhb.getPublishUUID(), rhb.getReportName()), "javascript"));
      out.write("', items: items }\n         });\n");

      }

      // Bookmark favourites get delete and view entries only, both keyed by the bookmark's content
      // id, and are stored in favBookmarkMenus.
      for (PersonFavouriteBean pfb : form.getBookmarkFavList())
      {
         out.write("\n         items = [];\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_24(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { deleteBookmarkFav('");
      out.print(pfb.getContentId());
      out.write("'); }, icon: 'images/rpt_mini_delete.gif' });\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_25(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { on_submit('runReportBookmark', '");
      out.print(pfb.getContentId());
      out.write("'); } });\n         favBookmarkMenus['");
      out.print(pfb.getContentId());
      out.write("'] = new DropDownMenu({\n            menuRoot: $('img#favBookmarkImg");
      out.print(pfb.getContentId());
      out.write("'),\n            align: 'top-left',\n            pageOverlay: false,\n            menuData: { title: '");
      out.print(UtilString.escapeText(pfb.getDescription(), "javascript"));
      out.write("', items: items }\n         });\n");

      }

      for (PersonFavouriteBean pfb : form.getStoryboardFavourites())
      {
         // Each storyboard favourite must carry a StoryboardBean as its attached content, or this
         // cast fails and the catch block takes over.
         StoryboardBean sbb = (StoryboardBean)pfb.getAttachedContent();
         out.write("\n         items = [];\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_26(_jspx_page_context))
        return;
      // Deletion uses the favourite's content id with the STORYBOARD prefix, while viewing below
      // uses the storyboard's version id.
      out.write("', menuFunction: function() { deleteFav('STORYBOARD|");
      out.print(pfb.getContentId());
      out.write("'); }, icon: 'images/rpt_mini_delete.gif' });\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_27(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { on_submit('runStoryboard', '");
      // The version id is printed inside quotes here, so runStoryboard receives a string.
      out.print(sbb.getVersionId());
      out.write("'); } });\n         favStoryboardMenus['");
      out.print(pfb.getContentId());
      out.write("'] = new DropDownMenu({\n            menuRoot: $('img#favStoryboardImg");
      out.print(pfb.getContentId());
      out.write("'),\n            align: 'top-left',\n            pageOverlay: false,\n            menuData: { title: '");
      out.print(UtilString.escapeText(pfb.getDescription(), "javascript"));
      out.write("', items: items }\n         });\n");

      }

      /**************************************************************************
      ********************************* ASSOC MENUS ****************************
      **************************************************************************/

      if (dtf != null)
      {
         // Associated-report menus need a current tab, because each entity's report is looked up
         // on it.
         for (ReportGroupEntityBean entity : duo.getEntityList())
         {
            // An entity with no report assigned on this tab is skipped.
            ReportWrapperBean assocReport = dtf.getReportForEntity(entity);

            // report not assigned for the entity
            if(assocReport == null)
            {
               continue;
            }

            // isAssoc
            if(Const.ZERO.equals(entity.getColumnNumber()))
            {
               // Only entities in column zero get a menu; every other entity is passed over
               // without output.
               out.write("\n         items = [];\n");

               // The delete entry for an associated report needs update access; View is always
               // added.
               if(duo.isUpdateAccess())
               {
                  out.write("\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_28(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { deleteAssoc('");
      out.print(assocReport.getReportId());
      out.write("'); }, icon: 'images/rpt_mini_delete.gif' });\n");

               }

               out.write("\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_29(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { runReport('");
      out.print(assocReport.getReportId());
      out.write("'); } });\n         assocMenus['");
      out.print(assocReport.getReportId());
      // This selector matches any element with id assocImg plus the report id, not only images,
      // unlike the other menu roots.
      out.write("'] = new DropDownMenu({\n            menuRoot: $('#assocImg");
      out.print(assocReport.getReportId());
      out.write("'),\n            align: 'top-left',\n            pageOverlay: false,\n            menuData: { title: '");
      // The title is translated from the report header's publish UUID and report name.
      out.print(UtilString.escapeText(tc.getReportName(assocReport.getReportHeader().getPublishUUID(), assocReport.getReportHeader().getReportName()), "javascript"));
      out.write("', items: items }\n         });\n\n");

            }
         }
      }

      /**************************************************************************
      ******************************* RECENT MENUS *****************************
      **************************************************************************/

      for (ReportHeaderBean rhb : form.getRecentReports())
      {
         // Recent reports get add-to-favourites when favourites are allowed, share under the same
         // rule as favourites, and view only when OPEN; a report that meets none of these still
         // gets a menu, with no items.
         out.write("\n         items = [];\n");

         if(duo.isAllowFavourites())
         {
            out.write("\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_30(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { addToFav('");
      out.print(rhb.getReportId());
      out.write("', 'REPORT'); } });\n");

         }

         if (sb.userCanAccessReportAndDashboardShareFeatures() && "OPEN".equals(rhb.getReportStatusCode()))
         {
            out.write("\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_31(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { emailReport('");
      out.print(rhb.getReportId());
      out.write("', 'INBOX'); }, icon: 'images/grey_icon_share.png' });\n");

         }

         if ("OPEN".equals(rhb.getReportStatusCode()))
         {
            out.write("\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_32(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { runReportInbox('");
      out.print(rhb.getReportId());
      out.write("'); } });\n");

         }

         // Recent reports and recent storyboards share recentMenus and the recentImg id prefix; a
         // storyboard whose id equals a report id replaces that report's menu, because storyboards
         // are written later.
         out.write("\n\n         recentMenus['");
      out.print(rhb.getReportId());
      out.write("'] = new DropDownMenu({\n            menuRoot: $('img#recentImg");
      out.print(rhb.getReportId());
      out.write("'),\n            align: 'top-left',\n            pageOverlay: false,\n            menuData: { title: '");
      out.print(UtilString.escapeText(tc.getReportName(rhb.getPublishUUID(), rhb.getReportName()), "javascript"));
      out.write("', items: items }\n         });\n");

      }

      // Recent storyboards follow the same pattern as recent reports, keyed by storyboard id; view
      // needs OPEN status.
      for (StoryboardBean sbb : form.getRecentStoryboards())
      {
         out.write("\n         items = [];\n");

         if(duo.isAllowFavourites())
         {
            out.write("\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_33(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { addToFav('");
      out.print(sbb.getStoryboardId());
      out.write("', 'STORYBOARD'); } });\n");

         }

         if ("OPEN".equals(sbb.getStatusCode()))
         {
            out.write("\n         items.push({ menuHeading: '");
if (_jspx_meth_hof_message_34(_jspx_page_context))
        return;
      out.write("', menuFunction: function() { on_submit('runStoryboard', ");
      // Here the version id is printed without quotes, and false is passed as a third argument to
      // runStoryboard.
      out.print(sbb.getVersionId());
      out.write(", false); } });\n");

         }

         out.write("\n         recentMenus['");
      out.print(sbb.getStoryboardId());
      out.write("'] = new DropDownMenu({\n            menuRoot: $('img#recentImg");
      out.print(sbb.getStoryboardId());
      out.write("'),\n            align: 'top-left',\n            pageOverlay: false,\n            menuData: { title: '");
      out.print(UtilString.escapeText(sbb.getTitle(), "javascript"));
      out.write("', items: items }\n         });\n   ");

      }

      // Closes the require callback, initMenus and the script block.
      out.write("        \n\n      });\n\n\t}\n</script>\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly; any other failure clears the buffered output
      // and goes to the container's page error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of zero means output is unbuffered and there is nothing to clear;
        // otherwise clearBuffer drops the part of the script not yet sent, though anything already
        // flushed past 8192 bytes stays sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return after a helper reports SKIP_PAGE, so the
      // page context is always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Prints the localized Edit heading (key mi.text.edit) into the Edit item. Takes a handler from
   * the shared pool, sets the page context with no parent, runs doStartTag and doEndTag, and hands
   * the handler back with reuse on both return paths; true means the tag asked to skip the rest of
   * the page.
   */
  private boolean _jspx_meth_hof_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_0 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_0.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_0.setParent(null);
    // The js escape applies because the text is printed inside a single-quoted script string;
    // every helper in this class uses the same escape.
    _jspx_th_hof_message_0.setEscape("js");
    _jspx_th_hof_message_0.setKey("mi.text.edit");
    int _jspx_eval_hof_message_0 = _jspx_th_hof_message_0.doStartTag();
    // The tag has no body, so only doEndTag's result decides whether the page stops.
    if (_jspx_th_hof_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      // The handler goes back to the pool before returning true, so the stop path does not leave
      // it checked out.
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_0);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_0);
    return false;
  }

  /**
   * Same pattern as _jspx_meth_hof_message_0, printing the Copy heading from key
   * mi.text.dashboard.copy.
   */
  private boolean _jspx_meth_hof_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_1 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_1.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_1.setParent(null);
    _jspx_th_hof_message_1.setEscape("js");
    _jspx_th_hof_message_1.setKey("mi.text.dashboard.copy");
    int _jspx_eval_hof_message_1 = _jspx_th_hof_message_1.doStartTag();
    if (_jspx_th_hof_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_1);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_1);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.undo.changes as the heading of the deleteTab item used when
   * the tab has a parent.
   */
  private boolean _jspx_meth_hof_message_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_2 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_2.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_2.setParent(null);
    _jspx_th_hof_message_2.setEscape("js");
    _jspx_th_hof_message_2.setKey("mi.text.undo.changes");
    int _jspx_eval_hof_message_2 = _jspx_th_hof_message_2.doStartTag();
    if (_jspx_th_hof_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_2);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_2);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.remove as the heading of the deleteTab item used when the
   * tab has no parent.
   */
  private boolean _jspx_meth_hof_message_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_3 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_3.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_3.setParent(null);
    _jspx_th_hof_message_3.setEscape("js");
    _jspx_th_hof_message_3.setKey("mi.text.remove");
    int _jspx_eval_hof_message_3 = _jspx_th_hof_message_3.doStartTag();
    if (_jspx_th_hof_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_3);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_3);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.moveleft for the move-left item.
   */
  private boolean _jspx_meth_hof_message_4(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_4 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_4.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_4.setParent(null);
    _jspx_th_hof_message_4.setEscape("js");
    _jspx_th_hof_message_4.setKey("mi.text.moveleft");
    int _jspx_eval_hof_message_4 = _jspx_th_hof_message_4.doStartTag();
    if (_jspx_th_hof_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_4);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_4);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.moveright for the move-right item.
   */
  private boolean _jspx_meth_hof_message_5(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_5 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_5.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_5.setParent(null);
    _jspx_th_hof_message_5.setEscape("js");
    _jspx_th_hof_message_5.setKey("mi.text.moveright");
    int _jspx_eval_hof_message_5 = _jspx_th_hof_message_5.doStartTag();
    if (_jspx_th_hof_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_5);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_5);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.msword for the Word export sub-item.
   */
  private boolean _jspx_meth_hof_message_6(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_6 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_6.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_6.setParent(null);
    _jspx_th_hof_message_6.setEscape("js");
    _jspx_th_hof_message_6.setKey("mi.text.msword");
    int _jspx_eval_hof_message_6 = _jspx_th_hof_message_6.doStartTag();
    if (_jspx_th_hof_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_6);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_6);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.pdf for the PDF export sub-item.
   */
  private boolean _jspx_meth_hof_message_7(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_7 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_7.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_7.setParent(null);
    _jspx_th_hof_message_7.setEscape("js");
    _jspx_th_hof_message_7.setKey("mi.text.pdf");
    int _jspx_eval_hof_message_7 = _jspx_th_hof_message_7.doStartTag();
    if (_jspx_th_hof_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_7);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_7);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.msexcel for the Excel export sub-item.
   */
  private boolean _jspx_meth_hof_message_8(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_8 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_8.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_8.setParent(null);
    _jspx_th_hof_message_8.setEscape("js");
    _jspx_th_hof_message_8.setKey("mi.text.msexcel");
    int _jspx_eval_hof_message_8 = _jspx_th_hof_message_8.doStartTag();
    if (_jspx_th_hof_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_8);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_8);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.export.list for the Excel list export sub-item.
   */
  private boolean _jspx_meth_hof_message_9(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_9 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_9.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_9.setParent(null);
    _jspx_th_hof_message_9.setEscape("js");
    _jspx_th_hof_message_9.setKey("mi.text.export.list");
    int _jspx_eval_hof_message_9 = _jspx_th_hof_message_9.doStartTag();
    if (_jspx_th_hof_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_9);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_9);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.export for the parent Export item that holds the export
   * sub-items.
   */
  private boolean _jspx_meth_hof_message_10(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_10 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_10.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_10.setParent(null);
    _jspx_th_hof_message_10.setEscape("js");
    _jspx_th_hof_message_10.setKey("mi.text.export");
    int _jspx_eval_hof_message_10 = _jspx_th_hof_message_10.doStartTag();
    if (_jspx_th_hof_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_10);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_10);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.share for the current tab's Share item.
   */
  private boolean _jspx_meth_hof_message_11(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_11 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_11.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_11.setParent(null);
    _jspx_th_hof_message_11.setEscape("js");
    _jspx_th_hof_message_11.setKey("mi.text.share");
    int _jspx_eval_hof_message_11 = _jspx_th_hof_message_11.doStartTag();
    if (_jspx_th_hof_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_11);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_11);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.tab.info for the Info item on organisation-owned tabs.
   */
  private boolean _jspx_meth_hof_message_12(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_12 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_12.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_12.setParent(null);
    _jspx_th_hof_message_12.setEscape("js");
    _jspx_th_hof_message_12.setKey("mi.text.tab.info");
    int _jspx_eval_hof_message_12 = _jspx_th_hof_message_12.doStartTag();
    if (_jspx_th_hof_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_12);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_12);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.show.help for the help item.
   */
  private boolean _jspx_meth_hof_message_13(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_13 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_13.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_13.setParent(null);
    _jspx_th_hof_message_13.setEscape("js");
    _jspx_th_hof_message_13.setKey("mi.text.show.help");
    int _jspx_eval_hof_message_13 = _jspx_th_hof_message_13.doStartTag();
    if (_jspx_th_hof_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_13);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_13);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.translate for the parent of the translation sub-menu.
   */
  private boolean _jspx_meth_hof_message_14(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_14 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_14.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_14.setParent(null);
    _jspx_th_hof_message_14.setEscape("js");
    _jspx_th_hof_message_14.setKey("mi.text.translate");
    int _jspx_eval_hof_message_14 = _jspx_th_hof_message_14.doStartTag();
    if (_jspx_th_hof_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_14);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_14);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.translation.export for the translation export entry.
   */
  private boolean _jspx_meth_hof_message_15(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_15 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_15.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_15.setParent(null);
    _jspx_th_hof_message_15.setEscape("js");
    _jspx_th_hof_message_15.setKey("mi.text.translation.export");
    int _jspx_eval_hof_message_15 = _jspx_th_hof_message_15.doStartTag();
    if (_jspx_th_hof_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_15);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_15);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.translation.import for the translation import entry.
   */
  private boolean _jspx_meth_hof_message_16(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_16 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_16.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_16.setParent(null);
    _jspx_th_hof_message_16.setEscape("js");
    _jspx_th_hof_message_16.setKey("mi.text.translation.import");
    int _jspx_eval_hof_message_16 = _jspx_th_hof_message_16.doStartTag();
    if (_jspx_th_hof_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_16);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_16);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.delete for the red Delete item on the current tab.
   */
  private boolean _jspx_meth_hof_message_17(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_17 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_17.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_17.setParent(null);
    _jspx_th_hof_message_17.setEscape("js");
    _jspx_th_hof_message_17.setKey("mi.text.delete");
    int _jspx_eval_hof_message_17 = _jspx_th_hof_message_17.doStartTag();
    if (_jspx_th_hof_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_17);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_17);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.dashboard.tab.standard for the standard dashboard entry in
   * the add menu.
   */
  private boolean _jspx_meth_hof_message_18(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_18 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_18.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_18.setParent(null);
    _jspx_th_hof_message_18.setEscape("js");
    _jspx_th_hof_message_18.setKey("mi.text.dashboard.tab.standard");
    int _jspx_eval_hof_message_18 = _jspx_th_hof_message_18.doStartTag();
    if (_jspx_th_hof_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_18);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_18);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.dashboard.tab.kpi for the KPI dashboard entry in the add
   * menu.
   */
  private boolean _jspx_meth_hof_message_19(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_19 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_19.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_19.setParent(null);
    _jspx_th_hof_message_19.setEscape("js");
    _jspx_th_hof_message_19.setKey("mi.text.dashboard.tab.kpi");
    int _jspx_eval_hof_message_19 = _jspx_th_hof_message_19.doStartTag();
    if (_jspx_th_hof_message_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_19);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_19);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.existing.dashboard for the existing-dashboard entry in the
   * add menu.
   */
  private boolean _jspx_meth_hof_message_20(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_20 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_20.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_20.setParent(null);
    _jspx_th_hof_message_20.setEscape("js");
    _jspx_th_hof_message_20.setKey("mi.text.existing.dashboard");
    int _jspx_eval_hof_message_20 = _jspx_th_hof_message_20.doStartTag();
    if (_jspx_th_hof_message_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_20);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_20);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.delete for the delete entry of each favourite report menu.
   */
  private boolean _jspx_meth_hof_message_21(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_21 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_21.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_21.setParent(null);
    _jspx_th_hof_message_21.setEscape("js");
    _jspx_th_hof_message_21.setKey("mi.text.delete");
    int _jspx_eval_hof_message_21 = _jspx_th_hof_message_21.doStartTag();
    if (_jspx_th_hof_message_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_21);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_21);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.share for the share entry of each favourite report menu.
   */
  private boolean _jspx_meth_hof_message_22(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_22 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_22.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_22.setParent(null);
    _jspx_th_hof_message_22.setEscape("js");
    _jspx_th_hof_message_22.setKey("mi.text.share");
    int _jspx_eval_hof_message_22 = _jspx_th_hof_message_22.doStartTag();
    if (_jspx_th_hof_message_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_22);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_22);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.view.verb for the view entry of each favourite report menu.
   */
  private boolean _jspx_meth_hof_message_23(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_23 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_23.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_23.setParent(null);
    _jspx_th_hof_message_23.setEscape("js");
    _jspx_th_hof_message_23.setKey("mi.text.view.verb");
    int _jspx_eval_hof_message_23 = _jspx_th_hof_message_23.doStartTag();
    if (_jspx_th_hof_message_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_23);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_23);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.delete for the delete entry of each bookmark favourite
   * menu.
   */
  private boolean _jspx_meth_hof_message_24(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_24 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_24.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_24.setParent(null);
    _jspx_th_hof_message_24.setEscape("js");
    _jspx_th_hof_message_24.setKey("mi.text.delete");
    int _jspx_eval_hof_message_24 = _jspx_th_hof_message_24.doStartTag();
    if (_jspx_th_hof_message_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_24);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_24);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.view.verb for the view entry of each bookmark favourite
   * menu.
   */
  private boolean _jspx_meth_hof_message_25(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_25 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_25.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_25.setParent(null);
    _jspx_th_hof_message_25.setEscape("js");
    _jspx_th_hof_message_25.setKey("mi.text.view.verb");
    int _jspx_eval_hof_message_25 = _jspx_th_hof_message_25.doStartTag();
    if (_jspx_th_hof_message_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_25);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_25);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.delete for the delete entry of each storyboard favourite
   * menu.
   */
  private boolean _jspx_meth_hof_message_26(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_26 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_26.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_26.setParent(null);
    _jspx_th_hof_message_26.setEscape("js");
    _jspx_th_hof_message_26.setKey("mi.text.delete");
    int _jspx_eval_hof_message_26 = _jspx_th_hof_message_26.doStartTag();
    if (_jspx_th_hof_message_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_26);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_26);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.view.verb for the view entry of each storyboard favourite
   * menu.
   */
  private boolean _jspx_meth_hof_message_27(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_27 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_27.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_27.setParent(null);
    _jspx_th_hof_message_27.setEscape("js");
    _jspx_th_hof_message_27.setKey("mi.text.view.verb");
    int _jspx_eval_hof_message_27 = _jspx_th_hof_message_27.doStartTag();
    if (_jspx_th_hof_message_27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_27);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_27);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.delete for the delete entry of each associated report menu.
   */
  private boolean _jspx_meth_hof_message_28(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_28 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_28.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_28.setParent(null);
    _jspx_th_hof_message_28.setEscape("js");
    _jspx_th_hof_message_28.setKey("mi.text.delete");
    int _jspx_eval_hof_message_28 = _jspx_th_hof_message_28.doStartTag();
    if (_jspx_th_hof_message_28.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_28);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_28);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.view.verb for the view entry of each associated report
   * menu.
   */
  private boolean _jspx_meth_hof_message_29(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_29 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_29.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_29.setParent(null);
    _jspx_th_hof_message_29.setEscape("js");
    _jspx_th_hof_message_29.setKey("mi.text.view.verb");
    int _jspx_eval_hof_message_29 = _jspx_th_hof_message_29.doStartTag();
    if (_jspx_th_hof_message_29.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_29);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_29);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.movefav for the add-to-favourites entry of each recent
   * report menu.
   */
  private boolean _jspx_meth_hof_message_30(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_30 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_30.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_30.setParent(null);
    _jspx_th_hof_message_30.setEscape("js");
    _jspx_th_hof_message_30.setKey("mi.text.movefav");
    int _jspx_eval_hof_message_30 = _jspx_th_hof_message_30.doStartTag();
    if (_jspx_th_hof_message_30.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_30);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_30);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.share for the share entry of each recent report menu.
   */
  private boolean _jspx_meth_hof_message_31(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_31 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_31.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_31.setParent(null);
    _jspx_th_hof_message_31.setEscape("js");
    _jspx_th_hof_message_31.setKey("mi.text.share");
    int _jspx_eval_hof_message_31 = _jspx_th_hof_message_31.doStartTag();
    if (_jspx_th_hof_message_31.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_31);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_31);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.view.verb for the view entry of each recent OPEN report
   * menu.
   */
  private boolean _jspx_meth_hof_message_32(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_32 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_32.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_32.setParent(null);
    _jspx_th_hof_message_32.setEscape("js");
    _jspx_th_hof_message_32.setKey("mi.text.view.verb");
    int _jspx_eval_hof_message_32 = _jspx_th_hof_message_32.doStartTag();
    if (_jspx_th_hof_message_32.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_32);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_32);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.movefav for the add-to-favourites entry of each recent
   * storyboard menu.
   */
  private boolean _jspx_meth_hof_message_33(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_33 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_33.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_33.setParent(null);
    _jspx_th_hof_message_33.setEscape("js");
    _jspx_th_hof_message_33.setKey("mi.text.movefav");
    int _jspx_eval_hof_message_33 = _jspx_th_hof_message_33.doStartTag();
    if (_jspx_th_hof_message_33.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_33);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_33);
    return false;
  }

  /**
   * Same pattern, printing key mi.text.view.verb for the view entry of each recent OPEN storyboard
   * menu; this is the last heading written before the script closes.
   */
  private boolean _jspx_meth_hof_message_34(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    MessageTag _jspx_th_hof_message_34 = (MessageTag) _jspx_tagPool_hof_message_key_escape_nobody.get(MessageTag.class);
    _jspx_th_hof_message_34.setPageContext(_jspx_page_context);
    _jspx_th_hof_message_34.setParent(null);
    _jspx_th_hof_message_34.setEscape("js");
    _jspx_th_hof_message_34.setKey("mi.text.view.verb");
    int _jspx_eval_hof_message_34 = _jspx_th_hof_message_34.doStartTag();
    if (_jspx_th_hof_message_34.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_34);
      return true;
    }
    _jspx_tagPool_hof_message_key_escape_nobody.reuse(_jspx_th_hof_message_34);
    return false;
  }
}
