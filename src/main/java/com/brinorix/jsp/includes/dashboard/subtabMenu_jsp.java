/*
 * Renders the subtab strip for the dashboard's current tab, and only when that tab has subtabs and
 * more than one entry in its subtab map. The session supplies the SessionBean and MIForm; the form
 * supplies the current DashboardTabForm. A DashboardUtilObject supplies the strip width and the
 * edit-mode flag. Each subtab becomes a div whose label comes from the TranslationCache,
 * HTML-escaped, and the current subtab is drawn differently and cannot be clicked.
 */
package com.brinorix.jsp.includes.dashboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.util.DashboardUtilObject;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class subtabMenu_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List dependants;

  public Object getDependants() {
    return dependants;
  }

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
      // The page has no error page and needs a session, and it writes through an 8192-byte
      // auto-flushing buffer, which is what the catch block clears on failure.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n");

	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	RefCodeList.getInstance(sb);
	TranslationCache tc = TranslationCache.getInstance(sb);
	OrgCache.getInstance();
	MIForm form = (MIForm) session.getAttribute("MIForm");
	DashboardTabForm dtf = form.getCurrentTab();

	// A tab whose map holds a single subtab gets no menu at all, and neither does a tab with no
	// subtabs.
	if (dtf != null && dtf.isSubtabs() && dtf.getSubtabMap().values().size() > 1) {

		//  -----------------------------------------------------------
		//    Get UtilObject
		//  -----------------------------------------------------------
		DashboardUtilObject duo = dtf.getDuo();
		// When the tab holds no util object, one is built from the form, tab and session bean, and
		// this request uses it.
		if (duo == null) {		// not created yet, build one
			duo = new DashboardUtilObject(form, dtf, sb);
		}

      // The outer div's width comes from getTotal(), while the inner div is 9999px wide, so the
      // width of the outer div never squeezes the subtab row.
      out.write("\n\n\t<div id=\"subtabMenuDivText\" style=\"width:");
      out.print( duo.getTotal() );
      out.write("px;\">\n\t<div id=\"subtabinner\" style=\"width:9999px;\">\n\t");

		List<ReportGroupBean> subtabList = dtf.getSubtabMapAsList();
		for (ReportGroupBean subtab : subtabList) {
			String onclick = "onclick=\"changeSubtab('" + subtab.getGroupId() + "')\"";
			String className = "subtabGrey";
			String subtabStyle = "style=\"cursor: pointer;\"";
			// With subtabs A and B and current id B, A gets class subtabGrey, onclick
			// changeSubtab('A') and a pointer cursor, and B gets subtabBlue with no handler or
			// style.
			if (subtab.getGroupId().equals(dtf.getCurrentSubtabId())) {
				className = "subtabBlue";
				onclick = "";
				subtabStyle = "";
			}

      out.write("\n\t\t<div class=\"");
      out.print( className );
      out.write("\" ");
      out.print( onclick );
      out.write(' ');
      out.print( subtabStyle );
      out.write(">\n\t\t\t");
      // The translated name is looked up by the tab's publish UUID and the subtab group id, with
      // the short description also passed in. It is escaped before output.
      out.print( UtilString.makeHtmlSafe(tc.getDashboardSubtabName(dtf.getRgb().getPublishUUID(), subtab.getGroupId(), subtab.getShortDescription())) );
      out.write("\n\t\t</div>\n\t");

		}

      out.write("\n\t</div>\n\t</div>\n\n\t");

		/*
		 * If not in edit mode, add divider to mimic a custom border after the
		 * subtabs
		 */
		if (!duo.isEditMode()) {

      out.write("\n\t\t<div id=\"subtabDividerDiv\" class=\"subtabDivider\"></div>\n\t");

		}

	}

      out.write("\n\n\n\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly, and any other error discards buffered output
      // before the page context handles it.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released whether or not rendering failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
