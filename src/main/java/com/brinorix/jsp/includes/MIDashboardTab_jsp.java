/*
 * Renders one dashboard tab as an HTML table of up to three rows of report portlets. Column widths
 * and the spacer width come from request parameters, and the tab's contents come from the session
 * form. Role rights, together with the tab's draft status, decide whether dashed drop targets
 * appear. Each report's markup comes from a runtime include of MIDashReport.jsp, which is passed
 * the entity, width, row and column. Message and button tags are borrowed from two handler pools
 * that `_jspInit` creates and `_jspDestroy` releases; when a tag asks to skip the page, rendering
 * stops at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;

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
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

public final class MIDashboardTab_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final String cvsId = "$Id: MIDashboardTab.jsp,v 1.32 2014/08/11 03:31:01 jsmith Exp $";

  private static List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool for the Struts message tags. The page fills them with a key only, from the helper methods
   * and from the empty-tab message in `_jspService`.
   */
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  /**
   * Pool for the single `ButtonTag` used by the add-to-dashboard prompt; it sets key, styleId and
   * onclick.
   */
  private TagHandlerPool _jspx_tagPool_mi_button_styleId_onclick_key_nobody;

  /**
   * Both pools must exist before `_jspService` runs, because every tag helper takes its handler
   * from one of them.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_button_styleId_onclick_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by both pools. The pools are not recreated here, so no tag may be
   * rendered after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_mi_button_styleId_onclick_key_nobody.release();
  }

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
      // The content type is set before the page context is obtained, so the writer taken from it
      // encodes UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. The buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n<!-- Start Dashboard Tab -->\n");
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");

  // Both session attributes must be present. A missing MIForm, or a null current tab, throws here
  // and is routed to the catch block.
  SessionBean sb=(SessionBean)session.getAttribute("SessionData");
  MIForm form=(MIForm)session.getAttribute("MIForm");
  DashboardTabForm dtf=form.getCurrentTab();
  // `cols` is a pipe-separated list of column pixel widths. The pipe is escaped because `split`
  // takes a regex. A missing parameter or a non-integer value throws and ends in
  // `handlePageException`.
  String strCols[] = request.getParameter("cols").split("\\|");
  String strSpacer = request.getParameter("spacer");
  int spacer = Integer.parseInt(strSpacer);
  int cols[] = new int[strCols.length];
  int totalWidth = 0;
  // totalWidth adds every column width plus one spacer between each adjacent pair. For example,
  // cols "300|200" with spacer 10 gives 300 + 10 + 200 = 510.
  for (int i=0; i<strCols.length; i++) {
  	cols[i] = Integer.parseInt(strCols[i]);
  	totalWidth += cols[i];
  	if (i>0) totalWidth += spacer;
  }
  
  /* this is the colspan for the one big row */
  int colspan = cols.length*2-1;
  
  // Create and update access both require the tab to be in DRAFT status. Either personal or
  // corporate rights are enough, and each grants the same editing UI below.
  boolean corporateUpdateAccess = sb.getCurrRole().isCRUD("DASHPUBLIC","U");
  boolean personalUpdateAccess = sb.getCurrRole().isCRUD("REPORTDASHBOARD","U");
  boolean draft = "DRAFT".equals(dtf.getRgb().getStatusCode());
  boolean createAccess = (sb.getCurrRole().isCRUD("REPORTDASHBOARD",null,"C") || sb.getCurrRole().isCRUD("DASHPUBLIC",null,"C")) && draft;
  boolean updateAccess = (personalUpdateAccess || corporateUpdateAccess) && draft;
  // Counts every entity on the tab regardless of row. The add prompt uses it, and it differs from
  // reportsFound, which only counts rendered reports.
  boolean anyReports = dtf.getEntityList().size()>0;
  
  /* the role may hide the add-to-dashboard prompt */
  boolean hideAddToDashboard = sb.getCurrRole().hasFunction("HIDEADDTODASHBOARD");
  
  out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
// The add-to-dashboard prompt is shown only when `getPfb()` is null, the role is not a guest, the
// tab has at least one entity, and the role lacks the hide function.
if(dtf.getPfb() == null && !sb.getCurrRole().isGuest() && anyReports && !hideAddToDashboard){
      out.write("\n  <tr>\n    <td colspan=\"");
      out.print(colspan);
      out.write("\" align=\"center\">\n");

	// The prompt box is as wide as the tab but capped at 500 pixels. With totalWidth 510 it gets
	// 500; with 400 it keeps 400.
	int w= totalWidth; if (w>500) w=500;

      out.write("\n\n      <div id=\"addTabToDashboardBox\" class=\"addTabToDashboardBox\" style=\"width: ");
      out.print(w);
      out.write("px;\">\n      \t<div class=\"addTabToDashboardText\">");
      // Each helper returns true when its tag ends with SKIP_PAGE. Returning here stops all
      // further output, and the finally block still releases the page context.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</div>\n      \t<span class=\"addTabToDashboardButton\">");
      if (_jspx_meth_mi_button_0(_jspx_page_context))
        return;
      out.write("</span>\n      \t<div class=\"addTabToDashboardClose\" onclick=\"$('#addTabToDashboardBox').hide()\">\n      \t\t<img src=\"images/close_small_white.png\" alt=\"");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("\">\n      \t</div>\n      </div>\n    </td>\n  </tr>\n");
}
  
  // ROW 1
  boolean reportsFound = false;
  // Loads the entities for row 1 with the remaining filters left null. The same list drives both
  // the row's visibility and the loop below.
  ArrayList<ReportGroupEntityBean> reports = dtf.getEntities(1, null, null, true);
  // Row 1 is printed when it has reports or the user may edit the draft, so editors always get an
  // empty drop target to fill.
  boolean row1flag = reports.size()>0 || createAccess || updateAccess;
  ReportGroupEntityBean rgeb = null;
  if(row1flag){

      out.write("\n  <tr>\n    <td colspan=\"");
      out.print(colspan);
      // The `i4RowNum`/`i4ColNum` attributes mark the row-1 container as row 1, column 1. Row 1 is
      // a single full-width column spanning all table cells.
      out.write("\">\n      <div class=\"i4DashColumn\" i4RowNum=\"1\" i4ColNum=\"1\" style=\"width: ");
      out.print(totalWidth);
      out.write("px;\">\n");

	    // rgeb is reused across rows. The include just below reads it, so it must be set from this
	    // row's list before the include runs.
	    for(int i=0; i<reports.size(); i++){
		  rgeb = reports.get(i);
		  reportsFound = true;
		  // For editors, a dashed "drag report" box precedes each report, and one more follows the
		  // last. N reports therefore get N+1 drop targets.
		  if(createAccess || updateAccess){

      out.write("\n\t      <div style=\"width: ");
      // The dashed box is 12 pixels narrower than the row, for example 510 - 12 = 498.
      out.print(totalWidth - 12);
      out.write("px;\" align=\"center\" class=\"i4DashColumnDashed\">\n\t        <span class=\"addReport\">");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("</span>\n\t      </div>\n\t\t");

	      }
	    
      out.write("\n\t\t\n      ");
      // Includes the report portlet without flushing the buffer. Its query string starts with '?'
      // because the literal page name has no '?'. Every name and value is URL-encoded with the
      // request's character encoding. The row-1 width passed is totalWidth - 1, for example 509.
      JspRuntimeLibrary.include(request, response, "MIDashReport.jsp" + (("MIDashReport.jsp".indexOf('?')>0? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("entityId", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(rgeb.getEntityId().toString()), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("entityTypeCode", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(rgeb.getEntityTypeCode()), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("width", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(String.valueOf(totalWidth-1)), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("row", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("1", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("column", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("1", request.getCharacterEncoding())), out, false);
      out.write("\n\n\t\t");

		  // A spacer div goes only between consecutive reports, never after the last, and only
		  // when the tab is not a draft. In draft mode the dashed boxes separate the reports
		  // instead.
		  if(i+1<reports.size() && !draft){
		
      out.write("\n\t\t\t<div class=\"dashboardPortletSpace\" style=\"width: ");
      out.print(totalWidth);
      out.write("px;\"></div>\n\t\t");

		  }
		
      out.write('\n');
      out.write('\t');

		}
		// The trailing drop target after the last report, or the only one when the row is empty.
		if(createAccess || updateAccess){
	
      out.write("\n\t\t<div style=\"width: ");
      out.print(totalWidth-12);
      out.write("px;\" align=\"center\" class=\"i4DashColumnDashed\">\n\t    \t<span class=\"addReport\">");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write("</span>\n\t    </div>\n\t");

		}
	
      out.write("\n\t\n      </div>\n    </td>\n  </tr>\n");

	}

  // ROW 2
  boolean row2flag = createAccess || updateAccess || dtf.getEntities(2, null, null, true).size() > 0;
  // row2flag checks row 2 across all columns, with the column filter null. The loop below then
  // loads each column separately.
  if(row2flag){
    // A blank full-width separator row is emitted only when row 1 was printed, so no leading gap
    // appears.
    if(row1flag){

      out.write("\n  <tr>\n    <td colspan=\"");
      out.print(colspan);
      out.write("\">&nbsp;</td>\n  </tr>\n");

    }

      out.write("\n  <tr>\n");

    // Emits one cell per column, with a spacer cell before each column except the first. For two
    // columns this gives column, spacer, column, which is 3 cells and matches colspan.
    for(int i=0; i<cols.length; i++){
    	// reports is reassigned to this row-2 column's entities. Column numbers passed to
    	// getEntities and the include are 1-based.
    	reports = dtf.getEntities(2, i+1, null, true);

	      if(i>0){

      out.write("\n    <td width=\"");
      out.print(spacer);
      out.write("\">&nbsp;</td>\n");

	    }

      out.write("\n    <td width=\"");
      out.print(cols[i]);
      out.write("\" valign=\"top\">\n      <div class=\"i4DashColumn\" i4RowNum=\"2\" i4ColNum=\"");
      out.print(i+1);
      out.write("\">\n");

	    for(int j=0; j<reports.size(); j++){
	      rgeb = reports.get(j);
	      reportsFound = true;

		  // The same editor layout as row 1, one dashed box before each report. These boxes have
		  // no inline width and size to the table cell instead.
		  if(createAccess || updateAccess){

      out.write("\n\t  \t      <div align=\"center\" class=\"i4DashColumnDashed\">\n\t  \t        <span class=\"addReport\">");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("</span>\n\t  \t      </div>\n  \t\t");

		  }

      out.write("\n            \n      ");
      // A row-2 report receives its own column width, cols[i], unreduced, along with row 2 and the
      // 1-based column number.
      JspRuntimeLibrary.include(request, response, "MIDashReport.jsp" + (("MIDashReport.jsp".indexOf('?')>0? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("entityId", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(rgeb.getEntityId().toString()), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("entityTypeCode", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(rgeb.getEntityTypeCode()), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("width", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(String.valueOf(cols[i])), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("row", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("2", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("column", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(String.valueOf(i+1)), request.getCharacterEncoding())), out, false);
      out.write("\n      \n\t\t");

		  // Spacers go between reports within this column only and use the column's width. As in
		  // row 1, none appear in draft mode.
		  if(j+1<reports.size() && !draft){
		
      out.write("\n\t\t\t<div class=\"dashboardPortletSpace\" style=\"width: ");
      out.print(cols[i]);
      out.write("px;\"></div>\n\t\t");

		  }
		
      out.write('\n');

		}
		// Trailing drop target for this column, so every column offers one even when empty.
		if(createAccess || updateAccess){

      out.write("\n\t      <div align=\"center\" class=\"i4DashColumnDashed\">\n\t        <span class=\"addReport\">");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write("</span>\n\t      </div>\n");

		}

      out.write("\n      </div>\n    </td>\n");

	}

      out.write("\n  </tr>\n");

  }

  // ROW 3
  reports = dtf.getEntities(3, null, null, true);
  // Row 3 reuses the reports variable, now holding row-3 entities. It mirrors row 1: a single
  // full-width column shown when it has reports or the user can edit.
  boolean row3flag = reports.size()>0 || createAccess || updateAccess;
  if(row3flag){
    // A separator row is added when either earlier row was printed.
    if(row1flag || row2flag){

      out.write("\n  <tr>\n    <td colspan=\"");
      out.print(colspan);
      out.write("\">&nbsp;</td>\n  </tr>\n");

    }

      out.write("\n  <tr>\n    <td colspan=\"");
      out.print(colspan);
      out.write("\">\n      <div class=\"i4DashColumn\" i4RowNum=\"3\" i4ColNum=\"1\" style=\"width: ");
      out.print(totalWidth);
      out.write("px;\">\n");

	    for(int i=0; i<reports.size(); i++){
		  rgeb = reports.get(i);
		  reportsFound = true;
		  if(createAccess || updateAccess){

      out.write("\n\t      <div style=\"width: ");
      out.print(totalWidth-12);
      out.write("px;\" align=\"center\" class=\"i4DashColumnDashed\">\n\t        <span class=\"addReport\">");
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      out.write("</span>\n\t      </div>\n");

	      }
	    
      out.write("\n      ");
      // Row 3 passes the full totalWidth as the width, whereas row 1 passes totalWidth - 1.
      JspRuntimeLibrary.include(request, response, "MIDashReport.jsp" + (("MIDashReport.jsp".indexOf('?')>0? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("entityId", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(rgeb.getEntityId().toString()), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("entityTypeCode", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(rgeb.getEntityTypeCode()), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("width", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(String.valueOf(totalWidth)), request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("row", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("3", request.getCharacterEncoding())+ "&" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("column", request.getCharacterEncoding())+ "=" + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("1", request.getCharacterEncoding())), out, false);
      out.write("\n      \n\t\t");

	      // Same spacing rule as the other rows: a spacer between reports only, and only outside
	      // draft mode.
	      if(i+1<reports.size() && !draft){
	    
      out.write("\n\t\t\t<div class=\"dashboardPortletSpace\" style=\"width: ");
      out.print(totalWidth);
      out.write("px;\"></div>\n\t\t");

	      }
	    
      out.write('\n');

	    }
	    if(createAccess || updateAccess){

      out.write("\n\t      <div style=\"width: ");
      out.print(totalWidth-12);
      out.write("px;\" align=\"center\" class=\"i4DashColumnDashed\">\n\t        <span class=\"addReport\">");
      if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      out.write("</span>\n\t      </div>\n");

	    }
	  
      out.write("\n      </div>\n    </td>\n  </tr>\n");

	}

  // reportsFound is set only inside the three render loops. The message therefore shows when no
  // report was rendered and the user has no editing rights; editors see drop targets instead.
  if(!reportsFound && !createAccess && !updateAccess){
	String errorMessageKey = null;
	// Chooses the empty-tab key when the current subtab is empty (tabs with subtabs) or when the
	// whole tab is empty (tabs without). Otherwise the tab has content but nothing rendered, and
	// the no-reports key is used.
	if((dtf.isSubtabs() && dtf.isSubTabEmpty(dtf.getCurrentSubtabId())) || (!dtf.isSubtabs() && dtf.isEmpty())){
		errorMessageKey = "error.dashboard.empty.tab";
	}else{
		errorMessageKey = "error.dashboard.no.reports";
	}

      out.write("\n\n  <tr>\n    <td colspan=\"");
      out.print(colspan);
      out.write("\" align=\"center\">\n\t\t<div style=\"width:400px; margin-top: 25px;\">\n\t\t\t<div style=\"float:left; margin-right:25px;\" class=\"dashboardErrorNoReports\"></div>\n\t\t\t<div style=\"text-align:left;\" class=\"largeGreyErrorText\">");
      //  bean:message
      MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
      // The same pooled message-tag sequence as the helper methods, done inline because the key is
      // a runtime value rather than a constant.
      _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_8.setParent(null);
      _jspx_th_bean_message_8.setKey(errorMessageKey);
      _jspx_th_bean_message_8.doStartTag();
      // The handler goes back to the pool on both paths before any return, so SKIP_PAGE cannot
      // leak a pooled tag.
      if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
        return;
      }
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
      out.write("</div>\n\t\t</div>\n    </td>\n  </tr>\n");

  }
    
      out.write("\n\n</table>\n<!-- End Dashboard Tab -->\n");
    } catch (Throwable t) {
      // SkipPageException ends output with no error handling. Any other throwable clears the
      // buffered, partly written page, provided a buffer exists, and then passes the error to the
      // page context's handler.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, and hands the page
      // context back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the prompt text for the add-to-dashboard box. Like every helper below, it returns true
   * only when the tag ends with SKIP_PAGE, and it returns the handler to its pool first either
   * way.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.dashboard.add.perm");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Renders the add button inside the prompt box. Its onclick calls `on_submit('addTabToDash')`,
   * and it uses the button pool rather than the message pool.
   */
  private boolean _jspx_meth_mi_button_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  mi:button
    ButtonTag _jspx_th_mi_button_0 = (ButtonTag) _jspx_tagPool_mi_button_styleId_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_mi_button_0.setPageContext(_jspx_page_context);
    _jspx_th_mi_button_0.setParent(null);
    _jspx_th_mi_button_0.setKey("mi.text.add");
    _jspx_th_mi_button_0.setStyleId("addDashboardTab");
    _jspx_th_mi_button_0.setOnclick("on_submit('addTabToDash');");
    _jspx_th_mi_button_0.doStartTag();
    if (_jspx_th_mi_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_button_styleId_onclick_key_nobody.reuse(_jspx_th_mi_button_0);
      return true;
    }
    _jspx_tagPool_mi_button_styleId_onclick_key_nobody.reuse(_jspx_th_mi_button_0);
    return false;
  }

  /**
   * Supplies the close text used as the alt attribute of the prompt's close image.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.close");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * The drag-report text for the dashed box shown before each row-1 report.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.dashboard.drag.report");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * The drag-report text for the trailing drop target of row 1.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.dashboard.drag.report");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * The drag-report text for the dashed box shown before each report in a row-2 column.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.dashboard.drag.report");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * The drag-report text for the trailing drop target of each row-2 column.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.dashboard.drag.report");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * The drag-report text for the dashed box shown before each row-3 report.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.dashboard.drag.report");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * The drag-report text for the trailing drop target of row 3.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.dashboard.drag.report");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }
}
