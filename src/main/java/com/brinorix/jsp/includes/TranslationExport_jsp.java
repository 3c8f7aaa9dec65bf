/*
 * Renders an HTML fragment for a translation export step: a heading, a table of item counts, three
 * export-choice radio buttons and an export button. _jspService reads the MIForm object from the
 * HTTP session and prints the sizes of the ALL, CHANGED and NONE lists held by five of its groups.
 * It writes static markup between those values. Each localized label, each radio and the button
 * comes from a private helper that borrows a tag handler from one of three pools, which _jspInit
 * creates and _jspDestroy releases. Every helper returns true when its tag's doEndTag asks to skip
 * the page, and _jspService then returns at once, leaving the rest of the fragment unwritten.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Page servlet on the Jasper runtime; as a JspSourceDependent it reports its dependencies through
 * getDependants.
 */
public final class TranslationExport_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Static list handed back unchanged by getDependants for the JspSourceDependent contract.
   */
  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of Struts MessageTag handlers shared by all twelve bean:message helpers; each helper
   * takes one with get and gives it back with reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
  /**
   * Pool of Struts RadioTag handlers, used by the three radio helpers.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_radio_value_styleId_property_name;
  /**
   * Pool of application ButtonTag handlers; only the export button helper draws from it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_app_button_styleId_onclick_key_highlight;

  /**
   * Runs once before any request is served, so the pools exist before a helper calls get; each
   * pool is built from this servlet's config.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_radio_value_styleId_property_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_app_button_styleId_onclick_key_highlight = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by the three pools when the servlet is taken out of service, so no
   * helper may run after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_html_radio_value_styleId_property_name.release();
    _jspx_tagPool_app_button_styleId_onclick_key_highlight.release();
  }

  /**
   * Writes the whole fragment for one request in page order, because each helper writes straight
   * into the same buffered writer as the static markup. Any exception lands in the catch block,
   * and the page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type is set before the page context creates its writer, so the output is sent
      // as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for a session-aware context with an 8 KB buffer and auto-flush on, so
      // the session lookups below have a session, and output beyond the buffer is flushed rather
      // than overflowing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the writer from the page context so the catch block can clear that
      // writer's buffer.
      _jspx_out = out;

out.write("\n\n\n\n\n\n\n\n\n\n\n");
// Form object kept in the session under the name MIForm; the radio tags bind to the same bean
// name. If the attribute is absent, mqform is null and the first count below throws, which the
// catch block passes to handlePageException.
com.brinorix.mi.web.form.MIForm mqform = (com.brinorix.mi.web.form.MIForm)session.getAttribute("MIForm");
// Session data bean stored under the attribute name SessionData.
SessionBean sessionData = (SessionBean)session.getAttribute("SessionData");
out.write("\n\n\t<div class=\"translationStep\">\n\t\t");
// A helper returns true only when its tag asked to skip the rest of the page; returning here stops
// all further output, and the finally block still releases the page context.
if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
out.write("\n\t</div>\n     \t\n     \t<div style=\"padding-top:10px; padding-bottom: 20px;\">\n      \t<table>\n      \t\t<tr>\n      \t\t\t<td width=\"150px\"></td>\n      \t\t\t<td width=\"70px\" class=\"i4bodytextlarge\">");
if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
out.write("</td>\n      \t\t\t<td width=\"70px\" class=\"i4bodytextlarge\">");
if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
out.write("</td>\n      \t\t\t<td width=\"70px\" class=\"i4bodytextlarge\">");
if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
out.write("</td>\n      \t\t</tr>\n      \t\t<tr>\n      \t\t\t<td class=\"i4bodytextlarge\">");
if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
out.write("</td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('dashall');\">");
// Each count cell prints the size of one list: here the tab group is looked up under ALL, CHANGED
// and NONE. The link passes a matching code, such as dashall, to the client-side
// translationInformation function. Each key must map to a List, or the cast or the size call
// throws. For example, a CHANGED list holding 4 items prints 4.
out.print(((List)mqform.getTranslationTabs().get("ALL")).size());
out.write("</a></td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('dashchange');\">");
out.print(((List)mqform.getTranslationTabs().get("CHANGED")).size());
out.write("</a></td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('dashnone');\">");
out.print(((List)mqform.getTranslationTabs().get("NONE")).size());
out.write("</a></td>\n      \t\t</tr>\n      \t\t<tr>\n      \t\t    <td class=\"i4bodytextlarge\">");
if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
out.write("</td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('reportall');\">");
// The reports row uses the same three keys from getTranslationReports, with link codes reportall,
// reportchange and reportnone.
out.print(((List)mqform.getTranslationReports().get("ALL")).size());
out.write("</a></td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('reportchange');\">");
out.print(((List)mqform.getTranslationReports().get("CHANGED")).size());
out.write("</a></td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('reportnone');\">");
out.print(((List)mqform.getTranslationReports().get("NONE")).size());
out.write("</a></td>\n      \t\t</tr>      \t\t\n      \t\t<tr>\n      \t\t    <td class=\"i4bodytextlarge\">");
if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
out.write("</td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('viewall');\">");
// The views row reads ALL, CHANGED and NONE from getTranslationView, with link codes viewall,
// viewchange and viewnone.
out.print(((List)mqform.getTranslationView().get("ALL")).size());
out.write("</a></td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('viewchange');\">");
out.print(((List)mqform.getTranslationView().get("CHANGED")).size());
out.write("</a></td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('viewnone');\">");
out.print(((List)mqform.getTranslationView().get("NONE")).size());
out.write("</a></td>\n      \t\t</tr>\n\t\t\t<tr>\n      \t\t    <td class=\"i4bodytextlarge\">");
if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
out.write("</td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('catall');\">");
// The categories row has only ALL and NONE counts; its CHANGED column is a literal dash, so this
// page never reads a CHANGED entry from getTranslationRefCode.
out.print(((List)mqform.getTranslationRefCode().get("ALL")).size());
out.write("</a></td>\n      \t\t\t<td class=\"i4bodytext\">-</td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('catnone');\">");
out.print(((List)mqform.getTranslationRefCode().get("NONE")).size());
out.write("</a></td>\n      \t\t</tr>\n\t\t\t<tr>\n      \t\t    <td class=\"i4bodytextlarge\">");
if (_jspx_meth_bean_message_8(_jspx_page_context))
        return;
out.write("</td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('headfootall');\">");
// The header and footer row follows the categories pattern: ALL and NONE counts from
// getTranslationConfig and a dash in the CHANGED column.
out.print(((List)mqform.getTranslationConfig().get("ALL")).size());
out.write("</a></td>\n      \t\t\t<td class=\"i4bodytext\">-</td>\n      \t\t\t<td class=\"i4bodytext\"><a href=\"javascript:translationInformation('headfootnone');\">");
out.print(((List)mqform.getTranslationConfig().get("NONE")).size());
out.write("</a></td>\n      \t\t</tr>\n      \t</table>\n     \t</div>\n     \t\n     \t<div style=\"padding-bottom: 10px;\">\n\t\t");
// All three radios bind to the refTypeRadio property of MIForm, so the browser submits at most one
// of EXPORTALL, EXPORTCHANGED or EXPORTNONE. Each label's for attribute matches the styleId that
// the radio's helper sets.
if (_jspx_meth_html_radio_0(_jspx_page_context))
        return;
out.write(" <label for=\"radExportAll\" class=\"i4bodytextlarge\">");
if (_jspx_meth_bean_message_9(_jspx_page_context))
        return;
out.write("</label><br />\n        ");
if (_jspx_meth_html_radio_1(_jspx_page_context))
        return;
out.write(" <label for=\"radExportChanged\" class=\"i4bodytextlarge\">");
if (_jspx_meth_bean_message_10(_jspx_page_context))
        return;
out.write("</label><br />\n        ");
if (_jspx_meth_html_radio_2(_jspx_page_context))
        return;
out.write(" <label for=\"radExportNone\" class=\"i4bodytextlarge\">");
if (_jspx_meth_bean_message_11(_jspx_page_context))
        return;
out.write("</label><br />\n   \t</div>\n   \t   \t\n   \t<div style=\"padding: 10px; padding-left:0px; width: 500px;\">\n   \t\n   \t\t<div style=\"float:right;\">\n   \t\t\t");
// The export button sits alone in a right-floated div and calls the client-side exportTranslation
// function when clicked.
if (_jspx_meth_app_button_0(_jspx_page_context))
        return;
out.write("\n   \t\t</div>\t\n\t</div>\t\n\t\t");

      } catch (Throwable t) {
        // SkipPageException means a tag ended the page on purpose, so that case is neither cleared
        // nor reported.
        if (!(t instanceof SkipPageException)){
          out = _jspx_out;
          // Output that is buffered but not yet sent is discarded, so error handling does not
          // follow a half-written fragment; a buffer size of zero means there is nothing to clear.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          // Hands the failure to the page context's error handling, for example a
          // NullPointerException caused by a missing MIForm attribute.
          if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
      } finally {
        // Runs on success, skip and error alike and returns the page context to the factory; the
        // null check covers a failure before the factory was obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
      }
  }

  /**
   * Writes the localized text for key mi.text.translation.step.two. Like every helper below, it
   * takes a handler from a pool, sets the page context and a null parent, runs the start and end
   * calls, and gives the handler back with reuse on both return paths so the pool keeps it. A
   * result of true means doEndTag returned SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    // The parent is null because this tag is not nested inside another custom tag.
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.translation.step.two");
    // The result of doStartTag is not checked; the tag has no body, so only doEndTag decides
    // whether the page continues.
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Heading of the ALL column, key mi.text.all; it follows the same pool, set and reuse steps as
   * the first helper.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.all");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Heading of the CHANGED column, key mi.text.changed.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.changed");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Heading of the NONE column, key mi.text.none.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.none");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Row label for the dashboard counts, key mi.text.dashboards.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.dashboards");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Row label for the report counts, key mi.text.reports.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.reports");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Row label for the view counts, key mi.text.views.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.views");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Row label for the category counts, key mi.text.categories.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.categories");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Row label for the header and footer counts, key mi.text.header.footer.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.header.footer");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Radio for exporting everything, value EXPORTALL, with element id radExportAll. Struts RadioTag
   * renders it checked when the refTypeRadio property of MIForm equals this value.
   */
  private boolean _jspx_meth_html_radio_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_0 = (org.apache.struts.taglib.html.RadioTag) _jspx_tagPool_html_radio_value_styleId_property_name.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_radio_0.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_0.setParent(null);
    // The property and the bean name together bind this radio to refTypeRadio on the MIForm bean;
    // the other two radios use the same pair, which makes them one group.
    _jspx_th_html_radio_0.setProperty("refTypeRadio");
    _jspx_th_html_radio_0.setName("MIForm");
    _jspx_th_html_radio_0.setStyleId("radExportAll");
    _jspx_th_html_radio_0.setValue("EXPORTALL");
    _jspx_th_html_radio_0.doStartTag();
    if (_jspx_th_html_radio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_styleId_property_name.reuse(_jspx_th_html_radio_0);
      return true;
    }
    _jspx_tagPool_html_radio_value_styleId_property_name.reuse(_jspx_th_html_radio_0);
    return false;
  }

  /**
   * Label text for the export-all radio, key mi.text.translation.export.all.
   */
  private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.translation.export.all");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Radio for exporting only changed items, value EXPORTCHANGED, with element id radExportChanged;
   * it takes a handler from the same pool as the first radio.
   */
  private boolean _jspx_meth_html_radio_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_1 = (org.apache.struts.taglib.html.RadioTag) _jspx_tagPool_html_radio_value_styleId_property_name.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_radio_1.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_1.setParent(null);
    _jspx_th_html_radio_1.setProperty("refTypeRadio");
    _jspx_th_html_radio_1.setName("MIForm");
    _jspx_th_html_radio_1.setStyleId("radExportChanged");
    _jspx_th_html_radio_1.setValue("EXPORTCHANGED");
    _jspx_th_html_radio_1.doStartTag();
    if (_jspx_th_html_radio_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_styleId_property_name.reuse(_jspx_th_html_radio_1);
      return true;
    }
    _jspx_tagPool_html_radio_value_styleId_property_name.reuse(_jspx_th_html_radio_1);
    return false;
  }

  /**
   * Label text for the export-changed radio, key mi.text.translation.export.changed.
   */
  private boolean _jspx_meth_bean_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mi.text.translation.export.changed");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Third radio of the group, value EXPORTNONE, with element id radExportNone.
   */
  private boolean _jspx_meth_html_radio_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_2 = (org.apache.struts.taglib.html.RadioTag) _jspx_tagPool_html_radio_value_styleId_property_name.get(org.apache.struts.taglib.html.RadioTag.class);
    _jspx_th_html_radio_2.setPageContext(_jspx_page_context);
    _jspx_th_html_radio_2.setParent(null);
    _jspx_th_html_radio_2.setProperty("refTypeRadio");
    _jspx_th_html_radio_2.setName("MIForm");
    _jspx_th_html_radio_2.setStyleId("radExportNone");
    _jspx_th_html_radio_2.setValue("EXPORTNONE");
    _jspx_th_html_radio_2.doStartTag();
    if (_jspx_th_html_radio_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_radio_value_styleId_property_name.reuse(_jspx_th_html_radio_2);
      return true;
    }
    _jspx_tagPool_html_radio_value_styleId_property_name.reuse(_jspx_th_html_radio_2);
    return false;
  }

  /**
   * Label text for the third radio, key mi.text.translation.export.none; it is the last message
   * helper that _jspService calls.
   */
  private boolean _jspx_meth_bean_message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent(null);
    _jspx_th_bean_message_11.setKey("mi.text.translation.export.none");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_11);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Renders the export button with the application's ButtonTag. The key mi.text.export selects its
   * caption, the styleId gives it the id exportTranslationButton, onclick runs exportTranslation,
   * and highlight is set to true. Like the other helpers, it returns the handler to its pool on
   * both paths and reports SKIP_PAGE as true.
   */
  private boolean _jspx_meth_app_button_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_app_button_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_highlight.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_app_button_0.setPageContext(_jspx_page_context);
    _jspx_th_app_button_0.setParent(null);
    _jspx_th_app_button_0.setKey("mi.text.export");
    _jspx_th_app_button_0.setStyleId("exportTranslationButton");
    _jspx_th_app_button_0.setOnclick("javascript:exportTranslation()");
    _jspx_th_app_button_0.setHighlight(true);
    _jspx_th_app_button_0.doStartTag();
    if (_jspx_th_app_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_highlight.reuse(_jspx_th_app_button_0);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_highlight.reuse(_jspx_th_app_button_0);
    return false;
  }
}
