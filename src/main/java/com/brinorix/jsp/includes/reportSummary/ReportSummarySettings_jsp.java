/*
 * Renders the report summary settings panel as an HTML fragment for the report held in the
 * session's MIForm. It reads the form's report wrapper bean and its ReportSummary, then writes a
 * header with a title and Cancel and Save buttons that call client-side ReportSummary functions. A
 * layout-format row follows, then an include-dividers row, then a "display summary on" table with
 * dashboard, mobile and report rows whose form controls come from
 * ReportSummarySettingsElementCreator. Tag handlers are borrowed from pools created in _jspInit
 * and released in _jspDestroy, so _jspService depends on _jspInit having run first. Any error
 * other than SkipPageException clears buffered output and goes to page-level exception handling,
 * and the page context is released in every case.
 */
package com.brinorix.jsp.includes.reportSummary;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.reportsummary.ReportSummary;
import com.brinorix.mi.reportsummary.ReportSummarySettingValue;
import com.brinorix.mi.reportsummary.ReportSummarySettingsElementCreator;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;

import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class ReportSummarySettings_jsp extends HttpJspBase
    implements JspSourceDependent {


  private static List dependants;

  /**
   * Handlers for message tags that set only a key; each pool serves one attribute combination so a
   * reused handler always has the same setters applied.
   */
  private TagHandlerPool messageKeyTagPool;
  /**
   * Button handlers configured with key, onclick and styleId but no highlight flag.
   */
  private TagHandlerPool buttonStyleIdOnclickKeyTagPool;
  /**
   * Button handlers that also set highlight, kept apart from the plain button pool.
   */
  private TagHandlerPool buttonStyleIdOnclickKeyHighlightTagPool;

  public Object getDependants() {
    return dependants;
  }

  /**
   * Runs once per servlet instance before any request; every pool is built from the same servlet
   * config.
   */
  public void _jspInit() {
    messageKeyTagPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    buttonStyleIdOnclickKeyTagPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    buttonStyleIdOnclickKeyHighlightTagPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Returns all pooled handlers at shutdown; handlers still out on a running request are not
   * covered.
   */
  public void _jspDestroy() {
    messageKeyTagPool.release();
    buttonStyleIdOnclickKeyTagPool.release();
    buttonStyleIdOnclickKeyHighlightTagPool.release();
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
      // Arguments mean: no error page URL, a session is required (so getSession below yields one),
      // an 8192-byte output buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	SessionBean sdata = (SessionBean) session.getAttribute("SessionData");
	// MIForm must already be in the session with a report wrapper bean and summary; if any is
	// missing, the dereference throws and the catch block hands the error to handlePageException.
	MIForm miForm = (MIForm) session.getAttribute("MIForm");
	ReportWrapperBean rwb = miForm.getRwb();
	ReportSummary reportSummary = rwb.getReportSummary();
	boolean isSide = false;
	// Calling equals on the literal keeps a null selected value from throwing; isSide is true only
	// for the exact value "SIDE".
	if("SIDE".equals(reportSummary.getLayoutFormat().getSelectedValue())) {
		isSide = true;
	}
	
	String leftDefaultText = null, rightDefaultText = null;
	String leftDefaultValue = null, rightDefaultValue = null;
	
	// The first option in the map's iteration order becomes the left choice and the second the
	// right; further options are ignored. With one option the right text and value stay null, with
	// none both sides stay null.
	Iterator<ReportSummarySettingValue> options = reportSummary.getLayoutFormat().getOptions().values().iterator();
	if(options.hasNext()) {
		ReportSummarySettingValue rssv = options.next();
		leftDefaultText = rssv.getDisplayValue();
		leftDefaultValue = rssv.getIdValue();
	}
	// Runs after the first check, so it reads the second option only if one remains; e.g. options
	// [Side, Stacked] give left=Side, right=Stacked.
	if(options.hasNext()) {
		ReportSummarySettingValue rssv = options.next();
		rightDefaultText = rssv.getDisplayValue();
		rightDefaultValue = rssv.getIdValue();
	}

      out.write("\n<div class=\"report-summary-header\">\n\t<div class=\"report-summary-page-title\">");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_mi_message_0.setPageContext(_jspx_page_context);
      _jspx_th_mi_message_0.setParent(null);
      _jspx_th_mi_message_0.setKey("mi.text.general.settings");
      _jspx_th_mi_message_0.doStartTag();
      // On SKIP_PAGE the handler goes back to its pool before returning so the pool does not lose
      // it; the same pattern follows every tag below.
      if (_jspx_th_mi_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        messageKeyTagPool.reuse(_jspx_th_mi_message_0);
        return;
      }
      messageKeyTagPool.reuse(_jspx_th_mi_message_0);
      out.write("</div>\n\t<div class=\"report-summary-buttons\">\n\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"i4bodytext\" width=\"100%\">\n\t\t\t<tr>\n\t\t\t\t<td align=\"right\">\n\t\t\t\t\t<div id=\"clearBtn\">\n\t\t\t\t\t\t");
      //  app:button
      ButtonTag _jspx_th_mi_button_0 = (ButtonTag) buttonStyleIdOnclickKeyTagPool.get(ButtonTag.class);
      _jspx_th_mi_button_0.setPageContext(_jspx_page_context);
      _jspx_th_mi_button_0.setParent(null);
      _jspx_th_mi_button_0.setKey("mi.text.cancel");
      _jspx_th_mi_button_0.setOnclick("javascript:ReportSummary.cancel()");
      _jspx_th_mi_button_0.setStyleId("clearBtn");
      _jspx_th_mi_button_0.doStartTag();
      if (_jspx_th_mi_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        buttonStyleIdOnclickKeyTagPool.reuse(_jspx_th_mi_button_0);
        return;
      }
      buttonStyleIdOnclickKeyTagPool.reuse(_jspx_th_mi_button_0);
      out.write("\n\t\t\t \t\t</div>\n\t\t\t \t\t<div id=\"submitBtn\">\n\t\t\t\t\t\t");
      //  app:button
      ButtonTag _jspx_th_mi_button_1 = (ButtonTag) buttonStyleIdOnclickKeyHighlightTagPool.get(ButtonTag.class);
      _jspx_th_mi_button_1.setPageContext(_jspx_page_context);
      _jspx_th_mi_button_1.setParent(null);
      _jspx_th_mi_button_1.setKey("mi.text.save");
      _jspx_th_mi_button_1.setOnclick("javascript:ReportSummary.saveSettings()");
      _jspx_th_mi_button_1.setStyleId("submitBtn");
      _jspx_th_mi_button_1.setHighlight(true);
      _jspx_th_mi_button_1.doStartTag();
      if (_jspx_th_mi_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        buttonStyleIdOnclickKeyHighlightTagPool.reuse(_jspx_th_mi_button_1);
        return;
      }
      buttonStyleIdOnclickKeyHighlightTagPool.reuse(_jspx_th_mi_button_1);
      out.write("\n\t\t\t\t\t</div>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n\t</div>\n</div>\n<div class=\"report-summary-content-scroller\">\n\t<table class=\"report-summary-settings-table\">\n\t\t<tr>\n\t\t\t<td>");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_1 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_mi_message_1.setPageContext(_jspx_page_context);
      _jspx_th_mi_message_1.setParent(null);
      _jspx_th_mi_message_1.setKey("mi.text.layout.format");
      _jspx_th_mi_message_1.doStartTag();
      if (_jspx_th_mi_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        messageKeyTagPool.reuse(_jspx_th_mi_message_1);
        return;
      }
      messageKeyTagPool.reuse(_jspx_th_mi_message_1);
      out.write("</td>\n\t\t\t");
 // Single-chart reports get an editable left/right toggle; multi-chart reports get only a fixed
 // message in the same cell.
 if(!rwb.isMultiChart()) { 
      out.write("\n\t\t\t<td>\n\t\t\t\t");
      // Builds the include URL's query string; the literal path has no '?', so indexOf returns -1
      // and '?' is chosen as the separator. Each name and value is URL-encoded with the request's
      // character encoding. defaultLeft carries isSide, and null option fields reach the toggle as
      // the text "null" through String.valueOf. The final false means the buffer is not flushed
      // before including.
      JspRuntimeLibrary.include(request, response, "/includes/ToggleSwitch.jsp" + (("/includes/ToggleSwitch.jsp".indexOf('?')>0)? '&': '?') + JspRuntimeLibrary.URLEncode("noForm", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("defaultLeft", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(isSide), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("property", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(reportSummary.getLayoutFormat().getIdName()), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("leftValue", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(leftDefaultValue), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("rightValue", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(rightDefaultValue), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("leftText", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(leftDefaultText), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("rightText", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(rightDefaultText), request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("class", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("pageComponents", request.getCharacterEncoding()), out, false);
      out.write("\n\t\t\t</td>\n\t\t\t");
} else { 
      out.write("\n\t\t\t<td>");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_2 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_mi_message_2.setPageContext(_jspx_page_context);
      _jspx_th_mi_message_2.setParent(null);
      // Message shown in place of the toggle when the report has several charts.
      _jspx_th_mi_message_2.setKey("mi.text.report.settings.styles.reportsummary.layout.multichart");
      _jspx_th_mi_message_2.doStartTag();
      if (_jspx_th_mi_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        messageKeyTagPool.reuse(_jspx_th_mi_message_2);
        return;
      }
      messageKeyTagPool.reuse(_jspx_th_mi_message_2);
      out.write("</td>\n\t\t\t");
} 
      out.write("\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td>");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_3 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_mi_message_3.setPageContext(_jspx_page_context);
      _jspx_th_mi_message_3.setParent(null);
      // Label for the dividers setting, paired with its generated control in the next cell.
      _jspx_th_mi_message_3.setKey("mi.text.include.dividers");
      _jspx_th_mi_message_3.doStartTag();
      if (_jspx_th_mi_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        messageKeyTagPool.reuse(_jspx_th_mi_message_3);
        return;
      }
      messageKeyTagPool.reuse(_jspx_th_mi_message_3);
      out.write("</td>\n\t\t\t<td>");
 // The creator returns ready-made markup for the setting, which is printed as is without escaping
 // here.
 out.print(ReportSummarySettingsElementCreator.generateSettingsFormElement(reportSummary.getIncludeDividers()));
      out.write("</td>\n\t\t</tr>\n\t</table>\n\t<div class=\"report-summary-page-subtitle\">");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_4 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_mi_message_4.setPageContext(_jspx_page_context);
      _jspx_th_mi_message_4.setParent(null);
      // Subtitle that heads the table of places the summary can appear.
      _jspx_th_mi_message_4.setKey("mi.text.display.summaryon");
      _jspx_th_mi_message_4.doStartTag();
      if (_jspx_th_mi_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        messageKeyTagPool.reuse(_jspx_th_mi_message_4);
        return;
      }
      messageKeyTagPool.reuse(_jspx_th_mi_message_4);
      out.write("</div>\n\t<table class=\"report-summary-settings-table\">\n\t\t<tr>\n\t\t\t<td>");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_5 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_mi_message_5.setPageContext(_jspx_page_context);
      _jspx_th_mi_message_5.setParent(null);
      _jspx_th_mi_message_5.setKey("mi.text.dashboard");
      _jspx_th_mi_message_5.doStartTag();
      if (_jspx_th_mi_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        messageKeyTagPool.reuse(_jspx_th_mi_message_5);
        return;
      }
      messageKeyTagPool.reuse(_jspx_th_mi_message_5);
      out.write("</td>\n\t\t\t<td>");
 // Same generator as the dividers row, applied to the dashboard setting.
 out.print(ReportSummarySettingsElementCreator.generateSettingsFormElement(reportSummary.getOnDashboard()));
      out.write("</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td>");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_6 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_mi_message_6.setPageContext(_jspx_page_context);
      _jspx_th_mi_message_6.setParent(null);
      _jspx_th_mi_message_6.setKey("mi.text.mobile");
      _jspx_th_mi_message_6.doStartTag();
      if (_jspx_th_mi_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        messageKeyTagPool.reuse(_jspx_th_mi_message_6);
        return;
      }
      messageKeyTagPool.reuse(_jspx_th_mi_message_6);
      out.write("</td>\n\t\t\t<td>");
 // Control for the mobile setting.
 out.print(ReportSummarySettingsElementCreator.generateSettingsFormElement(reportSummary.getOnMobile()));
      out.write("</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td>");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_message_7 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_mi_message_7.setPageContext(_jspx_page_context);
      _jspx_th_mi_message_7.setParent(null);
      _jspx_th_mi_message_7.setKey("mi.text.report");
      _jspx_th_mi_message_7.doStartTag();
      if (_jspx_th_mi_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        messageKeyTagPool.reuse(_jspx_th_mi_message_7);
        return;
      }
      messageKeyTagPool.reuse(_jspx_th_mi_message_7);
      out.write("</td>\n\t\t\t<td>");
 // Control for the report setting; the markup after it closes the scroller div opened before the
 // first table.
 out.print(ReportSummarySettingsElementCreator.generateSettingsFormElement(reportSummary.getOnReport()));
      out.write("</td>\n\t\t</tr>\n\t</table>\n</div>");
    } catch (Throwable t) {
      // SkipPageException marks a deliberate early end of the page, so it is swallowed without
      // clearing output.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards partially written HTML so the error handling output is not mixed with it;
        // skipped when the writer has no buffer.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // In finally so the page context returns to the factory on success, error or early return
      // alike.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
