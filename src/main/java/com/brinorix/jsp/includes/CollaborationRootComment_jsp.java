/*
 * Renders the HTML for a collaboration panel's root-comment editor. The panel holds a close
 * control, a textarea, an optional bookmark notice, the private-users include, the
 * group-information and waiting popups, an optional source-filter notice, and Cancel/OK buttons.
 * _jspService reads the session's MIForm and the SLIDE request parameter, decides which optional
 * notices apply, and then writes markup in order. Each render helper borrows a tag handler from
 * one of three pools and returns it to that pool. A helper returns true when its tag asks to skip
 * the rest of the page, and _jspService then stops at once. The pools are created in _jspInit and
 * released in _jspDestroy, so they span the servlet's lifetime.
 */
package com.brinorix.jsp.includes;

import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.web.form.MIForm;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class CollaborationRootComment_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of message tags keyed by the single key attribute; all six message helpers draw from it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_message_key;
  /**
   * Pool for buttons that set key, styleId and onclick; only the Cancel button uses it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_button_style_onclick_key;
  /**
   * Separate pool for buttons that also set highlight, so a handler with highlight already set is
   * never handed to the Cancel button.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_button_style_onclick_key_highlight;

  public void _jspInit() {
    _jspx_tagPool_mi_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_button_style_onclick_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_button_style_onclick_key_highlight = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_mi_message_key.release();
    _jspx_tagPool_mi_button_style_onclick_key.release();
    _jspx_tagPool_mi_button_style_onclick_key_highlight.release();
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
      // Session access is on, with an 8192-character buffer and autoflush; the buffer is what lets
      // the error path below discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n");

// MIForm must already be in the session: it is dereferenced below without a null check, and even
// in storyboard mode for the BIRT and Jasper flags.
MIForm mif = (MIForm) session.getAttribute("MIForm");
// Boolean.parseBoolean is true only for "true" in any case, so a missing SLIDE parameter or
// SLIDE=yes both mean not a storyboard.
Boolean isStoryboard = Boolean.parseBoolean(request.getParameter("SLIDE"));

// Stays null in storyboard mode; the source-filter check further down relies on that.
ReportHeaderBean rhb = null;
if (!isStoryboard){
	rhb = mif.getRwb().getReportHeader();
}

// A bookmark message is shown when the live report differs from its definition (changed prompt filters or drilling)
boolean isFilteredReport = false;
ReportFilterBean filterBean = null;
boolean enableComments = false;
boolean hasBirt = mif.getRwb().isBirt();
boolean hasJasper = mif.getRwb().isJasper();
// Bookmark detection runs only for reports that are neither BIRT nor Jasper, outside storyboards,
// and either not yet run or whose last run status is neither SNAPSHOT nor INBOXDELIVERYSNAPSHOT. A
// SNAPSHOT run therefore never shows the notice.
if (!hasBirt && !hasJasper && !isStoryboard && ((mif.getRwb().getLastRunInstance() == null) || !("SNAPSHOT".equals(mif.getRwb().getLastRunInstance().getReportStatusCode()) ||  "INBOXDELIVERYSNAPSHOT".equals(mif.getRwb().getLastRunInstance().getReportStatusCode()))))
{
	
	// Stops at the first prompt whose value differs from the report definition. filterBean ends up
	// holding the last definition filter examined.
	for (ReportFilterBean filterBeanPrompt : mif.getRwb().getPromptFilters()) {
		
		// Prompts with no matching definition filter are skipped and cannot mark the report as
		// filtered.
		filterBean = mif.getRwb().getFilterBean(filterBeanPrompt.getFilterId());
		
		if (filterBean == null) {
			continue;
		}
		
		// The blank test trims, but the comparison does not: prompt "East " against definition
		// "East" counts as changed, while prompt "East" against "East" does not.
		if ((filterBeanPrompt.getValueDataOne() != null) && (filterBeanPrompt.getValueDataOne().trim().length() != 0)) {
			
			if (!filterBeanPrompt.getValueDataOne().equals(filterBean.getValueDataOne())) {
				isFilteredReport = true;
				break;
			}
			
		} else if ((filterBean.getValueDataOne() != null) && (filterBean.getValueDataOne().trim().length() > 0)) {
			isFilteredReport = true;
			break;
		}
	}

	boolean isDrillDownReport = false;
	// Drill-down counts only when the drill code is DRILLDOWN and at least one drill-down entry
	// exists; an empty map leaves the flag false.
	if ("DRILLDOWN".equals(mif.getRwb().getReportHeader().getDrillCode()))
	{
		if (mif.getRwb().getDrillDownMap().size() > 0)
		{
			isDrillDownReport = true;
		}
	}
	
	boolean isDrillAnywhereReport = false;
	// Drill-anywhere counts only when the drill code is DRILLANYWHERE and a drill-anywhere object
	// is present.
	if ("DRILLANYWHERE".equals(mif.getRwb().getReportHeader().getDrillCode()))
	{
		if (mif.getRwb().getDrillAnywhereObject() != null)
		{
			isDrillAnywhereReport = true;
		}
	}
	
	// Despite its name, this flag only decides whether the bookmark notice div is written; the
	// textarea and buttons appear either way.
	enableComments = isFilteredReport || isDrillDownReport || isDrillAnywhereReport;
}

      // The close control and textarea are always written. Each key release calls the client-side
      // limit and grow handlers in that order.
      out.write("\n\n\t<div id=\"rootCloseDiscussion\" class=\"collaboration-thread-close-root\" onclick=\"javascript:CollaborationToolbar.toggleRootComment();\">x</div> \n\n\t<textarea id=\"rootCommentTextArea\" name=\"rootCommentTextArea\" class=\"root-comment-text-area\" onkeyup=\"javascript:CollaborationToolbar.limitRootComment();javascript:CollaborationToolbar.growRootCommentArea();\"></textarea>\n\n");
      if (enableComments) {
      out.write("\n        <div class=\"collaboration-bookmark-msg\">");
      // Each helper call follows the same rule: true means a tag returned SKIP_PAGE, so the
      // response ends here with no closing markup.
      if (renderBookmarkMessage(_jspx_page_context)) {
        return;
      }
      out.write("</div>\n");
      }
      out.write("\n  \t\t\n\t<div id=\"rootCommentPeopleArea\" name=\"rootCommentPeopleArea\" class=\"root-comment-people-area\">\n\t\t");
      // Written inside the open people-area div without flushing first, so the included page's
      // output lands between the div tags.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "CollaborationPrivateUsers.jsp", out, false);
      out.write("\t\n\t</div>\n");
      // The markup leaves a single-quoted JavaScript argument open. The loading message written
      // next becomes that argument, and the write after it closes the quote and the call.
      out.write("\n\t<div id=\"popupGroupInformation\" class=\"collaboration-group-information\">\n\t\t\n\t\t\n\t\t<div id=\"popupGroupInformationTitle\" class=\"collaboration-group-information-title\"></div>\n\t\t<div id=\"popupGroupInformationTitleLink\" class=\"collaboration-group-information-title-link\" \n\t\t\t\tonclick=\"javascript:CollaborationToolbar.viewAllGroupInformation('");
      if (renderLoadingMessage(_jspx_page_context)) {
        return;
      }
      out.write("');\">\n\t\t\t");
      if (renderViewAllMessage(_jspx_page_context)) {
        return;
      }
      out.write("\n\t\t</div>\n\t\t<div id=\"popupGroupInformationPeople\" class=\"collaboration-group-information-people\"></div>\n\t\t<div id=\"popupGroupInformationArrow\" class=\"collaboration-group-information-arrow\"></div>\n\t\t\n\t\t<div id=\"popupGroupInformationTitle\" class=\"collaboration-group-information-close\" onclick=\"javascript:CollaborationToolbar.closeMoreInformationGroup();\">x</div>\n\t</div>\n");
      out.write("\n\t<div id=\"popupGroupInformationWaiting\" class=\"collaboration-group-information\">\n\t\t<div class=\"i4imgbox\">\n\t\t\t<div class=\"collaboration-group-information-text-loading\">\n\t\t\t\t");
      if (renderWaitingLoadingMessage(_jspx_page_context)) {
        return;
      }
      out.write("\n\t\t\t</div>\n\t\t\t<div class=\"collaboration-group-information-loading\"></div>\n\t\t\t\n\t\t\t<div id=\"popupGroupInformationArrow\" class=\"collaboration-group-information-arrow\"></div>\n\t\t</div>\n\t</div>\n\n");

// The source-filter notice needs a non-storyboard request and a header whose access filter code is
// neither null nor empty.
if (!isStoryboard && rhb != null && rhb.getAccessFilterCode() != null && !rhb.getAccessFilterCode().equals("")) { 

      out.write("\n\t\n\t\t<div class=\"collaboration-source-filter\" id=\"collaborationSourceFilterMessage\">");
      if (renderSourceMessage(_jspx_page_context)) {
        return;
      }
      out.write("</div>\n\n");
 } 
      out.write("\n\n\n\n\t<table border=\"0\" cellspacing=\"2\" cellpadding=\"0\" class=\"root-comment-buttons\" id=\"rootCommentButtons\">\n\t\t<tr>\t\n\t\t\t<td align=\"left\" valign=\"top\">\n\t\t\t\t<div class=\"collaboration-group-comment-saved\" id=\"collaborationCommentSaved\">");
      if (renderAddCommentMessage(_jspx_page_context)) {
        return;
      }
      out.write("</div>\n\t\t\t</td>\n\t\t\t<td style=\"float:right;\">\n\t\t\t\t");
      if (renderCancelButton(_jspx_page_context)) {
        return;
      }
      out.write("\n\t\t\t</td>\t\n\t\t\t<td style=\"float:right;\">\n\t\t\t\t<div id=\"rootCommentWaiting\" class=\"smallWaitingImage\"></div>\n\t\t\t\t");
      if (renderOkButton(_jspx_page_context)) {
        return;
      }
      out.write("\n\t\t\t</td>\n\t\t</tr>\n\t</table>");
    } catch (Throwable t) {
      // SkipPageException is swallowed so a deliberate early stop produces no error. Any other
      // failure discards buffered output, if buffering is on, before the page context's error
      // handling takes over.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns from the helpers, so the page context is
      // always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized bookmark notice through a pooled message tag. The tag's start and end are
   * driven with no body and no parent.
   */
  private boolean renderBookmarkMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_0.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_0.setParent(null);
    _jspx_th_mi_message_0.setKey("mi.text.comment.bookmark.msg");
    _jspx_th_mi_message_0.doStartTag();
    // The handler goes back to the pool on both branches. SKIP_PAGE from doEndTag is reported as
    // true so _jspService can stop writing.
    if (_jspx_th_mi_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_0);
      return true;
    }
    _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_0);
    return false;
  }
  /**
   * Same pattern as the bookmark helper. Its text ends up as the argument to the view-all click
   * handler.
   */
  private boolean renderLoadingMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_1.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_1.setParent(null);
    _jspx_th_mi_message_1.setKey("mi.text.loading");
    _jspx_th_mi_message_1.doStartTag();
    if (_jspx_th_mi_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_1);
      return true;
    }
    _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_1);
    return false;
  }
  /**
   * Same pattern; writes the label shown inside the view-all link.
   */
  private boolean renderViewAllMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_2.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_2.setParent(null);
    _jspx_th_mi_message_2.setKey("mi.text.viewall");
    _jspx_th_mi_message_2.doStartTag();
    if (_jspx_th_mi_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_2);
      return true;
    }
    _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_2);
    return false;
  }
  /**
   * Uses the same key as renderLoadingMessage but writes into the waiting popup's loading text
   * instead.
   */
  private boolean renderWaitingLoadingMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_3.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_3.setParent(null);
    _jspx_th_mi_message_3.setKey("mi.text.loading");
    _jspx_th_mi_message_3.doStartTag();
    if (_jspx_th_mi_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_3);
      return true;
    }
    _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_3);
    return false;
  }
  /**
   * Same pattern; writes the notice shown only for reports with an access filter code.
   */
  private boolean renderSourceMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_4.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_4.setParent(null);
    _jspx_th_mi_message_4.setKey("mi.text.comment.source");
    _jspx_th_mi_message_4.doStartTag();
    if (_jspx_th_mi_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_4);
      return true;
    }
    _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_4);
    return false;
  }
  /**
   * Same pattern; fills the comment-saved div beside the buttons.
   */
  private boolean renderAddCommentMessage(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_message_5.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_5.setParent(null);
    _jspx_th_mi_message_5.setKey("mi.text.comment.add");
    _jspx_th_mi_message_5.doStartTag();
    if (_jspx_th_mi_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_5);
      return true;
    }
    _jspx_tagPool_mi_message_key.reuse(_jspx_th_mi_message_5);
    return false;
  }
  /**
   * Renders the Cancel button with styleId commentCancel; clicking it calls the client-side
   * closeCommentOk handler.
   */
  private boolean renderCancelButton(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_mi_button_style_onclick_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_mi_button_style_onclick_key.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_mi_button_style_onclick_0.setPageContext(_jspx_page_context);
    _jspx_th_mi_button_style_onclick_0.setParent(null);
    _jspx_th_mi_button_style_onclick_0.setKey("mi.text.cancel");
    _jspx_th_mi_button_style_onclick_0.setStyleId("commentCancel");
    _jspx_th_mi_button_style_onclick_0.setOnclick("javascript:CollaborationToolbar.closeCommentOk()");
    _jspx_th_mi_button_style_onclick_0.doStartTag();
    if (_jspx_th_mi_button_style_onclick_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_button_style_onclick_key.reuse(_jspx_th_mi_button_style_onclick_0);
      return true;
    }
    _jspx_tagPool_mi_button_style_onclick_key.reuse(_jspx_th_mi_button_style_onclick_0);
    return false;
  }
  /**
   * Renders the OK button highlighted, with styleId commentOk; clicking it calls rootCommentSave.
   * It uses its own pool because its attribute set includes highlight.
   */
  private boolean renderOkButton(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button (highlighted)
    com.brinorix.tag.ButtonTag _jspx_th_mi_button_style_onclick_highlight_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_mi_button_style_onclick_key_highlight.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_mi_button_style_onclick_highlight_0.setPageContext(_jspx_page_context);
    _jspx_th_mi_button_style_onclick_highlight_0.setParent(null);
    _jspx_th_mi_button_style_onclick_highlight_0.setKey("mi.text.ok");
    _jspx_th_mi_button_style_onclick_highlight_0.setStyleId("commentOk");
    _jspx_th_mi_button_style_onclick_highlight_0.setOnclick("javascript:CollaborationToolbar.rootCommentSave()");
    _jspx_th_mi_button_style_onclick_highlight_0.setHighlight(true);
    _jspx_th_mi_button_style_onclick_highlight_0.doStartTag();
    if (_jspx_th_mi_button_style_onclick_highlight_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_button_style_onclick_key_highlight.reuse(_jspx_th_mi_button_style_onclick_highlight_0);
      return true;
    }
    _jspx_tagPool_mi_button_style_onclick_key_highlight.reuse(_jspx_th_mi_button_style_onclick_highlight_0);
    return false;
  }
}
