/*
 * Renders an HTML information panel for one report group, read from the DashboardTabForm request
 * attribute. The panel shows the group's type, its access kind, its translated description and
 * audience, its sorted tags, an optional run URL and embed snippet, and its reports with their
 * descriptions. For groups whose access code is ACCESSLEVEL it also shows a table of subjects with
 * their access levels. _jspService writes the markup top to bottom and gets each localized label
 * from a private helper, which borrows a Struts message tag from the shared pool, renders one key
 * and hands the tag back. The pool is created in _jspInit and released in _jspDestroy, so those
 * two calls bracket every request.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.AccessLevelBean;
import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportGroupEntityBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.RefComparator;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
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
import org.apache.struts.taglib.bean.MessageTag;

public final class mi_005fdashboard_005finfo_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final String cvsId = "$Id: mi_dashboard_info.jsp,v 1.2 2014/07/08 00:23:35 devuser Exp $";

  private static List _jspx_dependants;

  /**
   * Pool of Struts message tag handlers shared by all sixteen label helpers. Each helper takes a
   * handler with get and hands it back with reuse on both of its return paths.
   */
  private TagHandlerPool _jspx_tagPool_message_key_nobody;

  /**
   * Gives the container this page's dependency list by returning the static field as it stands.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    // Builds the pool once per servlet instance from the servlet config; it must exist before any
    // request, because every label helper draws from it.
    _jspx_tagPool_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases the pooled tag handlers when the container takes this page out of service.
    _jspx_tagPool_message_key_nobody.release();
  }

  /**
   * Writes the whole panel for one request in display order. Any label helper that reports
   * SKIP_PAGE makes this method return at once, and the finally block still releases the page
   * context.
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
      // Arguments are: no error page URL, session required, an 8192-byte output buffer, and
      // autoflush on; requiring the session is what lets getSession below return the user's
      // session.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // A copy of the writer is kept so the catch block can restore it and clear any buffered
      // partial output.
      _jspx_out = out;

    out.write("\n\n\n\n\n\n\n\n\n\n\n\n");

		// The session bean stored under SessionData drives the ref-code list, the translation
		// cache and the role checks further down, so all three are resolved against the current
		// user.
		SessionBean sb = (SessionBean)session.getAttribute("SessionData");
		RefCodeList rcl = RefCodeList.getInstance(sb);
		OrgCache.getInstance();
		TranslationCache tc = TranslationCache.getInstance(sb);
		

	// The form must already be in the request under DashboardTabForm; its group bean supplies most
	// rows, and the form itself supplies the tags, the URLs, the report entities and the access
	// list.
	DashboardTabForm dtf = (DashboardTabForm) request.getAttribute("DashboardTabForm");
	ReportGroupBean rgb = dtf.getRgb();
	
    out.write("\n\n<div style=\"padding: 10px;\">\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n  <tr>\n    <td class=\"i4bodytext\" width=\"25%\">");
    // Each label helper returns true only when its tag's doEndTag returns SKIP_PAGE; rendering
    // then stops and nothing after that point is written.
    if (_jspx_meth_message_0(_jspx_page_context))
      return;
    out.write(":</td>\n    <td class=\"i4bodytext\" width=\"75%\">\n");
    // Type row: the literal-first equals handles a null code. A code other than KPI, ANALYTIC or
    // DASHBOARD leaves the cell empty, and DASHBOARD is shown with the mi.text.standard label.
    if ("KPI".equals(rgb.getGroupTypeCode())) {
    out.write("\n      ");
    if (_jspx_meth_message_1(_jspx_page_context))
      return;
    out.write("\n");
    } else if ("ANALYTIC".equals(rgb.getGroupTypeCode())) {
    out.write("\n      ");
    if (_jspx_meth_message_2(_jspx_page_context))
      return;
    out.write("\n");
    } else if ("DASHBOARD".equals(rgb.getGroupTypeCode())) {
    out.write("\n      ");
    if (_jspx_meth_message_3(_jspx_page_context))
      return;
    out.write("\n");
    }
    out.write("\n    </td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytext\">");
    if (_jspx_meth_message_4(_jspx_page_context))
      return;
    out.write(":</td>\n    <td class=\"i4bodytext\">\n");
    // Access row: PERSON-owned groups, and ORGANISATION groups whose access code is ACCESSLEVEL,
    // get the personal label; other ORGANISATION groups get the corporate label. For example,
    // ORGANISATION with ACCESSLEVEL shows personal, while ORGANISATION with any other code shows
    // corporate. Any other owner type leaves the cell empty.
    if ("PERSON".equals(rgb.getOwnerTypeCode())||("ORGANISATION".equals(rgb.getOwnerTypeCode())&&"ACCESSLEVEL".equals(rgb.getAccessCode()))) {
    out.write("\n      ");
    if (_jspx_meth_message_5(_jspx_page_context))
      return;
    out.write("\n");
    } else if ("ORGANISATION".equals(rgb.getOwnerTypeCode())) {
    out.write("\n      ");
    if (_jspx_meth_message_6(_jspx_page_context))
      return;
    out.write("\n");
    }
    out.write("\n    </td>\n  </tr>\n");
    // The description rows appear only for non-blank text, so "   " trims to length 0 and is
    // skipped. The stored text is sent with the publish UUID to the translation cache, which
    // returns the text to display.
    if (rgb.getLongDescription() != null && rgb.getLongDescription().trim().length() > 0) {
    	String dashboardTabDescription = tc.getDashboardTabDescription(rgb.getPublishUUID(),rgb.getLongDescription());
    out.write("\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"2\"><span style=\"font-weight:bold;\">");
    if (_jspx_meth_message_7(_jspx_page_context))
      return;
    out.write(":</span></td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"2\">\n      ");
    // Escaping runs before formatText, so the description's own characters are escaped while
    // whatever formatText adds is written as returned.
    out.print( UtilString.formatText(UtilString.xmlEscape(dashboardTabDescription, false), 0) );
    out.write("\n    </td>\n  </tr>\n");
    }
    // Same non-blank rule as the description. The audience is translated the same way, but it is
    // only escaped and does not go through formatText.
    if (rgb.getAudience() != null && rgb.getAudience().trim().length() > 0) {
    	String dashboardTabAudience = tc.getDashboardTabAudience(rgb.getPublishUUID(), rgb.getAudience());
    out.write("\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"2\"><span style=\"font-weight:bold;\">");
    if (_jspx_meth_message_8(_jspx_page_context))
      return;
    out.write(":</span></td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"2\">\n      ");
    out.print( UtilString.xmlEscape(dashboardTabAudience, false) );
    out.write("\n    </td>\n  </tr>\n");
    }
    // The tags row is written only when the form's tag map has entries. Its values are copied into
    // a new list so that sorting with RefComparator leaves the map untouched.
    if (dtf.getTags().size() > 0) {
    out.write("\n  <tr>\n    <td class=\"i4bodytext\">");
    if (_jspx_meth_message_9(_jspx_page_context))
      return;
    out.write("</td>\n    <td class=\"i4bodytext\">\n");

        StringBuilder buf = new StringBuilder();
        boolean first = true;
        List<RefCodeUtilBean> tagList = new ArrayList<RefCodeUtilBean>(dtf.getTags().values());
        Collections.sort(tagList, new RefComparator());
        // Joins the escaped value3 of each tag with ", ". The first flag keeps a separator from
        // leading the list, so tags A, B and C print as "A, B, C". The joined string is printed
        // without a second escape because each part is already escaped.
        for (RefCodeUtilBean rcub : tagList) {
            if (!first) {
                buf.append(", ");
            }
            buf.append(UtilString.xmlEscape(rcub.getValue3(), false));
            first = false;
        }
        
    out.write("\n      ");
    out.print( buf.toString() );
    out.write("\n    </td>\n  </tr>\n");
    }
    // A role with the HIDEEXTLINKS function gets no run-URL row. Otherwise the URL goes into a
    // read-only text box whose onclick selects all of it for copying.
    if (!sb.getCurrRole().hasFunction("HIDEEXTLINKS")) {
    	String url = dtf.getExternalRunURL(sb, false, true);
    out.write("\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"2\">");
    if (_jspx_meth_message_10(_jspx_page_context))
      return;
    out.write(":</td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"2\">\n      <input type=\"text\" class=\"i4longbox\" style=\"width: 99%\" onclick=\"this.select();\" readonly=\"readonly\" value=\"");
    out.print( UtilString.xmlEscape(url, true) );
    out.write("\" />\n    </td>\n  </tr>\n");
    }
    // The embed row needs both the role check and canUseExternalApi for the organisation's
    // getIpOrg value. Because && short-circuits, canUseExternalApi is never called when
    // HIDEEMBEDLINKS is present.
    if (!sb.getCurrRole().hasFunction("HIDEEMBEDLINKS") &&  dtf.canUseExternalApi(sb.getOrgBean().getIpOrg())) {
    	// The URL is escaped once inside the snippet, and the whole snippet is escaped again when
    	// written into the input value. The browser undoes only the outer escaping, so the user
    	// copies a snippet whose URL is still escaped once. For example, "&" becomes "&amp;" in
    	// the snippet and "&amp;amp;" in the page source, and the user sees "&amp;".
    	String html = "<script type=\"text/javascript\" src=\"";
    	html += UtilString.xmlEscape(dtf.getExternalApiURL(sb.getOrgBean().getIpOrg()), true);
    	html += "\"></script>";
    out.write("\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"2\">");
    if (_jspx_meth_message_11(_jspx_page_context))
      return;
    out.write(":</td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"2\">\n      <input type=\"text\" class=\"i4longbox\" style=\"width: 99%\" onclick=\"this.select();\" readonly=\"readonly\" value=\"");
    out.print( UtilString.xmlEscape(html, true) );
    out.write("\" />\n    </td>\n  </tr>\n");
    }
    out.write("\n  <tr>\n    <td colspan=\"2\">&nbsp;</td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytitle\" colspan=\"2\">");
    // The reports heading is written unconditionally, even when no report row follows it.
    if (_jspx_meth_message_12(_jspx_page_context))
      return;
    out.write("</td>\n  </tr>\n");

  		// One name row is written per entity that has a report. Entities for which
  		// getReportForEntity returns null are skipped, so there can be fewer report rows than
  		// entities.
  		ReportWrapperBean rwb = null;
  		for (ReportGroupEntityBean rgeb : dtf.getEntityList()) {
  			rwb = dtf.getReportForEntity(rgeb);
  			if (rwb == null) {
  				continue;
  			}
  		
    out.write("\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"2\">\n    \t<span style=\"font-weight:bold;\">\n    \t\t");
    // The report name is translated by the cache using the report header's publish UUID, and the
    // result is escaped before it is printed.
    out.print( UtilString.xmlEscape(tc.getReportName(rwb.getReportHeader().getPublishUUID(),  rwb.getReportHeader().getReportName()), false ));
    out.write("\n    \t</span>\n    </td>\n  </tr>\n");

  			// A description row follows the name only when the header's description is non-blank,
  			// using the same trim rule as the group description.
  			if (rwb.getReportHeader().getReportDescription() != null && rwb.getReportHeader().getReportDescription().trim().length() > 0 ) {
  			
    out.write("\n  <tr>\n    <td class=\"i4bodytext\" colspan=\"2\">\n      ");
    out.print( UtilString.xmlEscape(tc.getReportDescription(rwb.getReportHeader().getPublishUUID(), rwb.getReportHeader().getReportDescription()), false ));
    out.write("\n    </td>\n  </tr>\n");

  			}
  		}
  		
    out.write("\n  <tr>\n    <td colspan=\"2\">&nbsp;</td>\n  </tr>\n</table>\n\n");
    // The security table exists only for groups with access code ACCESSLEVEL, and each entry from
    // getAccessMapAsList becomes one row.
    if ("ACCESSLEVEL".equals(rgb.getAccessCode())) {
    out.write("\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n  <tr>\n    <td colspan=\"2\" class=\"i4bodytitle\">");
    if (_jspx_meth_message_13(_jspx_page_context))
      return;
    out.write(":</td>\n  </tr>\n");

    		AccessLevelBean alb = null;
    		List<AccessLevelBean> accessList = dtf.getAccessMapAsList();
    		for (int i = 0; i < accessList.size(); i++) {
				alb = accessList.get(i); 
    		
    out.write("\n  <tr>\n    <td class=\"i4bodytext\" width=\"230\">\n");
    // GROUP and PERSON subjects get a prefix label; for any other subject code only the escaped
    // entity description appears in the cell.
    if ("GROUP".equals(alb.getAccessSubjectCode())) {
    out.write("\n      ");
    if (_jspx_meth_message_14(_jspx_page_context))
      return;
    out.write(":\n");
    } else if ("PERSON".equals(alb.getAccessSubjectCode())) {
    out.write("\n      ");
    if (_jspx_meth_message_15(_jspx_page_context))
      return;
    out.write(":\n");
    }
    out.write("\n      ");
    out.print( UtilString.xmlEscape(alb.getEntityDescription(), false) );
    out.write("\n    </td>\n    <td class=\"i4bodytext\" width=\"171\">");
    // The access level code is shown as its description from the ref-code list, looked up in the
    // ACCESSLEVEL code set.
    out.print( rcl.getRefCodeDesc("ACCESSLEVEL", alb.getAccessLevelCode()) );
    out.write("</td>\n  </tr>\n");

    		}
    		
    out.write("\n</table>\n");
    }
    out.write("\n\n</div>\n");
  } catch (Throwable t) {
    // A SkipPageException marks a deliberate stop and is dropped silently. For any other
    // throwable, the buffered partial output is cleared when a buffer exists and the error goes to
    // the page context's exception handling.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every exit, including the early returns after a label helper reports SKIP_PAGE, so
    // the page context is always handed back to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

  /**
   * Takes a handler from the pool, binds it to the page context with no parent tag, and sets the
   * key for the type caption. It then runs the start and end of the tag, which writes the message
   * text. The handler goes back to the pool on both paths, and the method returns true only when
   * doEndTag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_0 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_0.setPageContext(_jspx_page_context);
    _jspx_th_message_0.setParent(null);
    _jspx_th_message_0.setKey("mi.text.type");
    _jspx_th_message_0.doStartTag();
    if (_jspx_th_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_0);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_0);
    return false;
  }

  /**
   * Label for the KPI branch of the type row; it follows the same take, render and return steps as
   * the type caption helper.
   */
  private boolean _jspx_meth_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_1 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_1.setPageContext(_jspx_page_context);
    _jspx_th_message_1.setParent(null);
    _jspx_th_message_1.setKey("mi.text.kpi");
    _jspx_th_message_1.doStartTag();
    if (_jspx_th_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_1);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_1);
    return false;
  }

  /**
   * Label for the ANALYTIC branch of the type row; same pooled-tag steps.
   */
  private boolean _jspx_meth_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_2 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_2.setPageContext(_jspx_page_context);
    _jspx_th_message_2.setParent(null);
    _jspx_th_message_2.setKey("mi.text.analytic");
    _jspx_th_message_2.doStartTag();
    if (_jspx_th_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_2);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_2);
    return false;
  }

  /**
   * Label for the DASHBOARD branch of the type row, rendered from the mi.text.standard key.
   */
  private boolean _jspx_meth_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_3 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_3.setPageContext(_jspx_page_context);
    _jspx_th_message_3.setParent(null);
    _jspx_th_message_3.setKey("mi.text.standard");
    _jspx_th_message_3.doStartTag();
    if (_jspx_th_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_3);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_3);
    return false;
  }

  /**
   * Caption of the access row; it is written for every group, whatever its owner type.
   */
  private boolean _jspx_meth_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_4 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_4.setPageContext(_jspx_page_context);
    _jspx_th_message_4.setParent(null);
    _jspx_th_message_4.setKey("mi.text.access");
    _jspx_th_message_4.doStartTag();
    if (_jspx_th_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_4);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_4);
    return false;
  }

  /**
   * Label for PERSON-owned groups and for ACCESSLEVEL-restricted organisation groups in the access
   * row.
   */
  private boolean _jspx_meth_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_5 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_5.setPageContext(_jspx_page_context);
    _jspx_th_message_5.setParent(null);
    _jspx_th_message_5.setKey("mi.text.personal");
    _jspx_th_message_5.doStartTag();
    if (_jspx_th_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_5);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_5);
    return false;
  }

  /**
   * Label for the remaining ORGANISATION-owned groups in the access row.
   */
  private boolean _jspx_meth_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_6 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_6.setPageContext(_jspx_page_context);
    _jspx_th_message_6.setParent(null);
    _jspx_th_message_6.setKey("mi.text.corporate");
    _jspx_th_message_6.doStartTag();
    if (_jspx_th_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_6);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_6);
    return false;
  }

  /**
   * Heading of the description rows; it is written only when the group's description is non-blank.
   */
  private boolean _jspx_meth_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_7 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_7.setPageContext(_jspx_page_context);
    _jspx_th_message_7.setParent(null);
    _jspx_th_message_7.setKey("mi.text.description");
    _jspx_th_message_7.doStartTag();
    if (_jspx_th_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_7);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_7);
    return false;
  }

  /**
   * Heading of the audience rows; it is written only when the audience is non-blank.
   */
  private boolean _jspx_meth_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_8 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_8.setPageContext(_jspx_page_context);
    _jspx_th_message_8.setParent(null);
    _jspx_th_message_8.setKey("mi.text.Audience");
    _jspx_th_message_8.doStartTag();
    if (_jspx_th_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_8);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_8);
    return false;
  }

  /**
   * Caption of the tags row; it is written only when the form holds at least one tag.
   */
  private boolean _jspx_meth_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_9 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_9.setPageContext(_jspx_page_context);
    _jspx_th_message_9.setParent(null);
    _jspx_th_message_9.setKey("mi.text.tags");
    _jspx_th_message_9.doStartTag();
    if (_jspx_th_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_9);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_9);
    return false;
  }

  /**
   * Caption above the run-URL box; it is written only for roles without HIDEEXTLINKS.
   */
  private boolean _jspx_meth_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_10 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_10.setPageContext(_jspx_page_context);
    _jspx_th_message_10.setParent(null);
    _jspx_th_message_10.setKey("mi.text.dashboard.url");
    _jspx_th_message_10.doStartTag();
    if (_jspx_th_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_10);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_10);
    return false;
  }

  /**
   * Caption above the embed snippet box; it is written only when the embed row's two conditions
   * both hold.
   */
  private boolean _jspx_meth_message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_11 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_11.setPageContext(_jspx_page_context);
    _jspx_th_message_11.setParent(null);
    _jspx_th_message_11.setKey("mi.text.embed.dashboard");
    _jspx_th_message_11.doStartTag();
    if (_jspx_th_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_11);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_11);
    return false;
  }

  /**
   * Heading of the reports list; it is written on every request that reaches this point.
   */
  private boolean _jspx_meth_message_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_12 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_12.setPageContext(_jspx_page_context);
    _jspx_th_message_12.setParent(null);
    _jspx_th_message_12.setKey("mi.text.reports");
    _jspx_th_message_12.doStartTag();
    if (_jspx_th_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_12);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_12);
    return false;
  }

  /**
   * Heading of the security table; it is written only for ACCESSLEVEL groups.
   */
  private boolean _jspx_meth_message_13(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_13 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_13.setPageContext(_jspx_page_context);
    _jspx_th_message_13.setParent(null);
    _jspx_th_message_13.setKey("mi.text.security");
    _jspx_th_message_13.doStartTag();
    if (_jspx_th_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_13);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_13);
    return false;
  }

  /**
   * Prefix for rows whose access subject code is GROUP; it is called once per such row.
   */
  private boolean _jspx_meth_message_14(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_14 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_14.setPageContext(_jspx_page_context);
    _jspx_th_message_14.setParent(null);
    _jspx_th_message_14.setKey("mi.text.group");
    _jspx_th_message_14.doStartTag();
    if (_jspx_th_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_14);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_14);
    return false;
  }

  /**
   * Prefix for rows whose access subject code is PERSON; it is called once per such row.
   */
  private boolean _jspx_meth_message_15(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  message
    MessageTag _jspx_th_message_15 = (MessageTag) _jspx_tagPool_message_key_nobody.get(MessageTag.class);
    _jspx_th_message_15.setPageContext(_jspx_page_context);
    _jspx_th_message_15.setParent(null);
    _jspx_th_message_15.setKey("mi.text.person");
    _jspx_th_message_15.doStartTag();
    if (_jspx_th_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_15);
      return true;
    }
    _jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_15);
    return false;
  }
}
