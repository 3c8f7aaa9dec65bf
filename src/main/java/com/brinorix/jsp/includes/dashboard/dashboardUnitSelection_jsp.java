/*
 * Renders a Struts select list bound to MIForm's currentTab.currentTimeUnitSelection, with one
 * option per time unit that the current dashboard tab makes available. Each option's value is the
 * unit's name() and its label is the message looked up by the unit's key, so Struts marks the
 * option whose value matches the bound property as selected. Three pools, filled in _jspInit and
 * released in _jspDestroy, supply the select, option and message tags; each tag is borrowed, run
 * and returned within a request. Changing the choice calls setLinkedTimeUnit with the new value in
 * the browser.
 */
package com.brinorix.jsp.includes.dashboard;

import com.brinorix.mi.data.TimeUnit;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;

public final class dashboardUnitSelection_jsp extends HttpJspBase
    implements JspSourceDependent {

  
  private static List dependants;

  public Object getDependants() {
    return dependants;
  }

  /**
   * Each pool lends one handler type; a handler taken with get goes back through reuse so it can
   * be handed out again.
   */
  private TagHandlerPool selectTagPool;
  private TagHandlerPool optionTagPool;
  private TagHandlerPool messageTagPool;

  public void _jspInit() {
    selectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    optionTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    selectTagPool.release();
    optionTagPool.release();
    messageTagPool.release();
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

      out.write("\n\n\n\n\n\n\n\n");

	MIForm form = (MIForm)session.getAttribute("MIForm");
	// Read once here; the option loop inside the select body iterates this tab's available time
	// units.
	DashboardTabForm dtf = form.getCurrentTab();

      out.write("\n\t<div class=\"sidenav-content-area\">\n\t\t<table cellpadding=\"2\" cellspacing=\"1\" border=\"0\" width=\"100%\">\n\t\t\t<tr>\n\t\t\t\t<td align=\"left\">\n\t\t\t\t\t");
      SelectTag _jspx_th_html_select_0 = (SelectTag) selectTagPool.get(SelectTag.class);
      _jspx_th_html_select_0.setPageContext(_jspx_page_context);
      _jspx_th_html_select_0.setParent(null);
      _jspx_th_html_select_0.setName("MIForm");
      // A nested property path, read as getCurrentTab().getCurrentTimeUnitSelection() on the
      // session's MIForm.
      _jspx_th_html_select_0.setProperty("currentTab.currentTimeUnitSelection");
      _jspx_th_html_select_0.setStyleClass("i4med2box");
      _jspx_th_html_select_0.setOnchange("setLinkedTimeUnit(this.value);");
      int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
      // When doStartTag asks for a buffered body, out is switched to a pushed BodyContent so the
      // options are collected by the select tag; the matching popBody below must run or later
      // markup would go into that buffer.
      if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_0.setBodyContent((BodyContent) out);
          _jspx_th_html_select_0.doInitBody();
        }
        do {
          out.write("\n\t\t\t\t\t\t");

					// One option per available unit; an empty list yields a select with no
					// options.
					for(TimeUnit tu : dtf.getAvailableTimeUnits()){
					
          out.write("\n\t\t\t\t\t\t\t");
          OptionTag _jspx_th_html_option_0 = (OptionTag) optionTagPool.get(OptionTag.class);
          _jspx_th_html_option_0.setPageContext(_jspx_page_context);
          // The select tag is set as parent so the option sits inside it in the tag hierarchy.
          _jspx_th_html_option_0.setParent(_jspx_th_html_select_0);
          _jspx_th_html_option_0.setValue(tu.name());
          int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
          if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_option_0.setBodyContent((BodyContent) out);
              _jspx_th_html_option_0.doInitBody();
            }
            do {
              MessageTag _jspx_th_bean_message_0 = (MessageTag) messageTagPool.get(MessageTag.class);
              _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
              _jspx_th_bean_message_0.setParent(_jspx_th_html_option_0);
              // The message for the unit's key becomes the option's body, which the option tag
              // collects and uses as its label.
              _jspx_th_bean_message_0.setKey(tu.getKey());
              _jspx_th_bean_message_0.doStartTag();
              if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
                messageTagPool.reuse(_jspx_th_bean_message_0);
                return;
              }
              messageTagPool.reuse(_jspx_th_bean_message_0);
              int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
              // The body runs once unless doAfterBody asks for EVAL_BODY_AGAIN.
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          // doEndTag writes the finished option; on SKIP_PAGE the handler is returned to its pool
          // before the page stops.
          if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) {
            optionTagPool.reuse(_jspx_th_html_option_0);
            return;
          }
          optionTagPool.reuse(_jspx_th_html_option_0);
          out.write("\n\t\t\t\t\t\t");

					}
					
          out.write("\n\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores the page writer so the closing markup goes to the response rather than the
        // select's body buffer.
        if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      // doEndTag writes the select together with the collected options.
      if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) {
        selectTagPool.reuse(_jspx_th_html_select_0);
        return;
      }
      selectTagPool.reuse(_jspx_th_html_select_0);
      out.write("\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n\t</div>");
    } catch (Throwable t) {
      // SkipPageException stops quietly; any other failure, for example a NullPointerException
      // from a missing MIForm or current tab, clears buffered output and goes to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Releases the page context on every exit, including the SKIP_PAGE returns.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
