/*
 * Renders an HTML fragment for editing a dashboard tab's metadata: a two-column table with a
 * labelled short-description text field, long-description and audience text areas, and OK and
 * Cancel buttons. _jspService writes the static markup in order and hands each label and input to
 * a private render method. Each render method borrows a tag handler from one of the pools set up
 * in _jspInit, runs it, and returns it to its pool. A true result from any render method means the
 * tag asked to skip the rest of the page, and _jspService then returns without writing more
 * markup.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.DashboardItem;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.OrgCache;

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
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.html.TextareaTag;

public final class ContentEditDashboardMetadata_jsp extends HttpJspBase
  implements JspSourceDependent
{
  private static final String cvsId = "$Id: ContentEditDashboardMetadata.jsp,v 1.4 2014/07/08 00:23:34 developer Exp $";
  private static List dependants;
  /**
   * Tag handlers are taken from these pools with get and handed back with reuse, so instances are
   * recycled across requests; each pool serves one tag class with one set of attributes.
   */
  private TagHandlerPool messageKeyPool;
  private TagHandlerPool textStyleClassPool;
  private TagHandlerPool textareaStyleClassPool;
  /**
   * The OK button sets highlight and draws from this pool; the Cancel button does not, and draws
   * from the next one.
   */
  private TagHandlerPool buttonStyleIdOnclickKeyHighlightPool;
  private TagHandlerPool buttonStyleIdOnclickKeyPool;

  public Object getDependants()
  {
    return dependants;
  }

  /**
   * Creates all five pools from the servlet config; they must exist before _jspService runs, since
   * every label, input and button step calls get on one of them.
   */
  public void _jspInit()
  {
    messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textStyleClassPool = TagHandlerPool.getTagHandlerPool(getServletConfig());

    textareaStyleClassPool = TagHandlerPool.getTagHandlerPool(getServletConfig());

    buttonStyleIdOnclickKeyHighlightPool = TagHandlerPool.getTagHandlerPool(getServletConfig());

    buttonStyleIdOnclickKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by every pool when the servlet is taken out of service; the pools
   * must not be used after this.
   */
  public void _jspDestroy()
  {
    messageKeyPool.release();
    textStyleClassPool.release();

    textareaStyleClassPool.release();

    buttonStyleIdOnclickKeyHighlightPool.release();

    buttonStyleIdOnclickKeyPool.release();
  }

  /**
   * Writes the metadata form: three label/input rows, then a nested table holding the two buttons,
   * stopping early if any tag returns SKIP_PAGE.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for a page context that takes part in the HTTP session, an
      // 8192-character output buffer and auto-flush; the catch block below only clears the buffer
      // when its size is non-zero.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");

      // The session must hold an MIForm, or the calls on mif throw and the catch block hands the
      // error to handlePageException; the item stored under the edit key must be a DashboardItem
      // or null, or the cast fails.
      SessionBean SessionData = (SessionBean)session.getAttribute("SessionData");
      MIForm mif = (MIForm)session.getAttribute("MIForm");
      OrgCache cache = OrgCache.getInstance();
      DashboardItem tab = (DashboardItem)mif.getContentItems().get(mif.getEditKey());

      // Picks the client-side object whose functions the buttons call: ReportList when the request
      // attribute page equals reportlist, otherwise BrowseContent, including when the attribute is
      // absent, since equals on the literal tolerates null.
      String varName = "BrowseContent";
      if("reportlist".equals(request.getAttribute("page"))) {
        varName = "ReportList";
      }

      out.write("\n\n<div style=\"padding: 20px;\">\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n  <tr>\n    <td class=\"i4bodytextgrey\" width=\"120\">");
      // Each render call returns true only when its tag's doEndTag gave SKIP_PAGE; the page then
      // ends where it stands without writing the remaining markup.
      if (renderTabNameMessage(_jspx_page_context))
        return; 
      out.write(":</td>\n    <td class=\"i4bodytextgrey\" width=\"331\">");
      if (renderShortDescriptionText(_jspx_page_context))
        return; 
      out.write("</td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytextgrey\" valign=\"top\">");
      if (renderDescriptionMessage(_jspx_page_context))
        return; 
      out.write(":</td>\n    <td class=\"i4bodytextgrey\" valign=\"top\">");
      if (renderLongDescriptionTextarea(_jspx_page_context))
        return; 
      out.write("</td>\n  </tr>\n  <tr>\n    <td class=\"i4bodytextgrey\" valign=\"top\">");
      if (renderAudienceMessage(_jspx_page_context))
        return; 
      out.write(":</td>\n    <td class=\"i4bodytextgrey\" valign=\"top\">");
      if (renderAudienceTextarea(_jspx_page_context))
        return; 
      out.write("</td>\n  </tr>\n\n  <tr>\n    <td colspan=\"2\" align=\"right\">\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td>\n");

            // Quotes the edit key as a script string; for example, with varName BrowseContent and
            // edit key 7 this gives BrowseContent.saveDashboardMetadata('7');.
            String onclick = varName + ".saveDashboardMetadata('" + mif.getEditKey() + "');";
          
      out.write("\n            ");

              // The button is a top-level tag, so its parent is null; on SKIP_PAGE the handler
              // goes back to its pool before the return, so the pool does not lose it.
              ButtonTag _jspx_th_html_button_0 = (ButtonTag) buttonStyleIdOnclickKeyHighlightPool.get(ButtonTag.class);
              _jspx_th_html_button_0.setPageContext(_jspx_page_context);
              _jspx_th_html_button_0.setParent(null);
              _jspx_th_html_button_0.setKey("mi.text.ok");
              _jspx_th_html_button_0.setStyleId("editDashMDOk");
              _jspx_th_html_button_0.setHighlight(true);
              _jspx_th_html_button_0.setOnclick(onclick);
              int _jspx_eval_html_button_0 = _jspx_th_html_button_0.doStartTag();
              if (_jspx_th_html_button_0.doEndTag() == Tag.SKIP_PAGE) {
                buttonStyleIdOnclickKeyHighlightPool.reuse(_jspx_th_html_button_0);
                return;
              }
              buttonStyleIdOnclickKeyHighlightPool.reuse(_jspx_th_html_button_0);
            
      out.write("\n          </td>\n          <td>\n");

            // The same onclick variable is reused for Cancel, whose handler takes no key.
            onclick = varName + ".cancelEditMetadata();";
          
      out.write("\n            ");

              // Same borrow, run and return steps as the OK button, from the pool without
              // highlight.
              ButtonTag _jspx_th_html_button_1 = (ButtonTag) buttonStyleIdOnclickKeyPool.get(ButtonTag.class);
              _jspx_th_html_button_1.setPageContext(_jspx_page_context);
              _jspx_th_html_button_1.setParent(null);
              _jspx_th_html_button_1.setKey("mi.text.cancel");
              _jspx_th_html_button_1.setStyleId("editDashMDCancel");
              _jspx_th_html_button_1.setOnclick(onclick);
              int _jspx_eval_html_button_1 = _jspx_th_html_button_1.doStartTag();
              if (_jspx_th_html_button_1.doEndTag() == Tag.SKIP_PAGE) {
                buttonStyleIdOnclickKeyPool.reuse(_jspx_th_html_button_1);
                return;
              }
              buttonStyleIdOnclickKeyPool.reuse(_jspx_th_html_button_1);
            
      out.write("\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n\n</div>");
    } catch (Throwable t) {
      // SkipPageException only signals a requested stop and is not reported; other errors discard
      // any unflushed buffered output and then go to handlePageException.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on errors and on every early return, so the page context always
      // goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized label for key mi.text.dashboard.tab.name; the handler returns to
   * messageKeyPool on both paths, and the result tells _jspService whether to stop.
   */
  private boolean renderTabNameMessage(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);

    _jspx_th_bean_message_0.setKey("mi.text.dashboard.tab.name");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_message_0);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Renders a text input bound to the nested property rgb.shortDescription of the MIForm bean,
   * with a fixed width of 300px; returns true only on SKIP_PAGE.
   */
  private boolean renderShortDescriptionText(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    TextTag _jspx_th_html_text_0 = (TextTag) textStyleClassPool.get(TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent(null);

    _jspx_th_html_text_0.setName("MIForm");
    _jspx_th_html_text_0.setProperty("rgb.shortDescription");
    _jspx_th_html_text_0.setStyleClass("broadcastInput");
    _jspx_th_html_text_0.setStyle("width: 300px;");
    int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
      textStyleClassPool.reuse(_jspx_th_html_text_0);
      return true;
    }
    textStyleClassPool.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Writes the localized label for key mi.text.description from the shared message pool, returning
   * true only on SKIP_PAGE.
   */
  private boolean renderDescriptionMessage(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_1 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);

    _jspx_th_bean_message_1.setKey("mi.text.description");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_message_1);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Renders a text area bound to rgb.longDescription on the MIForm bean, 80px high and 300px wide;
   * the handler goes back to textareaStyleClassPool before either return.
   */
  private boolean renderLongDescriptionTextarea(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    TextareaTag _jspx_th_html_textarea_0 = (TextareaTag) textareaStyleClassPool.get(TextareaTag.class);
    _jspx_th_html_textarea_0.setPageContext(_jspx_page_context);
    _jspx_th_html_textarea_0.setParent(null);

    _jspx_th_html_textarea_0.setName("MIForm");
    _jspx_th_html_textarea_0.setProperty("rgb.longDescription");
    _jspx_th_html_textarea_0.setStyleClass("broadcastInput");
    _jspx_th_html_textarea_0.setStyle("height: 80px; width: 300px;");
    int _jspx_eval_html_textarea_0 = _jspx_th_html_textarea_0.doStartTag();
    if (_jspx_th_html_textarea_0.doEndTag() == Tag.SKIP_PAGE) {
      textareaStyleClassPool.reuse(_jspx_th_html_textarea_0);
      return true;
    }
    textareaStyleClassPool.reuse(_jspx_th_html_textarea_0);
    return false;
  }

  /**
   * Writes the localized label for key mi.text.Audience; the key's capital letter is part of the
   * key as written.
   */
  private boolean renderAudienceMessage(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_message_2 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);

    _jspx_th_bean_message_2.setKey("mi.text.Audience");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_bean_message_2);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Renders a text area bound to rgb.audience on the MIForm bean, borrowing from the same pool as
   * the long-description area since both set the same attributes.
   */
  private boolean renderAudienceTextarea(PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    TextareaTag _jspx_th_html_textarea_1 = (TextareaTag) textareaStyleClassPool.get(TextareaTag.class);
    _jspx_th_html_textarea_1.setPageContext(_jspx_page_context);
    _jspx_th_html_textarea_1.setParent(null);

    _jspx_th_html_textarea_1.setName("MIForm");
    _jspx_th_html_textarea_1.setProperty("rgb.audience");
    _jspx_th_html_textarea_1.setStyleClass("broadcastInput");
    _jspx_th_html_textarea_1.setStyle("height: 80px; width: 300px;");
    int _jspx_eval_html_textarea_1 = _jspx_th_html_textarea_1.doStartTag();
    if (_jspx_th_html_textarea_1.doEndTag() == Tag.SKIP_PAGE) {
      textareaStyleClassPool.reuse(_jspx_th_html_textarea_1);
      return true;
    }
    textareaStyleClassPool.reuse(_jspx_th_html_textarea_1);
    return false;
  }
}
