/*
 * Renders a one-row HTML table of report menu links for the session's report, or nothing at all
 * when no link applies. _jspService reads the MIForm and SessionBean from the session, picks which
 * report wrapper to inspect, then works out five flags: filters link, dashboard filter reset,
 * snapshot view, cached report and drill up. It writes only the cells those flags enable. Message
 * text comes from pooled message tags: the pools are created in _jspInit and released in
 * _jspDestroy. Each helper returns true when its tag asks to skip the page, and _jspService then
 * returns at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.interfaces.ReportFilteringSet;
import com.brinorix.mi.util.CacheDataSet;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.util.XmlDocDataSet;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.DSTCache;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

/***************************************************************
*
* MIReportMenuLinks.jsp 
*
* Renders the report menu links: filter display, dashboard filter
* reset, snapshot return and cached report information
*
***************************************************************/

public final class MIReportMenuLinks_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: MIReportMenuLinks.jsp,v 1.12 2014/07/08 00:23:34 developer Exp $";

  /**
   * Never assigned in this class, so getDependants returns null.
   */
  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per tag type, the Struts bean:message tag and the application's app:message tag, so
   * handler instances are reused across requests.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_message;

  /**
   * Both pools must exist before any request reaches the helper methods, which take handlers from
   * them and give them back.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_message = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_bean_message.release();
    _jspx_tagPool_app_message.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for a session, an 8192-byte output buffer and autoflush, so output stays
      // clearable in the catch block until the buffer first fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	MIForm						miForm;
	SessionBean				sb;
	ReportWrapperBean		rwb;
	boolean						parentFlag;

	// Both attributes are cast and used without null checks; if either is missing, the
	// NullPointerException goes to the catch block and on to handlePageException.
	miForm = (MIForm)session.getAttribute("MIForm");
	sb = (SessionBean)session.getAttribute("SessionData");

	TranslationCache.getInstance(sb);

	Integer reportId = miForm.getDisplayReportId();

	parentFlag = false;
	rwb = null;
	// The form's main wrapper is used only when its header report id equals the display report id,
	// and parentFlag then marks it as the main report. For example, display id 42 with header id
	// 42 selects the main wrapper, while header id 7 falls back to the current wrapper. That
	// fallback must not be null, since every later step dereferences rwb.
	if (miForm.getRwb() != null && miForm.getRwb().getReportHeader() != null && reportId.equals(miForm.getRwb().getReportHeader().getReportId()))
	{
		rwb = miForm.getRwb();
		parentFlag = true;
	} else {
		rwb = miForm.getCurrentRwb();
	}
	rwb.getReportHeader();

        BrowserInfo browserInfo = sb.getBrowserInfo();
        if (browserInfo.isMSIE()) {
	   BigDecimal ver = browserInfo.getVersion();
	   if (ver != null && ver.compareTo(new BigDecimal("6")) > 0) {
	   }
        }

	// should the Filter text be displayed
	boolean showFiltersLink = false;
	// Stops at the first prompt filter whose child is not hidden; one shown filter is enough to
	// offer the link.
	Iterator displayFilterIter = rwb.getPromptFilters().iterator();
	while (displayFilterIter.hasNext())
	{
		ReportFilterBean rfb = (ReportFilterBean)displayFilterIter.next();
		if (rfb.getChildHidden() == false)   //child shown
		{
			 showFiltersLink = true;
			break;
		}
	}
	
	//check param prompt filters
	displayFilterIter = rwb.getParamPromptFilters().iterator();
	// Any shown param prompt filter can also turn the link on, but this loop never turns it off.
	while (displayFilterIter.hasNext())
	{
		ReportFilterBean rfb = (ReportFilterBean)displayFilterIter.next();
		if (rfb.getChildHidden() == false)   //child shown
		{
			 showFiltersLink = true;
		}
	}
	
	// hide filters
	if(showFiltersLink == true && (miForm.getReturnToEntry() == MIForm.EntryPoint.DASHDRILL || parentFlag == false))
	{
		// Applies only on a dashboard drill entry or a non-main report. A TITLE format
		// HIDEDRILLFILTERS whose code parses as true (any case, per Boolean.parseBoolean) hides
		// the link; a missing format or any other code keeps it.
		ReportFormatBean frmb = rwb.getReportFormat("TITLE",null,"HIDEDRILLFILTERS");
		if(frmb != null && Boolean.parseBoolean(frmb.getFormatCode()))
		{
			showFiltersLink = false;
		}
	}


	boolean resetDashFilters = false;

	// Only the main report offers the reset. It is offered when some dashboard filter has a
	// non-null value in getDashFilterValues under its filter id, or when the result data set
	// filters report hidden filters for this report id.
	if (parentFlag) // this is the main report, check if dashboard filters exist
	{
		Iterator iter = rwb.getDashFilters().values().iterator();
		while (iter.hasNext())
		{
			ReportFilterBean filb = (ReportFilterBean)iter.next();
			if (rwb.getDashFilterValues().get(filb.getFilterId()) != null) // dashfilter has a value
			{
				resetDashFilters = true;
				break;
			}
		}

		ReportFilteringSet rfs = rwb.getReportResultDataSetFilters();
		if (rfs != null && rfs.hasHiddenFilters(rwb.getReportId()))
		{
			resetDashFilters = true;
		}
	}


	// A null last run means no snapshot. Comparing with the literal first also makes a null status
	// code simply not match any of the three codes.
	boolean snapshotView =  ( rwb.getLastRunInstance() != null && 
			( "SNAPSHOT".equals(rwb.getLastRunInstance().getReportStatusCode())  
			  || "INBOXDELIVERYSNAPSHOT".equals(rwb.getLastRunInstance().getReportStatusCode())  
			  || "COMMENTSNAPSHOT".equals(rwb.getLastRunInstance().getReportStatusCode()) ) );



	// should the Cached Report message be displayed?
	boolean cachedReport = 
		(rwb.getRunError() == ReportWrapperBean.RunError.RUN_NOERROR 
		 && rwb.getDataSet() != null 
		 && ((rwb.getDataSet() instanceof CacheDataSet) || (rwb.getDataSet() instanceof XmlDocDataSet))
		 && rwb.getCmb() != null 
		 && rwb.getCmb().getVersionHistoryRequiredFlag() != null 
		 && rwb.getCmb().getVersionHistoryRequiredFlag() 
		 && sb.getCurrRole().hasFunction("RPTCACHEREFRESH") == false
		 && snapshotView == false );

	// cachedReport above needs all of these: no run error, a CacheDataSet or XmlDocDataSet, a
	// non-null true version history flag, a role without RPTCACHEREFRESH and no snapshot view.
	// Drill up holds for a wrapper with a parent but no PTab, or for a dashboard drill entry. Like
	// the cached message, it is suppressed in snapshot view.
	boolean drillUp = ((rwb.getParent() != null && rwb.getPTab() == null) || (miForm.getReturnToEntry() == MIForm.EntryPoint.DASHDRILL))
							&& snapshotView == false;

	// should any of the links be shown?
	if (showFiltersLink == false && resetDashFilters == false && cachedReport == false && drillUp == false && snapshotView == false)
	{
		// With all five flags false, nothing is written, so the including page gets no table from
		// here.
		return;
	}

      out.write("\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" style=\"padding-right: 50px; line-height: 20px;\">\n  <tr>\n\n");

		// The left cell holds the reset, filters and snapshot links in that order. drillUp alone
		// avoids the early return but writes no link of its own in this page.
		if (showFiltersLink || resetDashFilters || snapshotView)
	{

      out.write("\n    <td class=\"i4bodytextsm\">\n\n\n");
		if (resetDashFilters)
		{

      out.write("\n      <a href=\"javascript:;\" class=\"rptResetDashFilters\">");
      // A true result means the tag asked for SKIP_PAGE. Returning leaves the table unfinished,
      // and the finally block still releases the page context.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</a><br />\n");

		}


		if (showFiltersLink == true)
		{

      out.write("\n      <div id=\"showFiltersLinkDiv\" ");
      // A filter state of "CLOSED" leaves the div without a class. Any other value, null included,
      // gives it class="child".
      out.print("CLOSED".equals(miForm.getFilterState()) ? "" : "class=\"child\"");
      out.write(">\n        <a href=\"javascript:showFilters();\"><img src=\"images/filter_applied.gif\" alt=\"\" border=\"0\" align=\"absmiddle\" /></a>\n        <a href=\"javascript:showFilters();\">");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("</a>\n        &nbsp;&nbsp;\n      </div>\n");
			// close div toggle

		}


		if ( snapshotView )
		{

      out.write("\n      ");
      // The snapshot notice comes first, then a return link that carries only a class for page
      // scripts to hook.
      if (_jspx_meth_app_message_0(_jspx_page_context))
        return;
      out.write("\n      <a href=\"javascript:;\" class=\"rptResetSnapshot\">");
      if (_jspx_meth_app_message_1(_jspx_page_context))
        return;
      out.write("</a>\n      <br />\n");

		}

		} //show/hide display

      out.write("\n    </td>\n\n");


		if (cachedReport)
		{
			// timezones can strike fear into the uninitiated....
			SimpleDateFormat displayDateFormat = sb.makeDateFormatter("dd","MM","yyyy"," H:mm zzz","-");
			// The formatter is built by the session bean from day, month and year parts with a "-"
			// separator. Its zone is the user's local zone code mapped through DSTCache to a Java
			// zone id, so the time shows in the user's zone rather than the server's default.
			displayDateFormat.setTimeZone(TimeZone.getTimeZone(DSTCache.getJavaTimeZoneID(sb.getUserLocalTimeZoneCode())));

      out.write("\n    <td class=\"i4bodytextsm\" align=\"right\">\n\n");

			// Only a CacheDataSet gets the label and timestamp. The time is read from
			// getResultSetDataSet() and wrapped in a Date before formatting.
			if (rwb.getDataSet() instanceof CacheDataSet)
			{

      out.write("\n      ");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write(":\n      <span style=\"font-weight:bold;\">");
      out.print(displayDateFormat.format(new Date(rwb.getResultSetDataSet().getTime())));
      out.write("</span>\n");

			} 

      out.write("\n\n      ");
      out.write("\n\n    </td>\n");

		} 

      out.write("\n  </tr>\n</table>\n");

    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Any other throwable first discards unflushed
      // buffered output, then goes to handlePageException.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null)
          _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return when no link applies and returns after a
      // tag asks to skip the page.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }



  /**
   * Takes a handler from the pool, binds it to this page with no parent tag, sets the message key
   * and runs the start and end tags. The handler goes back to the pool on both branches. Returns
   * true only when doEndTag answers SKIP_PAGE, which _jspService treats as a stop signal.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();

    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.reset.hidden.filters");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_0);
    return false;
  }

  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();

    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    // Link text for the filters toggle, shown after the filter icon.
    _jspx_th_bean_message_1.setKey("mi.text.show.filter.values");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_1);
    return false;
  }

  private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();

    com.brinorix.tag.MessageTag _jspx_th_app_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_0.setPageContext(_jspx_page_context);
    _jspx_th_app_message_0.setParent(null);
    _jspx_th_app_message_0.setKey("mi.text.snapshot.viewing.msg");
    // Unlike the Struts message tags, the application tag here is told to escape its text as XML
    // before writing it.
    _jspx_th_app_message_0.setEscape("xml");
    _jspx_th_app_message_0.doStartTag();
    if (_jspx_th_app_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message.reuse(_jspx_th_app_message_0);
      return true;
    }
    _jspx_tagPool_app_message.reuse(_jspx_th_app_message_0);
    return false;
  }

  private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();

    com.brinorix.tag.MessageTag _jspx_th_app_message_1 = (com.brinorix.tag.MessageTag) _jspx_tagPool_app_message.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_message_1.setPageContext(_jspx_page_context);
    _jspx_th_app_message_1.setParent(null);
    // Text for the snapshot return link, escaped the same way as the viewing notice.
    _jspx_th_app_message_1.setKey("mi.text.snapshot.return.msg");
    _jspx_th_app_message_1.setEscape("xml");
    _jspx_th_app_message_1.doStartTag();
    if (_jspx_th_app_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_app_message.reuse(_jspx_th_app_message_1);
      return true;
    }
    _jspx_tagPool_app_message.reuse(_jspx_th_app_message_1);
    return false;
  }

  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();

    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    // Label placed before the colon and the formatted cache timestamp in the right-hand cell.
    _jspx_th_bean_message_3.setKey("mi.text.cachedreport");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_3);
    return false;
  }
}
