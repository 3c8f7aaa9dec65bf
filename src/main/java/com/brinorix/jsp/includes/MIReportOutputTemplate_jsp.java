/*
 * Renders the HTML frame of a report output page from what is stored in the session. It reads the
 * session data and the form, finds the displayed report's context, and works out status and access
 * flags. Associated reports with a co-display relationship are sorted into above, right and below
 * lists. Each list is ordered, then written as empty placeholder divs that carry a report id,
 * placed around the main report's placeholder. Status banners, a pending-approval note and a
 * one-time translation notice come first, each text from a pooled message tag helper; _jspInit
 * must have built the tag pools before _jspService runs.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.report.ReportContext;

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

public final class MIReportOutputTemplate_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  /**
   * Pool of com.brinorix.tag.MessageTag handlers, shared by the four app:message helpers below.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005fmessage;
  /**
   * Pool of Struts bean:message handlers, shared by the three bean:message helpers below.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    // The pools are created only here, so every helper that draws from them depends on this
    // running before the first request.
    _005fjspx_005ftagPool_005fapp_005fmessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbean_005fmessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases the pooled handlers; helpers called after this would draw from released pools.
    _005fjspx_005ftagPool_005fapp_005fmessage.release();
    _005fjspx_005ftagPool_005fbean_005fmessage.release();
  }

  /**
   * Builds the page in one pass: derive flags and co-display lists, write banners, write the
   * report layout, then the overlay and activity-stream blocks. Any helper that answers SKIP_PAGE
   * ends the method at once, leaving the remaining markup unwritten.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for a session, an 8192-character buffer and autoflush, so once more than
      // a buffer's worth has been written it has already gone to the client and cannot be cleared
      // by the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n");
  	
      SessionBean sb = (SessionBean) session.getAttribute("SessionData");
      
	  MIForm miForm = ((MIForm) session.getAttribute("MIForm"));				  
	  // The report context is keyed by the string form of the display report id. A missing
	  // "MIForm" attribute or a missing map entry raises a NullPointerException here or on the
	  // next line, which the catch block passes to handlePageException.
	  ReportContext rc = (ReportContext) miForm.getReportContextMap().get(miForm.getDisplayReportId().toString());
	  ReportWrapperBean rwb = rc.getReport();
	  
	  // equals is called on the literal, so a null status code makes both open and draft false
	  // rather than throwing.
	  boolean open = "OPEN".equals(rwb.getReportHeader().getReportStatusCode());
	  boolean draft = "DRAFT".equals(rwb.getReportHeader().getReportStatusCode());
	  // Edit mode counts if the form is already in edit or the user has edit access;
	  // isPendingApproval is only ever true for such editors.
	  boolean isEdit = miForm.isInEdit() || rwb.userHasEditAccess(sb, miForm);
	  boolean isPendingApproval = isEdit && rwb.getReportHeader().isPending();
	  
	  boolean isApprover = MIReportProcess.userHasApprovalAccess(rwb.getReportHeader(), sb);
	  
	  List<ReportAssociateBean> belowCoDisplay = new ArrayList<ReportAssociateBean>();
	  List<ReportAssociateBean> rightCoDisplay = new ArrayList<ReportAssociateBean>();
	  List<ReportAssociateBean> aboveCoDisplay = new ArrayList<ReportAssociateBean>();
	  
	  miForm.getReportTabList();
	  
	  for (ReportAssociateBean rab : rwb.getRabList()) {
		  
		  // Both relationship codes are handled alike; any other code means the associate is not
		  // displayed by this page.
		  if ("CODISPLAY".equals(rab.getRltshpTypeCode()) || "CODISPLAYFILTER".equals(rab.getRltshpTypeCode())) {
			  
			  // Each associate lands in at most one list, since its placement can equal only one
			  // constant; a null or unknown placement drops it.
			  if ("BELOW".equals(rab.getPlacementCode())) belowCoDisplay.add(rab);
			  if ("RIGHT".equals(rab.getPlacementCode())) rightCoDisplay.add(rab);
			  if ("ABOVE".equals(rab.getPlacementCode())) aboveCoDisplay.add(rab);
		  }		  
	  }
	  
	  // Sorting with the shared comparator makes the display order within each position
	  // independent of the order of getRabList.
	  Collections.sort(belowCoDisplay, MIReportProcess.coDisplayComparator);
	  Collections.sort(rightCoDisplay, MIReportProcess.coDisplayComparator);
	  Collections.sort(aboveCoDisplay, MIReportProcess.coDisplayComparator);
	  
	  boolean hasCoDisplay = (!aboveCoDisplay.isEmpty() || !rightCoDisplay.isEmpty() || !belowCoDisplay.isEmpty());
      
	  // parseBoolean is true only for a case-insensitive "true"; a missing parameter gives false,
	  // so the activity stream block stays eligible.
	  boolean isPrint = Boolean.parseBoolean(request.getParameter("isPrint"));

      out.write("\n\n  <div class=\"leftSideBar\"></div>\n  <div class=\"rptOutputLoaderBg\"></div>\n  <div class=\"reportContent\">\n\n    <div class=\"reportFilters\"></div>\n\n    <div class=\"reportContentInner\">\n\n      <div id=\"reportMenuLinksDiv\">\n        ");
      // The menu links are included with flush set to false, so the output buffered so far is not
      // forced to the client first.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "MIReportMenuLinks.jsp", out, false);
      out.write("\n      </div>\n\n");

      // For an OPEN report the banner appears only when the form holds a clone header. For any
      // other status it appears only for a draft whose form has a parent.
      if (open) {
      	  
		  if (miForm.getCloneRhb() != null) {

      out.write("\n      \n      <div class=\"i4imgbox reportEditInfo\">\n        <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n          <tr>\n            <td align=\"right\"><img src=\"images/info_message_icon.png\" alt=\"\" border=\"0\" /></td>\n            <td width=\"10\">&nbsp;</td>\n            <td>\n              ");
// A true result means a tag asked to skip the rest of the page, so the method returns; the finally
// block still releases the page context.
if (_jspx_meth_app_005fmessage_005f0(pageContext)) return;
      out.write("\n              ");
if (_jspx_meth_app_005fmessage_005f1(pageContext)) return;
      out.write("\n            </td>\n          </tr>\n        </table>\n      </div>\n      \n");
}
      
      } else {
      
    	// This local flag depends only on the form having a parent and is separate from
    	// isApprover, which comes from MIReportProcess.
    	boolean approver = (miForm.getParent() != null);
		    		
		if (draft && approver) {
      
      out.write("\n      <div class=\"i4imgbox reportEditInfo\">\n        <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n          <tr>\n            <td align=\"right\"><img src=\"images/info_message_icon.png\" alt=\"\" border=\"0\" /></td>\n            <td width=\"10\">&nbsp;</td>\n            <td>\n              ");
if (_jspx_meth_app_005fmessage_005f2(pageContext)) return;
      out.write("<br />\n           ");
if (_jspx_meth_app_005fmessage_005f3(pageContext)) return;
      out.write("\n            </td>\n          </tr>\n        </table>\n      </div>\n");
}
		
      }
      
      out.write("\n   \n");

    	// The pending note is shown to editors of a pending report who lack approval access;
    	// approvers see nothing here.
    	if (isPendingApproval) {
    		
    		if (!isApprover) {

      out.write("\n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"600\" class=\"i4imgbox\">\n        <tr>\n          <td class=\"i4bodytext\">\n            <img src=\"images/icon_instructions.gif\">\n          </td>\n          <td class=\"i4bodytext\">\n            ");
if (_jspx_meth_bean_005fmessage_005f0(pageContext)) return;
      out.write("\n          </td>\n        </tr>\n      </table>\n      <br />\n\n");
		
    		} // end if not approver
    		
    	} // end if pending approval
    
    	// The translation notice appears only when the stored value's string form is exactly "ok".
    	// For example, {"translationMessage":"ok"} renders the notice and the entry is then
    	// removed, so the next request shows nothing. A value such as "failed" renders nothing and
    	// stays in the map.
    	if (miForm.getResultMap() != null) {
    		
    		Object obj = miForm.getResultMap().get("translationMessage");
    		
    		if (obj != null && "ok".equals(obj.toString())) {
	    	
      out.write("\n      <table width=\"500\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" class=\"i4imgbox\">\n        <tr>\n          <td class=\"i4bodytext\" align=\"center\">");
if (_jspx_meth_bean_005fmessage_005f1(pageContext)) return;
      out.write("</td>\n        </tr>\n      </table> \n");
		
		    miForm.getResultMap().remove("translationMessage");
		  }
    		    		
  		}

      out.write("\n\n      ");

      out.write("\n      <div class=\"rptCoDispTabs\"></div>\n\n");
 // One table row per above-placed associate, each row an empty reportHtml div spanning two
 // columns, in comparator order.
 if (!aboveCoDisplay.isEmpty()) {
      out.write("\n      ");
      out.write("\n\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");

      	  for (ReportAssociateBean rab : aboveCoDisplay) {
      
      out.write("\n        <tr>\n          <td colspan=\"2\" class=\"rptCoDispTop\">\n            <div class=\"reportHtml\" reportid=\"");
      out.print(rab.getChildReportId());
      out.write("\"></div>\n          </td>\n        </tr>\n");

      	  }  
      
      out.write("\n      </table>\n\n");
 } 
      out.write('\n');
      out.write('\n');
 // When right-placed associates exist, the main report is wrapped in the first cell of a
 // two-column table. The matching close at the second check below must test the same condition, or
 // the table tags would be unbalanced. With an empty right list, the main div is written bare.
 if (!rightCoDisplay.isEmpty()) { 
      out.write("\n\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr>\n          <td valign=\"top\" class=\"rptCoDispMain\">\n");

   } 

      out.write("\n\n      <div class=\"reportHtml\" reportid=\"");
      // Every reportHtml div, main or associated, carries only a reportid attribute; this class
      // writes no report content into it.
      out.print(rwb.getReportId());
      out.write("\">\n      </div>\n\n");
 if (!rightCoDisplay.isEmpty()) { 
      out.write("\n          </td>\n          <td valign=\"top\">\n            ");
      out.write("\n            <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
   
       		  // Right-placed associates stack as rows of a nested table in the second column,
       		  // beside the main report.
       		  for (ReportAssociateBean rab : rightCoDisplay) {
       
      out.write("\n              <tr>\n                <td class=\"rptCoDispRight\">\n                  <div class=\"reportHtml\" reportid=\"");
      out.print(rab.getChildReportId());
      out.write("\"></div>\n                </td>\n              </tr>\n");

       		  }  
       
      out.write("\n            </table>\n          </td>\n        </tr>\n      </table>\n");
   } 
      out.write('\n');
      out.write('\n');
 // Below-placed associates follow the whole layout, one two-column row each, mirroring the above
 // block.
 if (!belowCoDisplay.isEmpty()) { 
      out.write("\n      ");
      out.write("\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");

      	  for (ReportAssociateBean rab : belowCoDisplay) {
      
      out.write("\n        <tr>\n          <td colspan=\"2\" class=\"rptCoDispBottom\">\n            <div class=\"reportHtml\" reportid=\"");
      out.print(rab.getChildReportId());
      out.write("\"></div>\n          </td>\n        </tr>\n");

      	  }  
      
      out.write("\n      </table>\n");
 } 

      out.write("\n\n    </div>\n  </div>\n\n  <div id=\"rptDataOverlayPanelOuter\">\n    <div id=\"rptDataOverlayPanelInner\">\n      <div id=\"rptDataOverlayPanelLoading\"></div>\n      <div id=\"rptDataOverlayPanelContent\"></div>\n    </div>\n  </div>\n\n  <div id=\"bookmarkWaitDiv\" class=\"child\">\n    <div style=\"padding: 20px;\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4bodytextgrey\" align=\"center\">\n            ");
// The wait message is written into the hidden-by-class bookmark block on every request, whatever
// the report status.
if (_jspx_meth_bean_005fmessage_005f2(pageContext)) return;
      out.write("<br /><br />\n            <img src=\"images/progress.gif\" alt=\"\" border=\"0\" />\n          </td>\n        </tr>\n      </table>\n    </div>\n  </div>\n\n");
 // The activity stream placeholders are written only outside print mode and only when the session
 // data grants the ACTIVITYSTREAM function.
 if (!isPrint && sb.hasFunction("ACTIVITYSTREAM")) { 
      out.write("\n  <div class=\"reportCommentsToggle activityCommentsToggle\"></div>\n  <div class=\"reportActivityStream sshide\"></div>\n");
 } 
    } catch (Throwable t) {
      // SkipPageException is swallowed silently. Any other failure discards the unflushed buffer
      // so partial markup is not mixed with the error output, then goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on early return from a SKIP_PAGE helper and after an exception,
      // so the page context is always handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Draws a handler from the app:message pool, binds it to the page with no parent, sets the
   * message key, and runs the start and end tags. It returns true only when doEndTag answers
   * SKIP_PAGE, and returns the handler to the pool on both paths.
   */
  private boolean _jspx_meth_app_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f0 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f0.setParent(null);
    _jspx_th_app_005fmessage_005f0.setKey("mi.text.report.edit.view.active");
    _jspx_th_app_005fmessage_005f0.doStartTag();
    if (_jspx_th_app_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage.reuse(_jspx_th_app_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage.reuse(_jspx_th_app_005fmessage_005f0);
    return false;
  }

  /**
   * Same pattern as the helper above, with the key for the second line of the active-edit banner.
   */
  private boolean _jspx_meth_app_005fmessage_005f1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f1 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f1.setParent(null);
    _jspx_th_app_005fmessage_005f1.setKey("mi.text.report.edit.view.active.msg");
    _jspx_th_app_005fmessage_005f1.doStartTag();
    if (_jspx_th_app_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage.reuse(_jspx_th_app_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage.reuse(_jspx_th_app_005fmessage_005f1);
    return false;
  }

  /**
   * Same pattern, writing the first line of the draft banner shown to a draft's parent-linked
   * viewer.
   */
  private boolean _jspx_meth_app_005fmessage_005f2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f2 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f2.setParent(null);
    _jspx_th_app_005fmessage_005f2.setKey("mi.text.report.edit.draft.active");
    _jspx_th_app_005fmessage_005f2.doStartTag();
    if (_jspx_th_app_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage.reuse(_jspx_th_app_005fmessage_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage.reuse(_jspx_th_app_005fmessage_005f2);
    return false;
  }

  /**
   * Same pattern, writing the second line of the draft banner after its line break.
   */
  private boolean _jspx_meth_app_005fmessage_005f3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f3 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f3.setParent(null);
    _jspx_th_app_005fmessage_005f3.setKey("mi.text.report.edit.draft.active.msg");
    _jspx_th_app_005fmessage_005f3.doStartTag();
    if (_jspx_th_app_005fmessage_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage.reuse(_jspx_th_app_005fmessage_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage.reuse(_jspx_th_app_005fmessage_005f3);
    return false;
  }

  /**
   * Struts bean:message counterpart of the app:message helpers: pooled handler, no parent, fixed
   * key, true only on SKIP_PAGE. It writes the pending-draft note.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f0 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f0.setParent(null);
    _jspx_th_bean_005fmessage_005f0.setKey("mi.text.editreport.pendingdraft");
    _jspx_th_bean_005fmessage_005f0.doStartTag();
    if (_jspx_th_bean_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage.reuse(_jspx_th_bean_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage.reuse(_jspx_th_bean_005fmessage_005f0);
    return false;
  }

  /**
   * Same Struts pattern for the one-time translation-saved notice.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f1 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f1.setParent(null);
    _jspx_th_bean_005fmessage_005f1.setKey("message.translation.saved");
    _jspx_th_bean_005fmessage_005f1.doStartTag();
    if (_jspx_th_bean_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage.reuse(_jspx_th_bean_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage.reuse(_jspx_th_bean_005fmessage_005f1);
    return false;
  }

  /**
   * Same Struts pattern for the please-wait text in the bookmark wait block.
   */
  private boolean _jspx_meth_bean_005fmessage_005f2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f2 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f2.setParent(null);
    _jspx_th_bean_005fmessage_005f2.setKey("mi.text.pleasewait");
    _jspx_th_bean_005fmessage_005f2.doStartTag();
    if (_jspx_th_bean_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage.reuse(_jspx_th_bean_005fmessage_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage.reuse(_jspx_th_bean_005fmessage_005f2);
    return false;
  }
}
