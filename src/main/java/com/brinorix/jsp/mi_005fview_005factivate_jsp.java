/*
 * Renders the HTML page that asks a user to confirm activating a view, using the MIForm and
 * SessionBean stored in the HTTP session. _jspService writes the page top to bottom and calls one
 * private helper per Struts or custom tag. Each helper borrows a handler from a pool built in
 * _jspInit and returns true when the tag asks to skip the rest of the page, which makes
 * _jspService return at once. When the form has a parent view, the result map's REPORTS,
 * SUBQUERIES and DELETEDFIELDS entries drive the counts, the report tables with usage bars from
 * calculateUsage, and the per-field lists of affected reports.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.servlet.RptUsageTask;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilArray;
import com.brinorix.util.UtilComparator;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4DateTime;

import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Page servlet run through Jasper's HttpJspBase. The container calls _jspInit once, _jspService
 * for each request and _jspDestroy on unload. The tag pool fields set in _jspInit are shared by
 * every request until _jspDestroy releases them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class mi_005fview_005factivate_jsp extends HttpJspBase
	implements JspSourceDependent {

	private static final String cvsId = "$Id: mi_view_activate.jsp,v 1.14 2014/08/15 07:39:03 devuser Exp $";
	private static List dependants;

	// Each pool hands out reusable handlers for one tag and attribute combination; every get in
	// the helpers below is paired with a reuse on both the normal and the SKIP_PAGE path, so a
	// handler returns to its pool however the tag ends.
	private org.apache.jasper.runtime.TagHandlerPool appBaseTagPool;
	private org.apache.jasper.runtime.TagHandlerPool messageKeyTagPool;
	private org.apache.jasper.runtime.TagHandlerPool formActionTagPool;
	private org.apache.jasper.runtime.TagHandlerPool hiddenPropertyTagPool;
	private org.apache.jasper.runtime.TagHandlerPool messageKeyArg0TagPool;
	private org.apache.jasper.runtime.TagHandlerPool textStyleClassPropertyTagPool;
	private org.apache.jasper.runtime.TagHandlerPool textareaStyleClassRowsPropertyTagPool;
	private org.apache.jasper.runtime.TagHandlerPool buttonHighlightTagPool;
	private org.apache.jasper.runtime.TagHandlerPool buttonTagPool;

	// Turns a report's average hits per day since its last modification into a 0 to 100 score
	// against a cut-off of mean plus two standard deviations. For example, with 20 hits over 10
	// days, d is 2; with mean 2 and stdDev 0.5 the cut-off is 3, so the result is 2*100/3, about
	// 66.7. Callers truncate the result to an int for display and also use it to sort.
	private double calculateUsage(ReportHeaderBean rhb) {
		// A null hit count is read as zero hits, so such a report scores 0 unless its day count is
		// zero.
		int hits = rhb.getHitCount() == null? 0 : rhb.getHitCount().intValue();
		// Days are counted from the last modification to the current time, wrapped as a
		// java.sql.Date for the shared date helper.
		long days = i4DateTime.daysBetween(rhb.getLastModifiedDate(), new Date(System.currentTimeMillis()));
		// Guards the division below: a report modified within the same day scores 0 whatever its
		// hit count.
		if (days == 0) {
			return 0;
		}
		// The cast to double keeps the fractional rate; integer division would make 5 hits over 10
		// days 0 instead of 0.5.
		double d = hits/(double)days;
		// Mean and standard deviation come from the shared RptUsageTask instance and are read
		// afresh on every call, so scores within one page can differ if that instance changes them
		// in between.
		double mean = RptUsageTask.getInstance().getMean();
		double stdDev = RptUsageTask.getInstance().getStdDev();
		// A zero standard deviation gives every report the full score of 100. Any rate at or above
		// the cut-off is also capped at 100, so a rate of 4 against a cut-off of 3 still yields
		// 100, not 133.
		if (stdDev == 0 || d >= mean+stdDev*2) {
			return 100;
		}
		// Below the cut-off the score grows linearly: a rate of 1.5 against a cut-off of 3 gives
		// 50.
		return d*100/(mean+stdDev*2);
	}

	// Reports this page's source dependencies through JspSourceDependent; the static list is never
	// assigned in this class, so it returns null.
	public java.lang.Object getDependants() {
		return dependants;
	}

	// Builds one pool per tag configuration from the servlet config. This must run before any
	// request, since every helper calls get and reuse on these fields.
	public void _jspInit() {
		appBaseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		messageKeyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		formActionTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		hiddenPropertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		messageKeyArg0TagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		textStyleClassPropertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		textareaStyleClassRowsPropertyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		buttonHighlightTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		buttonTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	// Releases every pool built in _jspInit when the container unloads the page; no request may
	// use the pools after this.
	public void _jspDestroy() {
		appBaseTagPool.release();
		messageKeyTagPool.release();
		formActionTagPool.release();
		hiddenPropertyTagPool.release();
		messageKeyArg0TagPool.release();
		textStyleClassPropertyTagPool.release();
		textareaStyleClassRowsPropertyTagPool.release();
		buttonHighlightTagPool.release();
		buttonTagPool.release();
	}

	// Writes the whole response for one request. Tag output goes through helpers that return true
	// on SKIP_PAGE, and each such return exits here at once, leaving the page cut short. Any other
	// Throwable is handed to the page context's error handling in the catch block at the end.
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;


		try {
			// The default factory supplies the page context; the finally block gives it back, so
			// it must be obtained before any other step can fail.
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// The arguments ask for a session, an 8192-character buffer and autoflush. Output up
			// to that size is still buffered when an error occurs, so the catch block can clear
			// it.
			pageContext = _jspxFactory.getPageContext(this, request, response,
						null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			// The page context was requested with a session, so the session is used below without
			// a null check.
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");

	MIForm form = (MIForm)session.getAttribute("MIForm");
	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	OrgCache.getInstance();
	// One formatter from the session bean formats every last-modified date column on the page.
	SimpleDateFormat sdf = sb.makeDateFormatter();
	// The comparator orders reports by the ReportName property, ignoring case; it is used only
	// when sorting the REPORTS list before the active report rows.
	UtilComparator rptCmp = new UtilComparator("ReportName");
	rptCmp.setCaseSensitive(false);

out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
      // Each helper returns true only when its tag's doEndTag asked to skip the page, so the
      // return here stops all further output.
      if (_jspx_meth_appBaseTag_0(_jspx_page_context))
        return;
out.write("\n<script src=\"js/js.js?20170818\"></script>\n<script src=\"js/EventObj.js?20170818\"></script>\n<script src=\"js/buttons.js?20170818\"></script>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n<title>");
      if (_jspx_meth_message_0(_jspx_page_context))
        return;
// The script's on_submit copies its dest argument into the hidden action field and submits MIForm,
// so the server learns which button was pressed from that field.
out.write("</title>\n<script language=\"JavaScript\">\n<!--\n\nfunction saveTranslationConfirm(){\n\tdocument.MIForm.translationChangedStatus.value = 'changed';\n\ton_submit('confirmLanguageActivate');\n}\n\nfunction saveTranslationReject(){\n\tdocument.MIForm.translationChangedStatus.value = 'nochange';\n\ton_submit('confirmLanguageActivate');\n}\n\nfunction on_submit(dest) {\n\t\n\t");

		// In multi-language mode on_submit gains two extra branches. dest 'confirm' opens the
		// confirm dialog and returns. Choosing yes or no sets translationChangedStatus to
		// 'changed' or 'nochange' and calls on_submit('confirmLanguageActivate'), which is mapped
		// back to 'confirm' and then falls through to the submit below.
		if(sb.isMultiLanguage()){

out.write("\n\t\n\tif(dest == 'confirm'){\n\t\tshowConfirmDialog('");
// Resource strings are printed straight into single-quoted JavaScript arguments, so their text
// becomes part of the script.
out.print(UtilString.getResourceString("mi.text.translation.activate.view.message"));
out.write("', '");
out.print(UtilString.getResourceString("mi.text.yes"));
out.write("', saveTranslationConfirm, '");
out.print(UtilString.getResourceString("mi.text.no"));
out.write("', saveTranslationReject);\n\t\treturn;\n\t}\n\t\n\tif(dest == 'confirmLanguageActivate'){\n\t\tdest = 'confirm';\n\t}\n\t\n");

		}

// showRpts and hideRpts toggle three divs named from an id; the deleted-field rows below build
// matching delField, showRpts and hideRpts div ids from each field template id.
out.write("\n\t\n\t\n\t\n   document.MIForm.action.value = dest;\n   document.MIForm.submit();\n}\n\nfunction loader() {\n   MM_preloadImages(\n   );\n}\n\nfunction showRpts(id) {\n   showDiv('delField' + id + 'Div');\n   hideDiv('showRpts' + id + 'Div');\n   showDiv('hideRpts' + id + 'Div');\n}\n\nfunction hideRpts(id) {\n   hideDiv('delField' + id + 'Div');\n   hideDiv('hideRpts' + id + 'Div');\n   showDiv('showRpts' + id + 'Div');\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body class=\"i4tab_bkg\" leftmargin=\"0\" topmargin=\"0\" onLoad=\"loader()\">\n\n");
// The dialog page is included at this point in the body, with flush set to false, so the buffered
// output so far is not sent first.
JspRuntimeLibrary.include(request, response, "includes/MIConfirmDialog.jsp", out, false);
out.write("\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\n\n  ");
      // The form tag wraps the rest of the body and posts to MIViewActivate.i4; its handler is the
      // parent of every tag helper called inside the loop below.
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) formActionTagPool.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_html_form_0.setParent(null);
    _jspx_th_html_form_0.setAction("MIViewActivate.i4");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    // The body is written only when doStartTag does not return SKIP_BODY. The do-while repeats it
    // while doAfterBody returns EVAL_BODY_AGAIN, and otherwise breaks after one pass.
    if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
out.write("\n  <input type=\"hidden\" name=\"action\" />\n  ");
        // The hidden translationChangedStatus field is the one the saveTranslation script
        // functions write before resubmitting.
        if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("\n  <tr>\n    <td width=\"140\">&nbsp;</td>\n    <td width=\"465\">&nbsp;</td>\n    <td width=\"*\">&nbsp;</td>\n  </tr>\n  <tr>\n    <td>&nbsp;</td>\n    <td align=\"center\"><img src=\"images/cf_notification_bkg1_r2_c4.gif\" alt=\"\" border=\"0\" /></td>\n    <td>&nbsp;</td>\n  </tr>\n  <tr>\n    <td colspan=\"3\">&nbsp;</td>\n  </tr>\n  <tr>\n    <td>&nbsp;</td>\n    <td width=\"465\">\n\n      <p>\n        <hr class=\"i4ruler\" />\n        <span class=\"i4bodytitle\">");
        if (_jspx_meth_message_1(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("</span>\n      </p>\n\n      <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\" class=\"i4notificationtext\">\n        <tr>\n          <td style=\"font-weight:bold;\">");
        if (_jspx_meth_message_2(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("</td>\n        </tr>\n      </table>\n\n");

        // Everything up to the view name and description inputs is written only when the form has
        // a parent view; with none, the page shows just the heading, the confirmation text and the
        // two buttons.
        if (form.getParentView() != null) {
          // REPORTS is used without a null check. Only OPEN and DRAFT statuses are counted; a
          // report with any other status adds to neither count.
          ArrayList<ReportHeaderBean> reports = (ArrayList<ReportHeaderBean>)form.getResultMap().get("REPORTS");
          int activeReportCount = 0;
          int draftReportCount = 0;
          for (ReportHeaderBean rhb : reports) {
            if ("OPEN".equals(rhb.getReportStatusCode())) {
              activeReportCount++;
            } else if ("DRAFT".equals(rhb.getReportStatusCode())) {
              draftReportCount++;
            }
          }
          // subqcount sums the sizes of all lists in the SUBQUERIES map. For example, two keys
          // mapped to lists of 2 and 3 give 5, while the rows written further down list only the
          // map's keys.
          int subqcount = 0;
          Map<ReportHeaderBean, ArrayList<ReportHeaderBean>> smap =
            (Map<ReportHeaderBean, ArrayList<ReportHeaderBean>>)form.getResultMap().get("SUBQUERIES");
          if (smap != null) {
            for (ArrayList<ReportHeaderBean> al : smap.values()) {
              subqcount += al.size();
            }
          }
out.write("\n\n      <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\" class=\"i4imgbox\">\n        <tr>\n          <td><img src=\"images/info.gif\" alt=\"\" border=\"0\" /></td>\n          <td class=\"i4bodytext\">");
          if (_jspx_meth_message_3(_jspx_th_html_form_0, _jspx_page_context))
            return;
out.write("</td>\n        </tr>\n      </table>\n\n      <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\" class=\"i4notificationtext\">\n");
          // Picks the wording by count: a fixed message for none, another for exactly one, and a
          // parameterised message carrying the count for two or more.
          if (activeReportCount == 0) {
out.write("\n        <tr>\n          <td>");
            if (_jspx_meth_message_4(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</td>\n        </tr>\n");
          } else if (activeReportCount == 1) {
out.write("\n        <tr>\n          <td>");
            if (_jspx_meth_message_5(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</td>\n        </tr>\n");
          } else {
out.write("\n        <tr>\n          <td>");
            // Messages with a count argument are handled inline with the pool for key plus arg0,
            // and the count is passed as a string.
            org.apache.struts.taglib.bean.MessageTag _jspx_th_message_6 = (org.apache.struts.taglib.bean.MessageTag) messageKeyArg0TagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_6.setPageContext(_jspx_page_context);
    _jspx_th_message_6.setParent(_jspx_th_html_form_0);
    _jspx_th_message_6.setKey("mi.text.activateview.reports.msg");
    _jspx_th_message_6.setArg0( String.valueOf(activeReportCount) );
    _jspx_th_message_6.doStartTag();
    // On SKIP_PAGE the handler goes back to its pool before the early return, just as it does on
    // the normal path below.
    if (_jspx_th_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyArg0TagPool.reuse(_jspx_th_message_6);
      return;
    }
    messageKeyArg0TagPool.reuse(_jspx_th_message_6);
out.write("</td>\n        </tr>\n");
          }
          // Drafts get a line only when there is at least one; zero drafts writes nothing, unlike
          // the active count, which always writes a line.
          if (draftReportCount == 1) {
out.write("\n        <tr>\n          <td>");
            if (_jspx_meth_message_7(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</td>\n        </tr>\n");
          } else if (draftReportCount  > 1) {
out.write("\n        <tr>\n          <td>");
            org.apache.struts.taglib.bean.MessageTag _jspx_th_message_8 = (org.apache.struts.taglib.bean.MessageTag) messageKeyArg0TagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_8.setPageContext(_jspx_page_context);
    _jspx_th_message_8.setParent(_jspx_th_html_form_0);
    _jspx_th_message_8.setKey("mi.text.view.parent.draft.reports.n.msg");
    _jspx_th_message_8.setArg0( String.valueOf(draftReportCount) );
    _jspx_th_message_8.doStartTag();
    if (_jspx_th_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyArg0TagPool.reuse(_jspx_th_message_8);
      return;
    }
    messageKeyArg0TagPool.reuse(_jspx_th_message_8);
out.write("</td>\n        </tr>\n");
          }
          // Uses the same one-or-many choice as the draft line, driven by the summed subquery
          // count from above.
          if (subqcount == 1) {
out.write("\n        <tr>\n          <td>");
            if (_jspx_meth_message_9(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</td>\n        </tr>\n");
          } else if (subqcount > 1) {
out.write("\n        <tr>\n          <td>");
            org.apache.struts.taglib.bean.MessageTag _jspx_th_message_10 = (org.apache.struts.taglib.bean.MessageTag) messageKeyArg0TagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_10.setPageContext(_jspx_page_context);
    _jspx_th_message_10.setParent(_jspx_th_html_form_0);
    _jspx_th_message_10.setKey("mi.text.activateview.subqueries.msg");
    _jspx_th_message_10.setArg0( String.valueOf(subqcount) );
    _jspx_th_message_10.doStartTag();
    if (_jspx_th_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyArg0TagPool.reuse(_jspx_th_message_10);
      return;
    }
    messageKeyArg0TagPool.reuse(_jspx_th_message_10);
out.write("</td>\n        </tr>\n");
          }
out.write("\n      </table>\n\n");
          // The collapsible report list appears when there is at least one active report or more
          // than one subquery.
          if (activeReportCount > 0 || subqcount > 1)  {
// Both links only swap visibility between showReportsDiv and reportsDiv on the client; no request
// is sent.
out.write("\n      <div id=\"showReportsDiv\">\n      <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\" class=\"i4notificationtext\">\n        <tr>\n          <td>[<a href=\"javascript:hideDiv('showReportsDiv'); showDiv('reportsDiv');\">");
            if (_jspx_meth_message_11(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</a>]</td>\n        </tr>\n      </table>\n      </div> <!-- showReportsDiv -->\n\n      <div id=\"reportsDiv\" class=\"child\">\n      <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\" class=\"i4notificationtext\">\n        <tr>\n          <td>[<a href=\"javascript:hideDiv('reportsDiv'); showDiv('showReportsDiv');\">");
            if (_jspx_meth_message_12(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</a>]</td>\n        </tr>\n      </table>\n\n");
            // Fewer than 15 rows get a plain list box, and 15 or more get a 250px scrolling box.
            // For example, 10 active reports plus 5 subqueries make 15, so the box scrolls.
            if (activeReportCount + subqcount < 15) {
out.write("\n      <div id=\"reportListDiv\" class=\"i4listbox\">\n");
            } else {
out.write("\n      <div id=\"reportListDiv\" class=\"i4listbox\" style=\"overflow: auto; height: 250px;\">\n");
            }
out.write("\n      <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\">\n        <tr>\n          <td class=\"i4tabletitle\" width=\"237\">");
            if (_jspx_meth_message_13(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</td>\n          <td class=\"i4tabletitle\" width=\"110\">");
            if (_jspx_meth_message_14(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</td>\n          <td class=\"i4tabletitle\" width=\"100\">");
            if (_jspx_meth_message_15(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</td>\n        </tr>\n");

            // Reports are sorted by name, ignoring case, before the active rows are written.
            UtilArray.sortList(reports, rptCmp); 
            for (ReportHeaderBean rhb : reports) {
              // Only OPEN reports get rows; drafts are counted in the summary above but never
              // listed here.
              if (!"OPEN".equals(rhb.getReportStatusCode())) continue;
              // The score is truncated to an int and then used three times: as the cell's title
              // percentage, as the bar image width in pixels and as the image title. A score of
              // 66.7 therefore shows as 66% with a 66px bar.
              double dbl = calculateUsage(rhb);

out.write("\n        <tr>\n          <td class=\"i4tabledata\"><div style=\"overflow: hidden; text-overflow: ellipsis; width: 227px;\" title=\"");
// The escaping flag is true where the text lands inside a quoted title attribute and false where
// the name is element text.
out.print(UtilString.xmlEscape(rhb.getReportDescription(), true) );
out.write('"');
out.write('>');
out.print(UtilString.xmlEscape(rhb.getReportName(), false) );
out.write("</div></td>\n          <td class=\"i4tabledata\">");
// Dates are formatted with the session bean's formatter made at the start of the request.
out.print( sdf.format(rhb.getLastModifiedDate()) );
out.write("</td>\n          <td class=\"i4tabledata\" title=\"");
out.print( (int)(dbl) );
out.write("%\">\n            <img src=\"images/bar_lightbluedot.png\" width=\"");
out.print( (int)(dbl) );
out.write("\" height=\"15\" alt=\"\" title=\"");
out.print( (int)(dbl) );
out.write("%\" />\n          </td>\n        </tr>\n");

            }
            // Subquery rows follow a heading and list the SUBQUERIES map's keys in the map's own
            // iteration order, with no sorting.
            if (subqcount > 0) {
out.write("\n        <tr>\n          <td class=\"i4tabletitle\" colspan=\"3\">");
              if (_jspx_meth_message_16(_jspx_th_html_form_0, _jspx_page_context))
                return;
out.write("</td>\n        </tr>\n");

              // smap is non-null here, because subqcount can only rise above zero inside the null
              // check on smap above.
              for (ReportHeaderBean rhb : smap.keySet()) {
                double dbl = calculateUsage(rhb);
            
out.write("\n        <tr>\n          <td class=\"i4tabledata\">");
out.print( UtilString.xmlEscape(rhb.getReportName(), false) );
out.write("</td>\n          <td class=\"i4tabledata\">");
out.print( sdf.format(rhb.getLastModifiedDate()) );
out.write("</td>\n          <td class=\"i4tabledata\">\n            <img src=\"images/bar_lightbluedot.png\" width=\"");
// Unlike the report rows, the subquery cell has no title attribute; the percentage shows only on
// the bar image.
out.print( (int)(dbl) );
out.write("\" height=\"15\" alt=\"\" title=\"");
out.print( (int)(dbl) );
out.write("%\" />\n          </td>\n        </tr>\n");

              }
            }
out.write("\n      </table>\n      </div> <!-- reportListDiv -->\n      </div> <!-- reportsDiv -->\n      <br />\n");

          }

          // Each DELETEDFIELDS entry is a map holding FIELD (the deleted field), REPORTS (reports
          // using it) and SUBQUERIES (subquery keys using it); the section appears only when the
          // list has at least one entry.
          ArrayList<Map<String, Object>> dflist =
            (ArrayList<Map<String, Object>>)form.getResultMap().get("DELETEDFIELDS");
          if (dflist != null && dflist.size() > 0) {

            // Deleted fields are ordered by short description, ignoring case. A missing FIELD bean
            // or a null description compares as an empty string, so such entries sort ahead of one
            // described as "Amount".
            Comparator<Map<String, Object>> dcmp = new Comparator<Map<String, Object>>() {
              public int compare(Map<String, Object> m1, Map<String, Object> m2) {
                ReportFieldTemplateBean b1 = (ReportFieldTemplateBean)m1.get("FIELD");
                ReportFieldTemplateBean b2 = (ReportFieldTemplateBean)m2.get("FIELD");
                String s1 = (b1 == null)? null : b1.getShortDescription();
                String s2 = (b2 == null)? null : b2.getShortDescription();
                if (s1 == null) s1 = "";
                if (s2 == null) s2 = "";
                return s1.compareToIgnoreCase(s2);
              }
            };
            UtilArray.sortList(dflist, dcmp);

out.write("\n\n      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr style=\"line-height:11px;\">\n          <td width=\"13\"><img src=\"images/tab_left_off.gif\" border=\"0\" /></td>\n          <td class=\"i4tabs_off\" width=\"*\"><span class=\"i4help_title\">");
            if (_jspx_meth_message_17(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</span></td>\n          <td width=\"13\"><img src=\"images/tab_right_off.gif\" border=\"0\" /></td>\n        </tr>\n      </table>\n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" class=\"i4tabbox\">\n        <tr>\n          <td>\n\n            <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\" class=\"i4imgbox\">\n              <tr>\n                <td rowspan=\"2\"><img src=\"images/error.png\" alt=\"\" border=\"0\" /></td>\n                <td class=\"i4bodytext\" align=\"center\" style=\"font-weight:bold;\">");
            if (_jspx_meth_message_18(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</td>\n              </tr>\n              <tr>\n                <td class=\"i4bodytext\" align=\"center\">");
            if (_jspx_meth_message_19(_jspx_th_html_form_0, _jspx_page_context))
              return;
out.write("</td>\n              </tr>\n            </table>\n");

            // Declared outside the loop and reassigned for each deleted field, so no value carries
            // over between fields.
            ReportFieldTemplateBean rftb = null;
            ReportHeaderBean rpt = null;
            // Orders reports by usage, highest first, by returning the second score minus the
            // first, truncated to int. For scores 80.0 and 30.5, compare(b1, b2) returns -49, so
            // b1 sorts first.
            Comparator<ReportHeaderBean> uCmp = new Comparator<ReportHeaderBean>() {
              public int compare(ReportHeaderBean b1, ReportHeaderBean b2) {
                double d1 = calculateUsage(b1);
                double d2 = calculateUsage(b2);
                return (int)(d2 - d1);
              }
            };

            // The loop reuses the reports, smap and subqcount variables from the parent-view
            // summary and overwrites them for each field; the page does not read their earlier
            // values after this point.
            for (Map<String, Object> dfield : dflist) {
              rftb = (ReportFieldTemplateBean)dfield.get("FIELD");
              reports = (ArrayList<ReportHeaderBean>)dfield.get("REPORTS");
              smap = (Map<ReportHeaderBean, ArrayList<ReportHeaderBean>>)dfield.get("SUBQUERIES");
              // A missing REPORTS entry counts as zero reports for this field.
              int rptcount = (reports == null)? 0 : reports.size();
              // Here subqcount is the number of map keys, not the summed list sizes used in the
              // summary. One key mapped to three entries counts 1 here but 3 there.
              subqcount = (smap == null)? 0 : smap.size();

out.write("\n            <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\" class=\"i4notificationtext\">\n              <tr>\n                <td width=\"50\" valign=\"top\">");
              if (_jspx_meth_message_20(_jspx_th_html_form_0, _jspx_page_context))
                return;
out.write(":</td>\n                <td width=\"285\" valign=\"top\"><div style=\"overflow: hidden; text-overflow: ellipsis; width: 275px;\" title=\"");
// The full description goes in the title attribute, so text cut off by the 275px ellipsis stays
// readable on hover.
out.print(UtilString.xmlEscape(rftb.getShortDescription(), true) );
out.write('"');
out.write('>');
out.print( UtilString.xmlEscape(rftb.getShortDescription(), false) );
// Div ids are built from the field template id so that the showRpts and hideRpts script functions
// can find this field's divs.
out.write("</div></td>\n                <td width=\"110\" align=\"right\" valign=\"top\">\n                  <div id=\"showRpts");
out.print( rftb.getFieldTemplateId() );
out.write("Div\">[<a href=\"javascript:showRpts('");
out.print( rftb.getFieldTemplateId() );
out.write("');\">");
            org.apache.struts.taglib.bean.MessageTag _jspx_th_message_21 = (org.apache.struts.taglib.bean.MessageTag) messageKeyArg0TagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_21.setPageContext(_jspx_page_context);
    _jspx_th_message_21.setParent(_jspx_th_html_form_0);
    _jspx_th_message_21.setKey("mi.text.show.n.reports");
    // The count in the show and hide links is this field's reports plus its subquery keys.
    _jspx_th_message_21.setArg0( String.valueOf(rptcount + subqcount) );
    _jspx_th_message_21.doStartTag();
    if (_jspx_th_message_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyArg0TagPool.reuse(_jspx_th_message_21);
      return;
    }
    messageKeyArg0TagPool.reuse(_jspx_th_message_21);
out.write("</a>]</div>\n                  <div id=\"hideRpts");
out.print( rftb.getFieldTemplateId() );
out.write("Div\" class=\"child\">[<a href=\"javascript:hideRpts('");
out.print( rftb.getFieldTemplateId() );
out.write("');\">");
            org.apache.struts.taglib.bean.MessageTag _jspx_th_message_22 = (org.apache.struts.taglib.bean.MessageTag) messageKeyArg0TagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_22.setPageContext(_jspx_page_context);
    _jspx_th_message_22.setParent(_jspx_th_html_form_0);
    _jspx_th_message_22.setKey("mi.text.hide.n.reports");
    _jspx_th_message_22.setArg0( String.valueOf(rptcount + subqcount) );
    _jspx_th_message_22.doStartTag();
    if (_jspx_th_message_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyArg0TagPool.reuse(_jspx_th_message_22);
      return;
    }
    messageKeyArg0TagPool.reuse(_jspx_th_message_22);
out.write("</a>]</div>\n                </td>\n              </tr>\n              <tr>\n                <td></td>\n                <td colspan=\"2\">\n\n");
              // Uses the same 15-row cut-off as the summary list: 15 or more combined rows get a
              // 250px scrolling box.
              if (rptcount + subqcount < 15) {
out.write("\n                  <div id=\"delField");
out.print( rftb.getFieldTemplateId() );
out.write("Div\" class=\"i4listbox child\">\n");
              } else {
out.write("\n                  <div id=\"delField");
out.print( rftb.getFieldTemplateId() );
out.write("Div\" class=\"i4listbox child\" style=\"overflow: auto; height: 250px;\">\n");
              }
out.write("\n                  <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\">\n");
              // When the field has no direct reports, the subquery heading goes above the column
              // titles, since every row that follows is a subquery.
              if (rptcount == 0) {
out.write("\n                    <tr>\n                      <td class=\"i4tabletitle\" colspan=\"3\">");
                if (_jspx_meth_message_23(_jspx_th_html_form_0, _jspx_page_context))
                  return;
out.write("</td>\n                    </tr>\n");
              }
// The column titles are written for every field, even one with neither reports nor subqueries,
// which leaves a table with only headers.
out.write("\n                    <tr>\n                      <td class=\"i4tabletitle\" width=\"176\">");
              if (_jspx_meth_message_24(_jspx_th_html_form_0, _jspx_page_context))
                return;
out.write("</td>\n                      <td class=\"i4tabletitle\" width=\"110\">");
              if (_jspx_meth_message_25(_jspx_th_html_form_0, _jspx_page_context))
                return;
out.write("</td>\n                      <td class=\"i4tabletitle\" width=\"100\">");
              if (_jspx_meth_message_26(_jspx_th_html_form_0, _jspx_page_context))
                return;
out.write("</td>\n                    </tr>\n");

              // Reports within a field are sorted by usage, most used first, using the comparator
              // above; scores are computed again for each comparison.
              if (reports != null && reports.size() > 0) { 
                UtilArray.sortList(reports, uCmp); 
                for (int i = 0; i < reports.size(); i++) {
                  rpt = reports.get(i);
                  // The score is computed once more for display, and is truncated to an int for
                  // each of its three uses in the row.
                  double dbl = calculateUsage(rpt);

out.write("\n                    <tr>\n                      <td class=\"i4tabledata\"><div style=\"overflow: hidden; text-overflow: ellipsis; width: 166px;\" title=\"");
out.print( UtilString.xmlEscape(rpt.getReportDescription(), true) );
out.write('"');
out.write('>');
out.print( UtilString.xmlEscape(rpt.getReportName(), false) );
out.write("</div></td>\n                      <td class=\"i4tabledata\">");
out.print( sdf.format(rpt.getLastModifiedDate()) );
out.write("</td>\n                      <td class=\"i4tabledata\" title=\"");
out.print( (int)(dbl) );
out.write("%\">\n                        <img src=\"images/bar_lightbluedot.png\" width=\"");
out.print( (int)(dbl) );
out.write("\" height=\"15\" alt=\"\" title=\"");
out.print( (int)(dbl) );
out.write("%\" />\n                      </td>\n                    </tr>\n");

                }
              }
              // A subquery heading is inserted between the sections only when direct report rows
              // were written; otherwise the heading above already covers these rows.
              if (smap != null && smap.size() > 0) {
                if (rptcount != 0) {
out.write("\n                    <tr>\n                      <td class=\"i4tabletitle\" colspan=\"3\">");
                  if (_jspx_meth_message_27(_jspx_th_html_form_0, _jspx_page_context))
                    return;
out.write("</td>\n                    </tr>\n");
                }
                // Subquery keys are listed in map iteration order with no sort, unlike this
                // field's direct reports.
                for (ReportHeaderBean rhb : smap.keySet()) {
                  double dbl = calculateUsage(rhb);
              
out.write("\n                    <tr>\n                      <td class=\"i4tabledata\"><div style=\"overflow: hidden; text-overflow: ellipsis; width: 166px;\" title=\"");
out.print( UtilString.xmlEscape(rhb.getReportDescription(), true) );
out.write('"');
out.write('>');
out.print( UtilString.xmlEscape(rhb.getReportName(), false) );
out.write("</div></td>\n                      <td class=\"i4tabledata\">");
out.print( sdf.format(rhb.getLastModifiedDate()) );
out.write("</td>\n                      <td class=\"i4tabledata\" title=\"");
out.print( (int)(dbl) );
out.write("%\">\n                        <img src=\"images/bar_lightbluedot.png\" width=\"");
out.print( (int)(dbl) );
out.write("%\" height=\"15\" alt=\"\" title=\"");
out.print( (int)(dbl) );
out.write("%\" />\n                      </td>\n                    </tr>\n");

                }
              }
// The closing div comment repeats the field id so that each nested delField block can be matched
// in the page source.
out.write("\n                  </table>\n                  <br />\n                  </div> <!-- delField");
out.print( rftb.getFieldTemplateId() );
out.write("Div -->\n\n                </td>\n              </tr>\n            </table>\n\n");

            }  // for each field
out.write("\n\n          </td>\n        </tr>\n      </table>\n\n      <br />\n");

          }  // any deleted fields
// The view name text input and the change description textarea are written only inside the
// parent-view branch; their values bind to the rvb properties of the form bean.
out.write("\n\n      <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\" class=\"i4notificationtext\">\n        <tr>\n          <td>");
        if (_jspx_meth_message_28(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write(":</td>\n          <td>");
        if (_jspx_meth_textStyleClass_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("</td>\n        </tr>\n        <tr>\n          <td valign=\"top\">");
        if (_jspx_meth_message_29(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write(":</td>\n          <td valign=\"top\">");
        if (_jspx_meth_textareaStyleClassRows_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("</td>\n        </tr>\n      </table>\n      <br />\n");

        }
// The activate and cancel buttons are written whether or not a parent view exists.
out.write("\n\n      <table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"2\" class=\"i4notificationtext\">\n        <tr>\n          <td align=\"right\">\n          \t<table class=\"buttonRow\">\n          \t\t<tr>\n          \t   \t\t<td>\n          \t   \t\t\t");
        if (_jspx_meth_button_0(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("\n          \t\t\t</td>\n          \t\t\t<td>\n          \t\t\t\t");
        if (_jspx_meth_button_1(_jspx_th_html_form_0, _jspx_page_context))
          return;
out.write("\n          \t\t\t</td>\n          \t\t</tr>\n          \t</table>\n         ");
out.write("\n          </td>\n        </tr>\n      </table>\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n\n    </td>\n    <td>&nbsp;</td>\n  </tr>\n  ");
          // The form tag decides here whether its body is written again; any value other than
          // EVAL_BODY_AGAIN ends the loop.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // doEndTag runs after the body loop; SKIP_PAGE returns the handler and stops before the
      // closing table and html tags are written.
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        formActionTagPool.reuse(_jspx_th_html_form_0);
        return;
      }
      formActionTagPool.reuse(_jspx_th_html_form_0);
out.write("\n</table>\n<p>&nbsp;</p>\n</body>\n</html>\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page silently. Any other Throwable clears buffered output
      // when there is a buffer and is then handed to handlePageException.
      if (!(t instanceof SkipPageException)){
        // Restores the top-level writer in case out was changed, so the buffer cleared is the
        // page's own.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If the failure happened before a page context existed, nothing more is done and the
        // finally block still runs.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns, so the page context is always given back to
      // the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

// Writes the app base tag inside the head, outside the form, so it has no parent. Returns true
// only if the tag ends with SKIP_PAGE.
private boolean _jspx_meth_appBaseTag_0(PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  appBaseTag
        com.brinorix.util.YFBaseTag _jspx_th_appBaseTag_0 = (com.brinorix.util.YFBaseTag) appBaseTagPool.get(com.brinorix.util.YFBaseTag.class);
    _jspx_th_appBaseTag_0.setPageContext(_jspx_page_context);
    _jspx_th_appBaseTag_0.setParent(null);
    _jspx_th_appBaseTag_0.doStartTag();
    if (_jspx_th_appBaseTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      appBaseTagPool.reuse(_jspx_th_appBaseTag_0);
      return true;
    }
    appBaseTagPool.reuse(_jspx_th_appBaseTag_0);
    return false;
  }

  // Writes the title text from the mi.text.activate.view key. The tag sits in the head, outside
  // the form, so it gets a null parent.
  private boolean _jspx_meth_message_0(PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_0.setPageContext(_jspx_page_context);
    _jspx_th_message_0.setParent(null);
    _jspx_th_message_0.setKey("mi.text.activate.view");
    _jspx_th_message_0.doStartTag();
    if (_jspx_th_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_0);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_0);
    return false;
  }

  // Writes the hidden translationChangedStatus input, with the form handler as parent so the
  // Struts tag can find the form bean. The multi-language script sets its value before
  // resubmitting.
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  html:hidden
        org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) hiddenPropertyTagPool.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("translationChangedStatus");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      hiddenPropertyTagPool.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    hiddenPropertyTagPool.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  // Writes the page heading with the same key as the browser title, this time parented to the
  // form.
  private boolean _jspx_meth_message_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_1 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_1.setPageContext(_jspx_page_context);
    _jspx_th_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_1.setKey("mi.text.activate.view");
    _jspx_th_message_1.doStartTag();
    if (_jspx_th_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_1);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_1);
    return false;
  }

  // Writes the bold confirmation question shown above the summary in every case.
  private boolean _jspx_meth_message_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_2 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_2.setPageContext(_jspx_page_context);
    _jspx_th_message_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_2.setKey("mi.text.activateview.confirm");
    _jspx_th_message_2.doStartTag();
    if (_jspx_th_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_2);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_2);
    return false;
  }

  // Writes the info-box text that opens the parent-view summary.
  private boolean _jspx_meth_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_3 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_3.setPageContext(_jspx_page_context);
    _jspx_th_message_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_3.setKey("mi.text.activateview.msg");
    _jspx_th_message_3.doStartTag();
    if (_jspx_th_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_3);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_3);
    return false;
  }

  // Writes the message used when the active report count is zero.
  private boolean _jspx_meth_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_4 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_4.setPageContext(_jspx_page_context);
    _jspx_th_message_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_4.setKey("mi.text.activateview.reports.none.msg");
    _jspx_th_message_4.doStartTag();
    if (_jspx_th_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_4);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_4);
    return false;
  }

  // Writes the singular message used when exactly one report is active.
  private boolean _jspx_meth_message_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_5 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_5.setPageContext(_jspx_page_context);
    _jspx_th_message_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_5.setKey("mi.text.activateview.reports.1.msg");
    _jspx_th_message_5.doStartTag();
    if (_jspx_th_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_5);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_5);
    return false;
  }

  // Writes the singular message used when exactly one report is in draft.
  private boolean _jspx_meth_message_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_7 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_7.setPageContext(_jspx_page_context);
    _jspx_th_message_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_7.setKey("mi.text.view.parent.draft.reports.1.msg");
    _jspx_th_message_7.doStartTag();
    if (_jspx_th_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_7);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_7);
    return false;
  }

  // Writes the singular message used when the summed subquery count is exactly one.
  private boolean _jspx_meth_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_9 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_9.setPageContext(_jspx_page_context);
    _jspx_th_message_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_9.setKey("mi.text.activateview.subqueries.1.msg");
    _jspx_th_message_9.doStartTag();
    if (_jspx_th_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_9);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_9);
    return false;
  }

  // Writes the link text that expands the collapsed report list.
  private boolean _jspx_meth_message_11(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_11 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_11.setPageContext(_jspx_page_context);
    _jspx_th_message_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_11.setKey("mi.text.show.reports");
    _jspx_th_message_11.doStartTag();
    if (_jspx_th_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_11);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_11);
    return false;
  }

  // Writes the link text that collapses the report list again.
  private boolean _jspx_meth_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_12 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_12.setPageContext(_jspx_page_context);
    _jspx_th_message_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_12.setKey("mi.text.hide.reports");
    _jspx_th_message_12.doStartTag();
    if (_jspx_th_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_12);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_12);
    return false;
  }

  // Writes the report-name column title for the active reports table.
  private boolean _jspx_meth_message_13(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_13 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_13.setPageContext(_jspx_page_context);
    _jspx_th_message_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_13.setKey("mi.text.report");
    _jspx_th_message_13.doStartTag();
    if (_jspx_th_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_13);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_13);
    return false;
  }

  // Writes the last-modified column title for the active reports table.
  private boolean _jspx_meth_message_14(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_14 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_14.setPageContext(_jspx_page_context);
    _jspx_th_message_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_14.setKey("mi.text.last.modified");
    _jspx_th_message_14.doStartTag();
    if (_jspx_th_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_14);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_14);
    return false;
  }

  // Writes the usage column title above the bars drawn from calculateUsage.
  private boolean _jspx_meth_message_15(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_15 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_15.setPageContext(_jspx_page_context);
    _jspx_th_message_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_15.setKey("mi.text.usage");
    _jspx_th_message_15.doStartTag();
    if (_jspx_th_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_15);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_15);
    return false;
  }

  // Writes the heading that separates subquery rows from active report rows in the summary table.
  private boolean _jspx_meth_message_16(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_16 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_16.setPageContext(_jspx_page_context);
    _jspx_th_message_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_16.setKey("mi.text.subqueries");
    _jspx_th_message_16.doStartTag();
    if (_jspx_th_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_16);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_16);
    return false;
  }

  // Writes the tab title of the deleted-fields section, which is written only when that list is
  // non-empty.
  private boolean _jspx_meth_message_17(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_17 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_17.setPageContext(_jspx_page_context);
    _jspx_th_message_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_17.setKey("mi.text.deleted.fields");
    _jspx_th_message_17.doStartTag();
    if (_jspx_th_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_17);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_17);
    return false;
  }

  // Writes the bold first line of the error box beside the error image in the deleted-fields
  // section.
  private boolean _jspx_meth_message_18(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_18 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_18.setPageContext(_jspx_page_context);
    _jspx_th_message_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_18.setKey("mi.text.activateview.deletedfields.msg");
    _jspx_th_message_18.doStartTag();
    if (_jspx_th_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_18);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_18);
    return false;
  }

  // Writes the second line of the error box under the bold deleted-fields message.
  private boolean _jspx_meth_message_19(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_19 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_19.setPageContext(_jspx_page_context);
    _jspx_th_message_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_19.setKey("mi.text.activateview.brokenreports.msg");
    _jspx_th_message_19.doStartTag();
    if (_jspx_th_message_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_19);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_19);
    return false;
  }

  // Writes the label before each deleted field's short description; the caller adds the colon.
  private boolean _jspx_meth_message_20(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_20 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_20.setPageContext(_jspx_page_context);
    _jspx_th_message_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_20.setKey("mi.text.field");
    _jspx_th_message_20.doStartTag();
    if (_jspx_th_message_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_20);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_20);
    return false;
  }

  // Writes the subquery heading placed above the column titles when a field has no direct reports.
  private boolean _jspx_meth_message_23(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_23 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_23.setPageContext(_jspx_page_context);
    _jspx_th_message_23.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_23.setKey("mi.text.subqueries");
    _jspx_th_message_23.doStartTag();
    if (_jspx_th_message_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_23);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_23);
    return false;
  }

  // Writes the report column title, 176px wide, in each deleted field's table.
  private boolean _jspx_meth_message_24(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_24 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_24.setPageContext(_jspx_page_context);
    _jspx_th_message_24.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_24.setKey("mi.text.report");
    _jspx_th_message_24.doStartTag();
    if (_jspx_th_message_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_24);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_24);
    return false;
  }

  // Writes the last-modified column title in each deleted field's table.
  private boolean _jspx_meth_message_25(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_25 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_25.setPageContext(_jspx_page_context);
    _jspx_th_message_25.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_25.setKey("mi.text.last.modified");
    _jspx_th_message_25.doStartTag();
    if (_jspx_th_message_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_25);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_25);
    return false;
  }

  // Writes the usage column title in each deleted field's table.
  private boolean _jspx_meth_message_26(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_26 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_26.setPageContext(_jspx_page_context);
    _jspx_th_message_26.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_26.setKey("mi.text.usage");
    _jspx_th_message_26.doStartTag();
    if (_jspx_th_message_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_26);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_26);
    return false;
  }

  // Writes the subquery heading placed between a field's report rows and its subquery rows.
  private boolean _jspx_meth_message_27(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_27 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_27.setPageContext(_jspx_page_context);
    _jspx_th_message_27.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_27.setKey("mi.text.subqueries");
    _jspx_th_message_27.doStartTag();
    if (_jspx_th_message_27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_27);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_27);
    return false;
  }

  // Writes the view-name label; the caller follows it with a colon and the text input.
  private boolean _jspx_meth_message_28(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_28 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_28.setPageContext(_jspx_page_context);
    _jspx_th_message_28.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_28.setKey("mi.text.viewname");
    _jspx_th_message_28.doStartTag();
    if (_jspx_th_message_28.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_28);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_28);
    return false;
  }

  // Writes a text input bound to the nested rvb.viewDescription property of the enclosing form's
  // bean, styled i4longbox.
  private boolean _jspx_meth_textStyleClass_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  html:text
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) textStyleClassPropertyTagPool.get(org.apache.struts.taglib.html.TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("rvb.viewDescription");
    _jspx_th_html_text_0.setStyleClass("i4longbox");
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      textStyleClassPropertyTagPool.reuse(_jspx_th_html_text_0);
      return true;
    }
    textStyleClassPropertyTagPool.reuse(_jspx_th_html_text_0);
    return false;
  }

  // Writes the label for the change description textarea.
  private boolean _jspx_meth_message_29(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_message_29 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_29.setPageContext(_jspx_page_context);
    _jspx_th_message_29.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_message_29.setKey("mi.text.change.description");
    _jspx_th_message_29.doStartTag();
    if (_jspx_th_message_29.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_29);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_29);
    return false;
  }

  // Writes a five-row textarea bound to rvb.changeDesc on the form bean, styled i4longbox.
  private boolean _jspx_meth_textareaStyleClassRows_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  html:textarea
        org.apache.struts.taglib.html.TextareaTag _jspx_th_html_textarea_0 = (org.apache.struts.taglib.html.TextareaTag) textareaStyleClassRowsPropertyTagPool.get(org.apache.struts.taglib.html.TextareaTag.class);
    _jspx_th_html_textarea_0.setPageContext(_jspx_page_context);
    _jspx_th_html_textarea_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_textarea_0.setProperty("rvb.changeDesc");
    _jspx_th_html_textarea_0.setStyleClass("i4longbox");
    _jspx_th_html_textarea_0.setRows("5");
    _jspx_th_html_textarea_0.doStartTag();
    if (_jspx_th_html_textarea_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      textareaStyleClassRowsPropertyTagPool.reuse(_jspx_th_html_textarea_0);
      return true;
    }
    textareaStyleClassRowsPropertyTagPool.reuse(_jspx_th_html_textarea_0);
    return false;
  }

  // Writes the highlighted activate button, whose click calls on_submit('confirm'); in
  // multi-language mode that opens the dialog first instead of submitting.
  private boolean _jspx_meth_button_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  button
        com.brinorix.tag.ButtonTag _jspx_th_button_0 = (com.brinorix.tag.ButtonTag) buttonHighlightTagPool.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_button_0.setPageContext(_jspx_page_context);
    _jspx_th_button_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_button_0.setKey("mi.text.activate");
    _jspx_th_button_0.setOnclick("on_submit('confirm')");
    _jspx_th_button_0.setHighlight(true);
    _jspx_th_button_0.setStyleId("activateButton");
    _jspx_th_button_0.doStartTag();
    if (_jspx_th_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      buttonHighlightTagPool.reuse(_jspx_th_button_0);
      return true;
    }
    buttonHighlightTagPool.reuse(_jspx_th_button_0);
    return false;
  }

  // Writes the cancel button, whose click submits at once with action set to 'cancel'; the script
  // has no dialog branch for that value.
  private boolean _jspx_meth_button_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
        _jspx_page_context.getOut();
        //  button
        com.brinorix.tag.ButtonTag _jspx_th_button_1 = (com.brinorix.tag.ButtonTag) buttonTagPool.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_button_1.setPageContext(_jspx_page_context);
    _jspx_th_button_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_button_1.setKey("mi.text.cancel");
    _jspx_th_button_1.setOnclick("on_submit('cancel')");
    _jspx_th_button_1.setStyleId("cancelButton");
    _jspx_th_button_1.doStartTag();
    if (_jspx_th_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      buttonTagPool.reuse(_jspx_th_button_1);
      return true;
    }
    buttonTagPool.reuse(_jspx_th_button_1);
    return false;
  }
}
