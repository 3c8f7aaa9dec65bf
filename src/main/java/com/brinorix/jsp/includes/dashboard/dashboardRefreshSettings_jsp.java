/*
 * Renders the refresh-settings panel for the dashboard tab currently selected in the session's
 * MIForm. It writes an OK and a Close button, two message headings, and a two-column layout filled
 * by including dashboardSubtabList.jsp and dashboardRefreshInner.jsp. _jspService reads the MIForm
 * session attribute and decides whether the tab may be shown. It then works out the tab's index
 * and style property path and emits HTML interleaved with calls to the private tag methods. Each
 * tag method borrows a handler from one of four TagHandlerPool fields, which _jspInit creates and
 * _jspDestroy releases, and a tag method returning true ends the page at once.
 */
package com.brinorix.jsp.includes.dashboard;

public final class dashboardRefreshSettings_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Nothing in this class assigns _jspx_dependants, so getDependants returns null.
   */
  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates one handler pool per distinct tag-and-attribute combination used below; the two
   * buttons need separate pools because only the first sets highlight.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fname = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
    _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
    _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
    _005fjspx_005ftagPool_005fhof_005fmessage_0026_005fkey = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
  }

  /**
   * Releases the pooled tag handlers; the pool fields are not meant to be used by _jspService
   * after this.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fname.release();
    _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight.release();
    _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey.release();
    _005fjspx_005ftagPool_005fhof_005fmessage_0026_005fkey.release();
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a session (true), an 8192-character output buffer and auto-flush; that buffer is
      // what the catch block clears, so a failed page discards partial HTML.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
      com.brinorix.data.SessionBean sessionBean = (com.brinorix.data.SessionBean) session.getAttribute("SessionData");
	  // The current tab of this form drives everything below, and a null current tab leads to the
	  // early return further down.
	  com.brinorix.mi.web.form.MIForm mwTemp = (com.brinorix.mi.web.form.MIForm)session.getAttribute("MIForm");
	  com.brinorix.mi.web.form.DashboardTabForm dtfTemp = mwTemp.getCurrentTab();
	
	  com.brinorix.mi.data.ReportGroupBean currentSubtabBean = null;
	
	  // selectedSubtabId is read and parsed only when the tab has subtabs; the boxed Integer looks
	  // up the subtab bean, and a key not in the map leaves currentSubtabBean null.
	  if(dtfTemp != null && !dtfTemp.getSubtabMap().isEmpty()){
		  Integer selectedSubtabId=Integer.parseInt(request.getParameter("selectedSubtabId"));
		  currentSubtabBean=(com.brinorix.mi.data.ReportGroupBean) dtfTemp.getSubtabMap().get(selectedSubtabId);
	  }
	
	  boolean isViewingOriginalTab=false;
	
	  // the tab is being viewed as the original when another tab is a copy of it
	  checkViewOriginal: if(dtfTemp!=null && !com.brinorix.util.Const.ZERO.equals(dtfTemp.getRgb().getGroupId())){
	  // Scans every tab for one whose parent group id equals the current tab's group id, skipping
	  // tabs whose parent id is null; the labelled break leaves the whole checkViewOriginal block
	  // on the first match, so later tabs are not examined.
	  for (java.util.Iterator iterator = mwTemp.getTabList().iterator(); iterator.hasNext();)
	  {
		  com.brinorix.mi.web.form.DashboardTabForm tempDtf = (com.brinorix.mi.web.form.DashboardTabForm) iterator.next();
		  if(tempDtf.getRgb().getParentGroupId()!=null && tempDtf.getRgb().getParentGroupId().equals(dtfTemp.getRgb().getGroupId())){
			  isViewingOriginalTab=true;
			  break checkViewOriginal;
		  }
	  }
	  }
	
	  // Stops rendering, leaving only the leading newlines written, when there is no current tab,
	  // its group id equals Const.ZERO, or its status is anything other than DRAFT and no other
	  // tab is a copy of it. The return still passes through the finally block, so the page
	  // context is released.
	  if(dtfTemp == null || com.brinorix.util.Const.ZERO.equals(dtfTemp.getRgb().getGroupId()) || ( !"DRAFT".equals(dtfTemp.getRgb().getStatusCode()) && !isViewingOriginalTab) ){
	     return;
	  }
	
	  // Finds the current tab's position in the tab list by group id. There is no break, so if two
	  // tabs shared an id the last one wins, and if none matches the index stays -1. For example,
	  // a match at position 2 gives property tabList[2].rgb and styleCodeProperty
	  // tabList[2].rgb.styleCode, the bean path the hidden field binds to.
	  int currTabIndex=-1;
	  com.brinorix.mi.web.form.DashboardTabForm tempDtfTemp = null;
	  for (int i=0;i<mwTemp.getTabList().size();i++)
	  {
		  tempDtfTemp = (com.brinorix.mi.web.form.DashboardTabForm) mwTemp.getTabList().get(i);
		  if(dtfTemp.getRgb().getGroupId().equals(tempDtfTemp.getRgb().getGroupId())){
			  currTabIndex=i;
		  }
	  }
	  String navBarType="rpt_dash";
	  String currTabName="";
	  String currSubTabName="";
	
	  String property="tabList["+currTabIndex+"].rgb";
	  String styleCodeProperty = property + ".styleCode";
	
	  if("KPI".equals(dtfTemp.getRgb().getGroupTypeCode())){
		  navBarType=navBarType+"kpi";
	  }
	
		// Builds the format key from the group id, two empty segments and UNITSELECTION; group id
		// 15 gives REPORTGROUP|15|||UNITSELECTION. When the tab has no mapping yet, OFF is stored
		// back on the tab form, so the default stays on the session-held form for later requests.
		String unitSelectionKey = "REPORTGROUP"+"|"+dtfTemp.getRgb().getGroupId()+"|"+""+"|"+""+"|"+"UNITSELECTION";
		String unitSelection = dtfTemp.getMappedFormat(unitSelectionKey);
		if(unitSelection == null){
			unitSelection = "OFF";
			dtfTemp.setMappedFormat(unitSelectionKey,unitSelection);
		}
		// A selected subtab's style code takes precedence over the tab's own.
		String currentTabStyle = dtfTemp.getRgb().getStyleCode();
		if (currentSubtabBean != null){
				currentTabStyle = currentSubtabBean.getStyleCode();
		}
		// mended: getGroupId() is an Integer; "" + makes the String these names hold
		currTabName = "" + dtfTemp.getRgb().getGroupId();
		if (currentSubtabBean != null){ 
			currSubTabName = "" + currentSubtabBean.getGroupId();
		}
      out.write("\n\n");
      // Writes a hidden input bound to the MIForm bean at styleCodeProperty; as with every tag
      // call below, a true result means the tag asked to skip the rest of the page, so rendering
      // stops here.
      if (_jspx_meth_html_005fhidden_005f0(_jspx_page_context, styleCodeProperty))
        return;
      out.write("\n<div>\n\t<div style=\"float:right; padding: 5px;\">\n\t\t<div style=\"float:left;\">\n\t\t\t");
      if (_jspx_meth_hof_005fbutton_005f0(_jspx_page_context))
        return;
      out.write("\n\t\t</div>\n\t\t<div style=\"float:left;\">\n\t\t\t");
      if (_jspx_meth_hof_005fbutton_005f1(_jspx_page_context))
        return;
      out.write("\n\t\t</div>\n\t</div>\n\n\t<div class=\"editDashboardPanelHeading\">\n\t\t");
      if (_jspx_meth_hof_005fmessage_005f0(_jspx_page_context))
        return;
      out.write("\n\t</div>\n</div>\n\n\n\n<div class=\"lightGreyTableHeading\" style=\"position: absolute; padding-left:0; padding-right:0; padding-top:0; top: 42px; bottom:0px; left:0px; right:0px\">\n\t<div>\n\t\t<div id=\"subtabOrganiseSideMenu\" class=\"dashboardLayoutSubtabSideMenu\" style=\"display:block; border-top: none; width:221px;\">\t\n\t\t\t<div class=\"blueTableHeading i4bodytextwhiteheading\" style=\"border-top:none;\">");
      if (_jspx_meth_hof_005fmessage_005f1(_jspx_page_context))
        return;
      out.write("</div>\n\t\t\t<div id=\"subtabEditListScrollableArea\" class=\"subtabEditList\" style=\"overflow:hidden; white-space:normal; width:221px;\">\n\t\t\t\t<div id=\"dashboardSubtabEditList\">\n               ");
      // Includes the subtab list with its options passed as query parameters, naming
      // changeRefreshSettingSubtab as the click handler; flush false means this page's buffered
      // output is not flushed before the include.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "dashboardSubtabList.jsp?locked=true&onclickFunction=changeRefreshSettingSubtab&showReports=true&hideAssociatedReports=true", out, false);
      out.write("\n\t\t\t\t</div>\n\t\t\t</div>\n\t\t</div>\n\t\t<div id=\"layoutOrganisationOptions\" class=\"dashboardLayoutBox\" style=\"top: 0; border-top: none; left: 221px; width: 582px; border-right:none\">\n\t\t\t");
      // The inner refresh panel fills the right-hand box, whose left offset of 221px places it
      // beside the 221px-wide side menu.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "dashboardRefreshInner.jsp", out, false);
      out.write("\n\t\t</div>\n\t</div>\n</div>");
    } catch (java.lang.Throwable t) {
      // SkipPageException is a normal stop requested by a tag and is swallowed; any other error
      // discards buffered output, when a buffer exists, and is handed to the page context's error
      // handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns, giving the page context back to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Pool for html:hidden handlers with name and property set; filled in _jspInit.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fname;

  /**
   * Pool for the highlighted OK button only.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight;

  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey;

  /**
   * Shared by both message tags, since both set only key.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhof_005fmessage_0026_005fkey;

  /**
   * Borrows a Struts HiddenTag, binds it to the MIForm attribute and the given property path, runs
   * start and end, and returns it to the pool on both paths. The result is true only when doEndTag
   * answers SKIP_PAGE; the start result is not consulted, as no body is evaluated.
   */
  private boolean _jspx_meth_html_005fhidden_005f0(javax.servlet.jsp.PageContext _jspx_page_context, String styleCodeProperty)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_005fhidden_005f0 = (org.apache.struts.taglib.html.HiddenTag) _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fname.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_005fhidden_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fhidden_005f0.setParent(null);
    _jspx_th_html_005fhidden_005f0.setName("MIForm");
    _jspx_th_html_005fhidden_005f0.setProperty(styleCodeProperty);
    int _jspx_eval_html_005fhidden_005f0 = _jspx_th_html_005fhidden_005f0.doStartTag();
    if (_jspx_th_html_005fhidden_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fname.reuse(_jspx_th_html_005fhidden_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005fhidden_0026_005fproperty_005fname.reuse(_jspx_th_html_005fhidden_005f0);
    return false;
  }

  /**
   * Renders the highlighted OK button, whose click calls refreshDashboardTab with
   * saveGroupFormats; pool handling and return value follow the hidden-field method.
   */
  private boolean _jspx_meth_hof_005fbutton_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_hof_005fbutton_005f0 = (com.brinorix.tag.ButtonTag) _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_hof_005fbutton_005f0.setPageContext(_jspx_page_context);
    _jspx_th_hof_005fbutton_005f0.setParent(null);
    _jspx_th_hof_005fbutton_005f0.setKey("mi.text.ok");
    _jspx_th_hof_005fbutton_005f0.setHighlight(true);
    _jspx_th_hof_005fbutton_005f0.setStyleId("dashboardEditPanelOk");
    _jspx_th_hof_005fbutton_005f0.setOnclick("refreshDashboardTab('saveGroupFormats')");
    int _jspx_eval_hof_005fbutton_005f0 = _jspx_th_hof_005fbutton_005f0.doStartTag();
    if (_jspx_th_hof_005fbutton_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight.reuse(_jspx_th_hof_005fbutton_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight.reuse(_jspx_th_hof_005fbutton_005f0);
    return false;
  }

  /**
   * Close button: the same click function with no argument and no highlight attribute, hence its
   * own pool.
   */
  private boolean _jspx_meth_hof_005fbutton_005f1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_hof_005fbutton_005f1 = (com.brinorix.tag.ButtonTag) _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_hof_005fbutton_005f1.setPageContext(_jspx_page_context);
    _jspx_th_hof_005fbutton_005f1.setParent(null);
    _jspx_th_hof_005fbutton_005f1.setKey("mi.text.close");
    _jspx_th_hof_005fbutton_005f1.setStyleId("dashboardEditPanelCancel");
    _jspx_th_hof_005fbutton_005f1.setOnclick("refreshDashboardTab()");
    int _jspx_eval_hof_005fbutton_005f1 = _jspx_th_hof_005fbutton_005f1.doStartTag();
    if (_jspx_th_hof_005fbutton_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey.reuse(_jspx_th_hof_005fbutton_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fhof_005fbutton_0026_005fstyleId_005fonclick_005fkey.reuse(_jspx_th_hof_005fbutton_005f1);
    return false;
  }

  /**
   * Heading text looked up by message key mi.text.report.refresh.settings through the shared
   * message pool.
   */
  private boolean _jspx_meth_hof_005fmessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_hof_005fmessage_005f0 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fhof_005fmessage_0026_005fkey.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_hof_005fmessage_005f0.setParent(null);
    _jspx_th_hof_005fmessage_005f0.setKey("mi.text.report.refresh.settings");
    int _jspx_eval_hof_005fmessage_005f0 = _jspx_th_hof_005fmessage_005f0.doStartTag();
    if (_jspx_th_hof_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhof_005fmessage_0026_005fkey.reuse(_jspx_th_hof_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fhof_005fmessage_0026_005fkey.reuse(_jspx_th_hof_005fmessage_005f0);
    return false;
  }

  /**
   * Same as the heading message but for key mi.text.reports, written as the side menu's title.
   */
  private boolean _jspx_meth_hof_005fmessage_005f1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_hof_005fmessage_005f1 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fhof_005fmessage_0026_005fkey.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_hof_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_hof_005fmessage_005f1.setParent(null);
    _jspx_th_hof_005fmessage_005f1.setKey("mi.text.reports");
    int _jspx_eval_hof_005fmessage_005f1 = _jspx_th_hof_005fmessage_005f1.doStartTag();
    if (_jspx_th_hof_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhof_005fmessage_0026_005fkey.reuse(_jspx_th_hof_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fhof_005fmessage_0026_005fkey.reuse(_jspx_th_hof_005fmessage_005f1);
    return false;
  }
}
