/*
 * Renders the edit toolbar for the dashboard tab currently selected in the session's MIForm, and
 * writes it only when that tab is a draft. It first scans the form's tab list and matches group
 * ids against parent group ids to decide whether the current tab has a linked draft or parent tab,
 * and it stops early when the tab cannot be edited. Each icon's tooltip comes from a MessageTag
 * borrowed from a pool that is created in _jspInit and released in _jspDestroy. Some icons are
 * written only when the tab's group type, filters or series selection, or the user's role, allows
 * them.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

public final class MIDashEditMenu_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: MIDashEditMenu.jsp,v 1.34 2014/07/08 00:23:32 devuser Exp $";

  /**
   * Lists the tag library descriptor this page depends on; getDependants hands the same shared
   * list to the container.
   */
  private static java.util.List dependants;
  static {
    dependants = new java.util.ArrayList(1);
    dependants.add("/WEB-INF/app-editmenu.tld");
  }

  /**
   * Shared by all requests to this servlet; each message helper takes a MessageTag from it and
   * returns that tag with reuse before exiting.
   */
  private org.apache.jasper.runtime.TagHandlerPool messageTagPool;

  public Object getDependants() {
    return dependants;
  }

  /**
   * The pool must exist before any request runs, because every message helper dereferences it.
   */
  public void _jspInit() {
    messageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the pooled tag handlers once the servlet is taken out of service; no request may use the
   * pool after this.
   */
  public void _jspDestroy() {
    messageTagPool.release();
  }

  /**
   * Writes the toolbar markup for one request, or only leading whitespace when the current tab is
   * not editable; a true result from any message helper ends output at that point.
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
      // Arguments mean no error page URL, a session is required, an 8192-byte buffer and autoflush
      // on; the buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

      // The session bean is used again further down for the series selection check and the role
      // function check.
      SessionBean sb = (SessionBean)session.getAttribute("SessionData");
      RefCodeList.getInstance(sb);
      OrgCache.getInstance();
      
      // The current tab may be null; the guards below then fall through to the early return
      // instead of dereferencing it.
      MIForm mf = (MIForm)session.getAttribute("MIForm");
      DashboardTabForm dtf = mf.getCurrentTab();
      boolean viewingOriginal = false;
      boolean viewingDraft = false;
      
      // viewingOriginal is set when the current tab has a non-zero group id and some tab in the
      // list names that id as its parent. Example: current group id "12" and another tab with
      // parent group id "12" gives true, and the loop stops at the first match.
      if (dtf != null && !Const.ZERO.equals(dtf.getRgb().getGroupId())) {
        for (Object tabObj : mf.getTabList()) {
          DashboardTabForm tabf = (DashboardTabForm) tabObj;
          if (tabf.getRgb().getParentGroupId() != null && tabf.getRgb().getParentGroupId().equals(dtf.getRgb().getGroupId())){
            viewingOriginal = true;
            break;
          }
        }
      }
      
      // viewingDraft is the reverse link: the current tab's parent id is set and non-zero, and a
      // tab in the list carries that id as its own group id.
      if (dtf != null && dtf.getRgb().getParentGroupId() != null && !Const.ZERO.equals(dtf.getRgb().getParentGroupId())) {
        for (Object tabObj : mf.getTabList()) {
          DashboardTabForm tabf = (DashboardTabForm) tabObj;
          if (tabf.getRgb().getGroupId().equals(dtf.getRgb().getParentGroupId())){
            viewingDraft = true;
            break;
          }
        }
      }
      DashboardTabForm dtf2 = null;

      // Rendering continues only for a tab with a non-zero group id that is either in DRAFT status
      // or is the parent of another tab; any other case, including a null tab, takes the return
      // below.
      if (dtf != null && !Const.ZERO.equals(dtf.getRgb().getGroupId()) && ("DRAFT".equals(dtf.getRgb().getStatusCode()) || viewingOriginal == true)) {
        for (int i = 0; i < mf.getTabList().size(); i++) {
          dtf2 = (DashboardTabForm) mf.getTabList().get(i);
          if (dtf.getRgb().getGroupId().equals(dtf2.getRgb().getGroupId())) {
    	    int tabIndex = i;
          }
        }
      } else {
        // Returning inside the try still runs the finally block, so the page context is released
        // even though no toolbar is written.
        return;
      }
      
      out.write('\n');

    // Only a DRAFT tab gets the toolbar. A non-draft parent tab passes the earlier check but
    // produces just a newline here.
    if ("DRAFT".equals(dtf.getRgb().getStatusCode())) {

      out.write("\n");
      out.write("<div id=\"editToolbar\" class=\"editToolbar\">\n");
      out.write("\n");
      // The title attribute is left open while the message helper writes the localized text into
      // it. A true result means the tag asked to skip the page, so the method returns and the
      // markup stays unfinished.
      out.write("\t<div id=\"dashboardToolbarSaveIcon\" class=\"editDashboardIconOff\" title=\"");
      if (_jspx_meth_app_005fmessage_005f0(_jspx_page_context))
        return;
      out.write("\"\n");
      out.write("\t\t\tonmouseover=\"mouseOverDashEditIcon('dashboardToolbarSaveIcon', 'editDashboardSave', 'editmenu_save_on.png')\"\n");
      out.write("\t\t\tonmouseout=\"mouseOffDashEditIcon('dashboardToolbarSaveIcon', 'editDashboardSave', 'editmenu_save.png')\"\n");
      out.write("\t\t\tonclick=\"showDashboardPanel('save');\"> \n");
      out.write("\t\t<div id=\"editDashboardSave\" class=\"editDashboardSaveIcon\"></div>\n");
      out.write("\t</div>\n");
      out.write("\n");
      out.write("\t<div id=\"dashboardToolbarLayoutIcon\" class=\"editDashboardIconOff\" title=\"");
      if (_jspx_meth_app_005fmessage_005f1(_jspx_page_context))
        return;
      out.write("\"\n");
      out.write("\t\t\tonmouseover=\"mouseOverDashEditIcon('dashboardToolbarLayoutIcon', 'editDashboardLayout', 'editmenu_layout_on.png')\"\n");
      out.write("\t\t\tonmouseout=\"mouseOffDashEditIcon('dashboardToolbarLayoutIcon', 'editDashboardLayout', 'editmenu_layout.png')\"\n");
      out.write("\t\t\tonclick=\"showDashboardPanel('layout');\">\n");
      out.write("\t\t<div id=\"editDashboardLayout\" class=\"editDashboardLayoutIcon\"></div>\n");
      out.write("\t</div>\n");
      out.write("\n");
      out.write("\t");
// The analytic setup icon appears only for tabs whose group type code is ANALYTIC.
if ("ANALYTIC".equals(dtf.getRgb().getGroupTypeCode())) {
      out.write("\n");
      out.write("\t\t<div id=\"dashboardToolbarAnalyticIcon\" class=\"editDashboardIconOff\" title=\"");
      if (_jspx_meth_app_005fmessage_005f2(_jspx_page_context))
        return;
      out.write("\"\n");
      out.write("\t\t\tonmouseover=\"mouseOverDashEditIcon('dashboardToolbarAnalyticIcon', 'editDashboardAnalytic', 'editmenu_analytic_on.png')\"\n");
      out.write("\t\t\tonmouseout=\"mouseOffDashEditIcon('dashboardToolbarAnalyticIcon', 'editDashboardAnalytic', 'editmenu_analytic.png')\"\n");
      out.write("\t\t\tonclick=\"showDashboardPanel('analytic');\">\n");
      out.write("\t     \t<div id=\"editDashboardAnalytic\" class=\"editDashboardAnalyticIcon\"></div>\n");
      out.write("\t    </div>\n");
      out.write("\t");
}

 // The filters icon depends on the tab reporting analytic filters, independent of its group type.
 if (dtf.hasAnalyticFilters()) {

      out.write("\n");
      out.write("\t\t<div id=\"dashboardToolbarFiltersIcon\" class=\"editDashboardIconOff\" title=\"");
      if (_jspx_meth_app_005fmessage_005f3(_jspx_page_context))
        return;
      out.write("\"\n");
      out.write("\t\t\tonmouseover=\"mouseOverDashEditIcon('dashboardToolbarFiltersIcon', 'editDashboardFilters', 'editmenu_filters_on.png')\"\n");
      out.write("\t\t\tonmouseout=\"mouseOffDashEditIcon('dashboardToolbarFiltersIcon', 'editDashboardFilters', 'editmenu_filters.png')\"\n");
      out.write("\t\t\tonclick=\"showDashboardPanel('filters');\">\n");
      out.write("\t\t\t<div id=\"editDashboardFilters\" class=\"editDashboardFiltersIcon\"></div>\n");
      out.write("\t\t</div>\n");
      out.write("\t");
}

 // The series icon check is handed the session bean, so its outcome can differ per user for the
 // same tab.
 if (dtf.hasSeriesSelection(sb)) {
      out.write("\n");
      out.write("\t\t<div id=\"dashboardToolbarSeriesIcon\" class=\"editDashboardIconOff\" title=\"");
      if (_jspx_meth_app_005fmessage_005f4(_jspx_page_context))
        return;
      out.write("\"\n");
      out.write("\t\t\t\tonmouseover=\"mouseOverDashEditIcon('dashboardToolbarSeriesIcon', 'editDashboardSeries', 'series_select_on.png')\"\n");
      out.write("\t\t\t\tonmouseout=\"mouseOffDashEditIcon('dashboardToolbarSeriesIcon', 'editDashboardSeries', 'series_select.png')\"\n");
      out.write("\t\t\t\tonclick=\"showDashboardPanel('series');\">\n");
      out.write("\t\t\t<div id=\"editDashboardSeries\" class=\"editDashboardSeriesIcon\"></div>\n");
      out.write("\t\t</div>\n");
      out.write("\t");
 } 
      out.write("\n");
      out.write("\n");
      // Save, layout, security and settings icons appear on every draft toolbar; the rest are
      // conditional.
      out.write("\t<div id=\"dashboardToolbarSecurityIcon\" class=\"editDashboardIconOff\" title=\"");
      if (_jspx_meth_app_005fmessage_005f5(_jspx_page_context))
        return;
      out.write("\"\n");
      out.write("\t\t\t\tonmouseover=\"mouseOverDashEditIcon('dashboardToolbarSecurityIcon', 'editDashboardSecurity', 'editmenu_security_on.png')\"\n");
      out.write("\t\t\t\tonmouseout=\"mouseOffDashEditIcon('dashboardToolbarSecurityIcon', 'editDashboardSecurity', 'editmenu_security.png')\"\n");
      out.write("\t\t\t\tonclick=\"showDashboardPanel('security');\">\n");
      out.write("\t\t<div id=\"editDashboardSecurity\" class=\"dashboardToolarbSecurityIcon\"></div>\n");
      out.write("\t</div>\n");
      out.write("\n");
      out.write("\t");
 // The refresh icon needs the DASHREFRESH function on the user's current role, and its title is
 // literal text rather than a message key.
 if (sb.getCurrRole().hasFunction("DASHREFRESH")) { 
      out.write("\n");
      out.write("\t\t<div id=\"dashboardToolbarRefreshIcon\" class=\"editDashboardIconOff\" title=\"Refresh Reports\"\n");
      out.write("\t\t\tonmouseover=\"mouseOverDashEditIcon('dashboardToolbarRefreshIcon', 'editDashboardRefresh', 'tab_timeline_on.png')\"\n");
      out.write("\t\t\tonmouseout=\"mouseOffDashEditIcon('dashboardToolbarRefreshIcon', 'editDashboardRefresh', 'tab_timeline_off.png')\" \n");
      out.write("\t\t\tonclick=\"showDashboardPanel('refresh');\">\n");
      out.write("\t\t\t<div id=\"editDashboardRefresh\" class=\"editDashboardRefreshIcon\" ></div>\n");
      out.write("\t\t</div>\n");
      out.write("\t");
}

      out.write("\n");
      // The settings icon is the last one, followed by the closing tag of the editToolbar div
      // opened above.
      out.write("\t<div id=\"dashboardToolbarSettingsIcon\" class=\"editDashboardIconOff\" title=\"");
      if (_jspx_meth_app_005fmessage_005f6(_jspx_page_context))
        return;
      out.write("\"\n");
      out.write("\t\t\tonmouseover=\"mouseOverDashEditIcon('dashboardToolbarSettingsIcon', 'editDashboardSettings', 'tab_settings_on.png')\"\n");
      out.write("\t\t\tonmouseout=\"mouseOffDashEditIcon('dashboardToolbarSettingsIcon', 'editDashboardSettings', 'tab_settings_off.png')\" \n");
      out.write("\t\t\tonclick=\"showDashboardPanel('settings');\">\n");
      out.write("\t\t<div id=\"editDashboardSettings\" class=\"editDashboardSettingsIcon\" ></div>\n");
      out.write("\t</div>\n");
      out.write("</div>\n");
      out.write("\n");
} 
    } catch (Throwable t) {
      // SkipPageException only signals that output should stop, so it is swallowed. Any other
      // throwable first clears unflushed toolbar markup and then goes to the page context's error
      // handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns, so each page context obtained from
      // the factory is handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the save icon tooltip using key mi.text.dashboard.save. It takes a MessageTag from the
   * pool, binds it to this page with no enclosing tag, and runs its start and end. It returns true
   * only when doEndTag answers SKIP_PAGE, and the tag goes back to the pool on both branches.
   */
  private boolean _jspx_meth_app_005fmessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f0 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f0.setPageContext(_jspx_page_context);
    // The message tag is not nested inside another custom tag, so it has no parent.
    _jspx_th_app_005fmessage_005f0.setParent(null);
    _jspx_th_app_005fmessage_005f0.setKey("mi.text.dashboard.save");
    _jspx_th_app_005fmessage_005f0.doStartTag();
    // reuse is called before each return; a missed call would leave the handler out of the pool
    // for later requests.
    if (_jspx_th_app_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_005fmessage_005f0);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_005fmessage_005f0);
    return false;
  }

  /**
   * Same sequence as the save helper, for the layout icon title with key mi.text.dashboard.layout.
   */
  private boolean _jspx_meth_app_005fmessage_005f1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f1 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f1.setParent(null);
    _jspx_th_app_005fmessage_005f1.setKey("mi.text.dashboard.layout");
    _jspx_th_app_005fmessage_005f1.doStartTag();
    if (_jspx_th_app_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_005fmessage_005f1);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_005fmessage_005f1);
    return false;
  }

  /**
   * Same sequence, for the analytic setup icon title with key mi.text.analytical.dashboard.setup;
   * it is called only for ANALYTIC tabs.
   */
  private boolean _jspx_meth_app_005fmessage_005f2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f2 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f2.setParent(null);
    _jspx_th_app_005fmessage_005f2.setKey("mi.text.analytical.dashboard.setup");
    _jspx_th_app_005fmessage_005f2.doStartTag();
    if (_jspx_th_app_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_005fmessage_005f2);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_005fmessage_005f2);
    return false;
  }

  /**
   * Same sequence, for the filters icon title with key mi.text.filter.settings.
   */
  private boolean _jspx_meth_app_005fmessage_005f3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f3 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f3.setParent(null);
    _jspx_th_app_005fmessage_005f3.setKey("mi.text.filter.settings");
    _jspx_th_app_005fmessage_005f3.doStartTag();
    if (_jspx_th_app_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_005fmessage_005f3);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_005fmessage_005f3);
    return false;
  }

  /**
   * Same sequence, for the series selection icon title with key
   * mi.text.dashboard.seriesselmenu.title.
   */
  private boolean _jspx_meth_app_005fmessage_005f4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f4 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f4.setParent(null);
    _jspx_th_app_005fmessage_005f4.setKey("mi.text.dashboard.seriesselmenu.title");
    _jspx_th_app_005fmessage_005f4.doStartTag();
    if (_jspx_th_app_005fmessage_005f4.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_005fmessage_005f4);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_005fmessage_005f4);
    return false;
  }

  /**
   * Same sequence, for the security icon title with key mi.text.dashboard.security.
   */
  private boolean _jspx_meth_app_005fmessage_005f5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f5 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f5.setParent(null);
    _jspx_th_app_005fmessage_005f5.setKey("mi.text.dashboard.security");
    _jspx_th_app_005fmessage_005f5.doStartTag();
    if (_jspx_th_app_005fmessage_005f5.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_005fmessage_005f5);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_005fmessage_005f5);
    return false;
  }

  /**
   * Same sequence, for the settings icon title with key mi.text.dashboard.settings; it is the last
   * tag invoked before the toolbar closes.
   */
  private boolean _jspx_meth_app_005fmessage_005f6(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f6 = (com.brinorix.tag.MessageTag) messageTagPool.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f6.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f6.setParent(null);
    _jspx_th_app_005fmessage_005f6.setKey("mi.text.dashboard.settings");
    _jspx_th_app_005fmessage_005f6.doStartTag();
    if (_jspx_th_app_005fmessage_005f6.doEndTag() == Tag.SKIP_PAGE) {
      messageTagPool.reuse(_jspx_th_app_005fmessage_005f6);
      return true;
    }
    messageTagPool.reuse(_jspx_th_app_005fmessage_005f6);
    return false;
  }
}
