/*
 * Renders, for the current dashboard tab held in the session's MIForm, one list button per subtab
 * and, when the showReports parameter is true, a clickable thumbnail list of each subtab's reports
 * under its button. Request parameters choose locking, button colour, the selected subtab and the
 * JavaScript function each button calls. Each button comes from a pooled ListButtonTag whose pool
 * is created in _jspInit and released in _jspDestroy. A hidden input at the end records the first
 * subtab's group id.
 */
package com.brinorix.jsp.includes.dashboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.ReportThumbnailCache;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ListButtonTag;
import com.brinorix.util.Const;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class dashboardSubtabList_jsp extends HttpJspBase
    implements JspSourceDependent {

  
  private static List dependants;

  public Object getDependants() {
    return dependants;
  }

  /**
   * One pool shared by all requests to this page; each button borrows a ListButtonTag from it and
   * must hand it back with reuse.
   */
  private TagHandlerPool listButtonTagPool;

  public void _jspInit() {
    listButtonTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    listButtonTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
    	MIForm form = (MIForm)session.getAttribute("MIForm");
		TranslationCache tc = TranslationCache.getInstance(sb);
		
		// Boolean.valueOf yields true only for "true" in any letter case; a missing parameter
		// gives false.
		Boolean locked = Boolean.valueOf(request.getParameter("locked"));
		Boolean showReports = Boolean.valueOf(request.getParameter("showReports"));
		Boolean hideAssociatedReports = Boolean.valueOf(request.getParameter("hideAssociatedReports"));
		
		String colourSubtabs = "blue";
		if ( showReports ) colourSubtabs = "grey";
		
		String onclickFunction = request.getParameter("onclickFunction");
		// The name is placed inside each onclick attribute, so only dotted identifier paths pass:
		// "dash.openSubtab" is kept, while "" or "f(1)" fall back to changeEditSubtab.
		if (onclickFunction == null || "".equals(onclickFunction)
				|| !onclickFunction.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*")) {
			onclickFunction = "changeEditSubtab";
		}
			
		// get the list of subtabs
		DashboardTabForm dtf = form.getCurrentTab();
		// With no current tab the page ends after the blank lines; the finally block still
		// releases the page context.
		if ( dtf == null ) return;
		ReportGroupBean selectedSubtab = null;
		if ( !dtf.getSubtabMap().isEmpty() ) {
			// This is read only when subtabs exist; a missing or non-numeric selectedSubtabId
			// makes parseInt throw NumberFormatException, which the catch block hands to
			// handlePageException.
			Integer selectedId = Integer.parseInt(request.getParameter("selectedSubtabId"));
			selectedSubtab = (ReportGroupBean) dtf.getSubtabMap().get(selectedId); 
		}
		List<ReportGroupBean>subtabList = dtf.getSubtabMapAsList();
		int sequenceNumber = 0;
		boolean firstSubtab = true;
		for ( ReportGroupBean subtabRgb : subtabList ) {
			// setup the subtab data
			String id = "subtab-" + subtabRgb.getGroupId();
			// For group id 42 and the default function this gives changeEditSubtab('42').
			String onclick = onclickFunction + "('" + subtabRgb.getGroupId() + "')";
			String title;
			// A tab without subtabs labels its button with the tab's own translated name rather
			// than the subtab's.
			if ( dtf.isSubtabs() ) {
				title = tc.getDashboardSubtabName(dtf.getRgb().getPublishUUID(), subtabRgb.getGroupId(), subtabRgb.getShortDescription());
			} else {
				title = tc.getDashboardTabName(dtf.getRgb().getPublishUUID(), dtf.getRgb().getShortDescription());
			}
			boolean selected = false;
			if (selectedSubtab != null && subtabRgb.getGroupId().equals(selectedSubtab.getGroupId()) ) selected = true;
			
			// get the list of reports that should appear in the subtab.  If reports are shown and there are none, the subtab is skipped
			List<ReportGroupEntityBean> reports = dtf.getEntityList(subtabRgb.getGroupId());
			// The continue also skips the sequenceNumber increment and the firstSubtab reset, so
			// sequence numbers count only written buttons and the first written subtab gets the
			// visible report list.
			if (showReports && reports.size() == 0) continue;

			
			// write out the button
      out.write("\n\t\t<div ");
      out.print( showReports ? "style=\"margin-top:4px; margin-left:4px;\"" : "");
      out.write(">\n\t\t\t");
      // The tag is set up, run and returned to the pool within one pass; on SKIP_PAGE it is
      // returned before the page stops.
      ListButtonTag _jspx_th_hof_listButton_0 = (ListButtonTag) listButtonTagPool.get(ListButtonTag.class);
      _jspx_th_hof_listButton_0.setPageContext(_jspx_page_context);
      _jspx_th_hof_listButton_0.setParent(null);
      _jspx_th_hof_listButton_0.setType(colourSubtabs);
      _jspx_th_hof_listButton_0.setStyleId(id);
      _jspx_th_hof_listButton_0.setTitle(title);
      _jspx_th_hof_listButton_0.setOnclick(onclick);
      _jspx_th_hof_listButton_0.setWidth(new Integer(213));
      _jspx_th_hof_listButton_0.setSelected(selected);
      _jspx_th_hof_listButton_0.setSequence(sequenceNumber);
      _jspx_th_hof_listButton_0.setLocked(locked);
      _jspx_th_hof_listButton_0.doStartTag();
      if (_jspx_th_hof_listButton_0.doEndTag() == Tag.SKIP_PAGE) {
        listButtonTagPool.reuse(_jspx_th_hof_listButton_0);
        return;
      }
      listButtonTagPool.reuse(_jspx_th_hof_listButton_0);
      out.write("\n\t\t</div>\n\t\t");
		    		// should we show the reports under the subtab
		    		if ( showReports) {
      out.write("\n\t\t<div id=\"subtabReportList");
      out.print(subtabRgb.getGroupId());
      out.write("\" ");
      // Only the first written subtab's report list starts visible; every later list is hidden
      // with display:none.
      out.print(firstSubtab ? "" : "style=\"display:none\"");
      out.write(">\n\t\t\t");
	for ( ReportGroupEntityBean rgeb : reports ) {
		ReportWrapperBean rwb = dtf.getReportForEntity(rgeb);
		// With hideAssociatedReports set, entities whose column number equals Const.ZERO are left
		// out; entities with no report wrapper are skipped on the next line.
		if ( hideAssociatedReports && Const.ZERO.equals(rgeb.getColumnNumber())) continue;
		if ( rwb == null ) continue;
		String id1 = "subtab-" + subtabRgb.getGroupId() + "report-" + rwb.getReportId();
		String title1 = rwb.getReportHeader().getReportName();
		// For subtab 42 and report 7 this gives changeReportRefreshSettingSubtab('42', '7').
		String onclick1 = "changeReportRefreshSettingSubtab('" + subtabRgb.getGroupId() + "', '" + rwb.getReportId() + "')";
		boolean selectedReport = false;

		// The thumbnail is requested at 95 by 56 and drawn 95px wide inside a 220 by 60 box.
		String url = ReportThumbnailCache.instance().getReportThumbnailURL(rwb.getReportHeader(), 95, 56);
 
      out.write("\n\t\t\t\t\t\n\t\t\t\t\t<div class=\"analyticThumbSelect\" style=\"cursor: pointer; text-indent: 0; height:60px; width:220px; overflow:hidden;\"");
      out.write("\tonclick=\"");
      out.print(onclick1);
      out.write("\">\n\t\t\t            <div class=\"imgDiv\">\n\t\t\t\t            <img src=\"");
      out.print(url);
      out.write("\" style=\"width:95px;\">\n\t\t\t\t\t\t</div>\n\t\t\t\t\t\t\t");
 	// The report name is escaped for markup before it is printed as the title text.
 	String name = UtilString.xmlEscape(title1, false); 
      out.write("\n\t\t\t            <div class=\"titleDiv\">\n\t\t\t\t          \t");
      out.print(name);
      out.write("\n\t\t\t\t\t\t\t<div id=\"selectedReportHighlight");
      out.print(id1);
      out.write("\" ");
      // selectedReport is false, so each highlight div is written hidden.
      out.print(selectedReport ? "" : "style=\"display:none;\"");
      out.write(" class=\"selectedReport\"></div>\n\t\t\t    \t\t</div>\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t</div>\n\t\t\t");
}
      out.write("\n\t\t</div>\n\t\t");
}
      out.write("\n\t\t\n\t");
	sequenceNumber++;
	firstSubtab = false;
	}
	
	if ( subtabList.size() > 0 ) {

      out.write("\n\t\t<input type=\"hidden\" id=\"initialSubtabId\" value=\"");
      // This uses the first entry of the list, which in report mode may be a subtab that was
      // skipped for having no reports.
      out.print(subtabList.get(0).getGroupId());
      out.write("\" />\n\t");

	}
	
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other throwable clears unsent buffered output
      // and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns, so the page context is released whenever
      // the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
