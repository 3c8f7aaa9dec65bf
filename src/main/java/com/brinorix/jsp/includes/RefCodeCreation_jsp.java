/*
 * Renders an HTML panel that lists reference codes (code, name and sort order) and lets the user
 * add, edit or delete them, reading its state from the MIForm bean kept in the HTTP session.
 * _jspService writes the static markup and, between fragments, calls one private helper per Struts
 * or app tag. Each helper borrows a handler from a TagHandlerPool field, configures and runs it,
 * and returns true when the tag asks to skip the rest of the page, which makes _jspService return
 * at once. The pools are built in _jspInit and released in _jspDestroy, so all requests to this
 * servlet instance share them. The form's search results produce one table row per code, and
 * getEdit() picks the highlighted row and whether Add or Update is offered.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.ReferenceCodeDescBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.TextTag;

/**
 * Servlet for one page: each request runs _jspService on the container's thread, and every request
 * to the same instance shares the tag handler pools held in the fields below.
 */
@SuppressWarnings("all")
public final class RefCodeCreation_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  private static final String cvsId = "$Id: RefCodeCreation.jsp,v 1.7 2014/07/08 00:23:35 devuser Exp $";
  
	/**
	 * Left null by this class, so getDependants reports no source files that this page depends on.
	 */
	private static java.util.List _jspx_dependants;

	/**
	 * Called by the Jasper runtime through JspSourceDependent; returns the static list as is, here
	 * null.
	 */
	public Object getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Pools of reusable tag handlers, one per tag class and attribute combination, so that a
	 * handler set up with one attribute set is never handed to a tag that sets a different set;
	 * each is created in _jspInit and released in _jspDestroy.
	 */
	private TagHandlerPool _jspx_tagPool_html_errors_nobody;
	private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
	private TagHandlerPool _jspx_tagPool_html_text_styleClass_property_name_nobody;
	private TagHandlerPool _jspx_tagPool_html_multibox_value_property_name_nobody;
	private TagHandlerPool _jspx_tagPool_html_text_styleClass_property_onkeydown_name_nobody;
	/**
	 * Shared by five helpers: the Add, Update, Edit, Delete-row and Cancel buttons all set the
	 * same three attributes, so they borrow from this single pool.
	 */
	private TagHandlerPool _jspx_tagPool_app_button_styleId_onclick_key_nobody;
	/**
	 * Used only by the red-highlighted delete button, which also sets redHighlight.
	 */
	private TagHandlerPool _jspx_tagPool_app_button_styleId_redHighlight_onclick_key_nobody;
	/**
	 * Used only by the highlighted save button, which also sets highlight.
	 */
	private TagHandlerPool _jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody;

	/**
	 * Runs once when the container initializes the servlet, before any request; every pool must
	 * exist here because the helper methods call get on them without a null check.
	 */
	public void _jspInit() {
		_jspx_tagPool_html_errors_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_bean_message_key_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_text_styleClass_property_name_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_multibox_value_property_name_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_text_styleClass_property_onkeydown_name_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_app_button_styleId_onclick_key_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_app_button_styleId_redHighlight_onclick_key_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Runs once when the container takes the servlet out of service; releasing each pool lets its
	 * pooled handlers be released, and no helper may use a pool after this.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_html_errors_nobody.release();
		_jspx_tagPool_bean_message_key_nobody.release();
		_jspx_tagPool_html_text_styleClass_property_name_nobody.release();
		_jspx_tagPool_html_multibox_value_property_name_nobody.release();
		_jspx_tagPool_html_text_styleClass_property_onkeydown_name_nobody.release();
		_jspx_tagPool_app_button_styleId_onclick_key_nobody.release();
		_jspx_tagPool_app_button_styleId_redHighlight_onclick_key_nobody.release();
		_jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody.release();
	}

	/**
	 * Writes the whole panel for one request in document order; any helper returning true (its tag
	 * returned SKIP_PAGE) ends the method early, and the finally block still releases the page
	 * context.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context creates its writer so that the UTF-8 charset applies to
			// everything written below.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments: no error page (null), a session is required (true), an 8192-character
			// buffer and auto-flush on, so output beyond 8192 characters reaches the client before
			// the page finishes.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			// Because the page context was asked for a session, this returns the existing session
			// or a new one, never null.
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n\n\n\n\n\n\n\n\n\n");

SessionBean sessionBean = (SessionBean) session.getAttribute("SessionData");
// The same bean the html tags below look up by the name MIForm; if the session has no such
// attribute, the first getSearchResults call throws, and the catch block hands the failure to the
// page context.
MIForm form = (MIForm) session.getAttribute("MIForm");
OrgCache oc = OrgCache.getInstance();

// handle initialization of references
if (form.getSearchResults().size() == 0 && form.getEdit() < 0 && form.getRcdb().getLanguageCode() == null)
{		
	form.setRcdb(null);
	form.getRcdb().setLanguageCode("EN");
}

boolean close = "close".equals(form.getAction());
List codes = oc.getOrgRefCodes(form.getIpOrg(), "DYNAMICFILTER");

      out.write("\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td>&nbsp;</td>\n    <td valign=\"top\">\n      <p>");
      // If the errors tag asked to skip the page, stop writing; the rest of the panel is never
      // sent.
      if (_jspx_meth_MI_errors_0(_jspx_page_context))
        return;
      out.write("</p>\n      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr>\n\t\t\t<td class=\"i4rptbuild_tbl_title\">");
      if (_jspx_meth_MI_message_0(_jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n      </table>\n      <table border=\"0\" cellpadding=\"1\" cellspacing=\"1\" class=\"i4tabbox\" width=\"100%\">  \n        <tr>\n          <td class=\"i4bodytext\" width=\"100\">&nbsp;");
      if (_jspx_meth_MI_message_1(_jspx_page_context))
        return;
      out.write(":</td>\n          <td width=\"341\">");
      if (_jspx_meth_MI_text_0(_jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n      </table>\n      <br />\n      <table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr>\n\t\t\t<td class=\"i4rptbuild_tbl_title\">");
      if (_jspx_meth_MI_message_2(_jspx_page_context))
        return;
      out.write("</td>\n\t    </tr>\n\t  </table>\n   <table border=\"0\" cellpadding=\"0\" cellspacing=\"1\" class=\"i4tabbox\" width=\"100%\">  \n\t<tr>\n\t <td>\n\t  <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">     \n      <tr>\n       <td class=\"i4tabletitle\" width=\"60\">&nbsp;</td>\n       <td class=\"i4tabletitle\" width=\"120\" align=\"left\">");
      if (_jspx_meth_MI_message_3(_jspx_page_context))
        return;
      out.write(":</td>\n       <td class=\"i4tabletitle\" width=\"400\" align=\"left\">");
      if (_jspx_meth_MI_message_4(_jspx_page_context))
        return;
      out.write(":</td>\n       <td class=\"i4tabletitle\" width=\"180\">");
      if (_jspx_meth_MI_message_5(_jspx_page_context))
        return;
      // The header row above and the entry row after the loop sit outside this fixed-height
      // (325px) scrolling div, so only the list of codes scrolls; their first three column widths
      // (60, 120, 400) match the data rows.
      out.write(":</td>\n      </tr>\n      </table>\n\t<div id=\"scroller\" style=\"overflow-y: scroll; width: 100%; height: 325px;\">\n\n        \n");

      // One nested table is written per search result; an empty result list writes no rows and
      // leaves the scroller empty.
      ReferenceCodeDescBean rcdb = null;
      String style = null;
      for (int ii = 0; ii < form.getSearchResults().size(); ii++)  {
        rcdb = (ReferenceCodeDescBean)form.getSearchResults().get(ii);
        // Only the row whose index equals getEdit() gets the edit style; a negative getEdit()
        // matches no index. Example: getEdit() of 2 highlights the third row and leaves rows 0, 1
        // and 3 plain.
        style = ii == form.getEdit() ? "i4tabledataedit" : "i4tabledata";

      out.write(" \n\t<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">  \n        <tr>\n          <td class=\"");
      out.print(style);
      out.write("\" width=\"60\" align=\"center\">");
      // Passes the row index so the checkbox value is that index as a string, letting selected
      // rows be identified by position in the search results.
      if (_jspx_meth_html_multibox_0(_jspx_page_context, ii))
        return;
      out.write("</td>\n          <td class=\"");
      out.print(style);
      // The link passes the list index, not the code, so it names the right entry only while the
      // search results keep the same order between rendering and the next request.
      out.write("\" width=\"120\"><a href=\"javascript:RefCodeCreation.refCodeEditCode(");
      out.print(ii);
      out.write(");\">");
      // The code is escaped with the xml mode of escapeText before it is placed inside the link
      // text.
      out.print(UtilString.escapeText(rcdb.getRefCode(), "xml"));
      out.write("</a></td>\n          <td class=\"");
      out.print(style);
      out.write("\" width=\"400\"><a href=\"javascript:RefCodeCreation.refCodeEditCode(");
      out.print(ii);
      out.write(");\">");
      // The description goes through makeHtmlSafe before being placed inside the link text.
      out.print(UtilString.makeHtmlSafe(rcdb.getShortDescription()));
      out.write("</a></td>\n          <td class=\"");
      out.print(style);
      out.write("\" width=\"165\">");
      // A null sort order writes a non-breaking space so the cell still renders with its height
      // and borders.
      out.print(rcdb.getScreenSortOrder() == null ? "&nbsp;" : rcdb.getScreenSortOrder().toString());
      out.write("</td>\n        </tr>\n      </table>\n");

      }

      // Closes the scroller and starts the entry row, whose three text boxes are bound to the
      // form's rcdb bean for a new or edited code.
      out.write("\n\n\t</div>\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">  \n      <tr>\n       <td class=\"i4tabledata\" width=\"60\">&nbsp;</td>\n       <td class=\"i4tabledata\" width=\"120\">");
      if (_jspx_meth_MI_text_1(_jspx_page_context))
        return;
      out.write("</td>\n       <td class=\"i4tabledata\" width=\"400\">");
      if (_jspx_meth_MI_text_2(_jspx_page_context))
        return;
      out.write("</td>\n       <td class=\"i4tabledata\" width=\"180\">\n       \t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n       \t\t<tr>\n       \t\t\t<td>\n       \t\t\t\t");
      if (_jspx_meth_MI_text_3(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t</td>\n\t\t\t\t<td align=\"right\">\n");

				// With no row being edited (getEdit() below zero) the Add button is shown;
				// otherwise the Update button replaces it, so exactly one of the two appears.
				if (form.getEdit() < 0) {
					
      out.write("\n\t\t\t\t\t");
      if (_jspx_meth_MI_button_0(_jspx_page_context))
        return;
      out.write('\n');

				} else {
					
      out.write("\n\t\t\t\t\t");
      if (_jspx_meth_MI_button_1(_jspx_page_context))
        return;
      out.write('\n');

				}
				
      out.write("\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n\t   </td>\n      </tr>\n      </table>\n     </td>\n    </tr>\n    <tr>\n    \t<td colspan=\"4\" align=\"right\" class=\"i4bodytext\">\n    \t");

			// Edit and Delete act on listed rows, so they are written only when there is at least
			// one search result.
			if (form.getSearchResults().size() > 0) {
			
      out.write("\n\t\t\t<table class=\"buttonRow\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td>\n\t\t\t\t\t\t");
      if (_jspx_meth_MI_button_2(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t\t<td>\n\t\t\t\t\t\t");
      if (_jspx_meth_MI_button_3(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n");

			}
			
      out.write("\n    \t</td>\n    </tr>\n   </table>\n  \t</tr>\n  \t<tr>\n    \t<td>&nbsp;</td>\n  \t</tr>\n    <tr>\n    <td width=\"20\">&nbsp;</td>\n    <td width=\"*\" align=\"right\">\n    \t<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        \t<tr>\n          \t\t<td align=\"right\" class=\"i4bodytext\">\n\t\t\t<table class=\"buttonRow\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td>\n\t\t\t\t\t\t");
      // Cancel is written on every request, whatever the form's state.
      if (_jspx_meth_MI_button_5(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t");

			// The delete button that calls refCodesDelete appears only while
			// getEditingReferenceType() is non-null.
			if (form.getEditingReferenceType() != null) {
			
      out.write("\n\t\t\t\t\t<td>\n\t\t\t\t\t\t");
      if (_jspx_meth_MI_redHighlightButton_0(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t");

			}
			
      out.write("\n\t\t\t\t\t<td>\n\t\t\t\t\t");

			// Picks the label key for the save button: save-and-close for a new reference type
			// (null), update-and-close when one is being edited.
			String key = form.getEditingReferenceType() == null ? "mi.text.save.close" : "mi.text.update.close";
			
      out.write("\n\t\t\t\t\t\t");
      if (_jspx_meth_MI_highlightButton_0(_jspx_page_context, key))
        return;
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>          \t\t\n\t\t\t </td>\n        \t</tr>\n      \t</table>\n    </td>\n    <td width=\"40\">&nbsp;</td>\n  </tr>\n</table>");
    } catch (Throwable t) {
      // SkipPageException is the normal way for a tag or include to end the page, so it is
      // swallowed without error handling.
      if (!(t instanceof SkipPageException)){
        // Goes back to the page's top-level writer before clearing, since the error output must go
        // through it.
        out = _jspx_out;
        // Discards whatever is still in the buffer so the error output does not follow half a
        // table; characters already flushed by auto-flush cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // With no error page set when the page context was created, the page context passes the
        // failure on to the container.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, early return and failure alike, returning the page context and its writer
      // to the factory; the null check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes any queued validation errors at the top of the panel. Like every helper below, it
   * borrows a handler, sets the page context and a null parent (the tag is not nested), runs start
   * and end, and returns the handler to its pool on both paths; true means the tag returned
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_MI_errors_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:errors
    org.apache.struts.taglib.html.ErrorsTag _jspx_th_MI_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) _jspx_tagPool_html_errors_nobody.get(org.apache.struts.taglib.html.ErrorsTag.class);
    _jspx_th_MI_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_MI_errors_0.setParent(null);
    int _jspx_eval_MI_errors_0 = _jspx_th_MI_errors_0.doStartTag();
    if (_jspx_th_MI_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_MI_errors_0);
      return true;
    }
    _jspx_tagPool_html_errors_nobody.reuse(_jspx_th_MI_errors_0);
    return false;
  }

  /**
   * Writes the localized title text found under the message key set below.
   */
  private boolean _jspx_meth_MI_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_MI_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_MI_message_0.setPageContext(_jspx_page_context);
    _jspx_th_MI_message_0.setParent(null);
    _jspx_th_MI_message_0.setKey("mi.text.dynamicfiltercode.details");
    int _jspx_eval_MI_message_0 = _jspx_th_MI_message_0.doStartTag();
    if (_jspx_th_MI_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_0);
    return false;
  }

  /**
   * Writes the localized label placed in front of the name text box.
   */
  private boolean _jspx_meth_MI_message_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_MI_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_MI_message_1.setPageContext(_jspx_page_context);
    _jspx_th_MI_message_1.setParent(null);
    _jspx_th_MI_message_1.setKey("mi.text.name");
    int _jspx_eval_MI_message_1 = _jspx_th_MI_message_1.doStartTag();
    if (_jspx_th_MI_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_1);
    return false;
  }

  /**
   * Renders a text input bound to refShortDesc of the MIForm bean, so it shows that property's
   * current value and its posted value goes back to the same property.
   */
  private boolean _jspx_meth_MI_text_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_MI_text_0 = (TextTag) _jspx_tagPool_html_text_styleClass_property_name_nobody.get(TextTag.class);
    _jspx_th_MI_text_0.setPageContext(_jspx_page_context);
    _jspx_th_MI_text_0.setParent(null);
    _jspx_th_MI_text_0.setProperty("refShortDesc");
    _jspx_th_MI_text_0.setStyleClass("i4longbox");
    _jspx_th_MI_text_0.setName("MIForm");
    int _jspx_eval_MI_text_0 = _jspx_th_MI_text_0.doStartTag();
    if (_jspx_th_MI_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass_property_name_nobody.reuse(_jspx_th_MI_text_0);
      return true;
    }
    _jspx_tagPool_html_text_styleClass_property_name_nobody.reuse(_jspx_th_MI_text_0);
    return false;
  }

  /**
   * Writes the localized title above the list of codes.
   */
  private boolean _jspx_meth_MI_message_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_MI_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_MI_message_2.setPageContext(_jspx_page_context);
    _jspx_th_MI_message_2.setParent(null);
    _jspx_th_MI_message_2.setKey("mi.text.dynamicfiltercode");
    int _jspx_eval_MI_message_2 = _jspx_th_MI_message_2.doStartTag();
    if (_jspx_th_MI_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_2);
    return false;
  }

  /**
   * Writes the header label for the code column.
   */
  private boolean _jspx_meth_MI_message_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_MI_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_MI_message_3.setPageContext(_jspx_page_context);
    _jspx_th_MI_message_3.setParent(null);
    _jspx_th_MI_message_3.setKey("mi.text.code");
    int _jspx_eval_MI_message_3 = _jspx_th_MI_message_3.doStartTag();
    if (_jspx_th_MI_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_3);
    return false;
  }

  /**
   * Writes the header label for the name column; it uses the same key as the label before the name
   * box.
   */
  private boolean _jspx_meth_MI_message_4(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_MI_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_MI_message_4.setPageContext(_jspx_page_context);
    _jspx_th_MI_message_4.setParent(null);
    _jspx_th_MI_message_4.setKey("mi.text.name");
    int _jspx_eval_MI_message_4 = _jspx_th_MI_message_4.doStartTag();
    if (_jspx_th_MI_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_4);
    return false;
  }

  /**
   * Writes the header label for the sort order column.
   */
  private boolean _jspx_meth_MI_message_5(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_MI_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_MI_message_5.setPageContext(_jspx_page_context);
    _jspx_th_MI_message_5.setParent(null);
    _jspx_th_MI_message_5.setKey("mi.text.sortorder");
    int _jspx_eval_MI_message_5 = _jspx_th_MI_message_5.doStartTag();
    if (_jspx_th_MI_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_MI_message_5);
    return false;
  }

  /**
   * Renders the row checkbox bound to the chk property of MIForm; it is checked when chk already
   * holds the value. Example: for ii of 3 the value is "3", checked only if chk contains "3".
   */
  private boolean _jspx_meth_html_multibox_0(PageContext _jspx_page_context, int ii)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:multibox
    MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_value_property_name_nobody.get(MultiboxTag.class);
    _jspx_th_html_multibox_0.setPageContext(_jspx_page_context);
    _jspx_th_html_multibox_0.setParent(null);
    _jspx_th_html_multibox_0.setProperty("chk");
    // The index is turned into a string because the value attribute is a string and is compared
    // with the strings held in chk.
    _jspx_th_html_multibox_0.setValue(String.valueOf(ii));
    _jspx_th_html_multibox_0.setName("MIForm");
    int _jspx_eval_html_multibox_0 = _jspx_th_html_multibox_0.doStartTag();
    if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_multibox_value_property_name_nobody.reuse(_jspx_th_html_multibox_0);
      return true;
    }
    _jspx_tagPool_html_multibox_value_property_name_nobody.reuse(_jspx_th_html_multibox_0);
    return false;
  }

  /**
   * Renders the input for the code of the entry row, read and written through getRcdb(), so the
   * form's rcdb bean must exist when this tag runs.
   */
  private boolean _jspx_meth_MI_text_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_MI_text_1 = (TextTag) _jspx_tagPool_html_text_styleClass_property_name_nobody.get(TextTag.class);
    _jspx_th_MI_text_1.setPageContext(_jspx_page_context);
    _jspx_th_MI_text_1.setParent(null);
    _jspx_th_MI_text_1.setProperty("rcdb.refCode");
    _jspx_th_MI_text_1.setStyleClass("i4shortbox");
    _jspx_th_MI_text_1.setName("MIForm");
    int _jspx_eval_MI_text_1 = _jspx_th_MI_text_1.doStartTag();
    if (_jspx_th_MI_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass_property_name_nobody.reuse(_jspx_th_MI_text_1);
      return true;
    }
    _jspx_tagPool_html_text_styleClass_property_name_nobody.reuse(_jspx_th_MI_text_1);
    return false;
  }

  /**
   * Renders the input for the description of the entry row, also read through the form's rcdb
   * bean.
   */
  private boolean _jspx_meth_MI_text_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_MI_text_2 = (TextTag) _jspx_tagPool_html_text_styleClass_property_name_nobody.get(TextTag.class);
    _jspx_th_MI_text_2.setPageContext(_jspx_page_context);
    _jspx_th_MI_text_2.setParent(null);
    _jspx_th_MI_text_2.setProperty("rcdb.shortDescription");
    _jspx_th_MI_text_2.setStyleClass("i4longbox");
    _jspx_th_MI_text_2.setName("MIForm");
    int _jspx_eval_MI_text_2 = _jspx_th_MI_text_2.doStartTag();
    if (_jspx_th_MI_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass_property_name_nobody.reuse(_jspx_th_MI_text_2);
      return true;
    }
    _jspx_tagPool_html_text_styleClass_property_name_nobody.reuse(_jspx_th_MI_text_2);
    return false;
  }

  /**
   * Renders the sort order input of the entry row; it is the only text box with a key handler.
   */
  private boolean _jspx_meth_MI_text_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_MI_text_3 = (TextTag) _jspx_tagPool_html_text_styleClass_property_onkeydown_name_nobody.get(TextTag.class);
    _jspx_th_MI_text_3.setPageContext(_jspx_page_context);
    _jspx_th_MI_text_3.setParent(null);
    _jspx_th_MI_text_3.setProperty("rcdb.screenSortOrder");
    _jspx_th_MI_text_3.setStyleClass("i4shortbox");
    // Pressing Enter (key code 13) in this box calls refcodeSubmit with 'add', whether or not a
    // row is being edited.
    _jspx_th_MI_text_3.setOnkeydown("if(event.keyCode==13) RefCodeCreation.refcodeSubmit('add');");
    _jspx_th_MI_text_3.setName("MIForm");
    int _jspx_eval_MI_text_3 = _jspx_th_MI_text_3.doStartTag();
    if (_jspx_th_MI_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_text_styleClass_property_onkeydown_name_nobody.reuse(_jspx_th_MI_text_3);
      return true;
    }
    _jspx_tagPool_html_text_styleClass_property_onkeydown_name_nobody.reuse(_jspx_th_MI_text_3);
    return false;
  }

  /**
   * Renders the Add button, written only while no row is being edited; clicking it calls
   * refCodeAdd in the browser.
   */
  private boolean _jspx_meth_MI_button_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_MI_button_0 = (ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_MI_button_0.setPageContext(_jspx_page_context);
    _jspx_th_MI_button_0.setParent(null);
    _jspx_th_MI_button_0.setKey("mi.text.add");
    _jspx_th_MI_button_0.setStyleId("addButton");
    _jspx_th_MI_button_0.setOnclick("RefCodeCreation.refCodeAdd()");
    int _jspx_eval_MI_button_0 = _jspx_th_MI_button_0.doStartTag();
    if (_jspx_th_MI_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_nobody.reuse(_jspx_th_MI_button_0);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_nobody.reuse(_jspx_th_MI_button_0);
    return false;
  }

  /**
   * Renders the Update button, written only while a row is being edited; clicking it calls
   * refCodeUpdate.
   */
  private boolean _jspx_meth_MI_button_1(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_MI_button_1 = (ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_MI_button_1.setPageContext(_jspx_page_context);
    _jspx_th_MI_button_1.setParent(null);
    _jspx_th_MI_button_1.setKey("mi.text.update");
    _jspx_th_MI_button_1.setStyleId("updateButton");
    _jspx_th_MI_button_1.setOnclick("RefCodeCreation.refCodeUpdate()");
    int _jspx_eval_MI_button_1 = _jspx_th_MI_button_1.doStartTag();
    if (_jspx_th_MI_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_nobody.reuse(_jspx_th_MI_button_1);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_nobody.reuse(_jspx_th_MI_button_1);
    return false;
  }

  /**
   * Renders the Edit button for listed rows, written only when search results exist; clicking it
   * calls refCodeEdit.
   */
  private boolean _jspx_meth_MI_button_2(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_MI_button_2 = (ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_MI_button_2.setPageContext(_jspx_page_context);
    _jspx_th_MI_button_2.setParent(null);
    _jspx_th_MI_button_2.setKey("mi.text.edit");
    _jspx_th_MI_button_2.setStyleId("editCodeButton");
    _jspx_th_MI_button_2.setOnclick("RefCodeCreation.refCodeEdit()");
    int _jspx_eval_MI_button_2 = _jspx_th_MI_button_2.doStartTag();
    if (_jspx_th_MI_button_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_nobody.reuse(_jspx_th_MI_button_2);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_nobody.reuse(_jspx_th_MI_button_2);
    return false;
  }

  /**
   * Renders the Delete button for listed rows, written only when search results exist; it calls
   * refCodeDelete, not the refCodesDelete used by the red button.
   */
  private boolean _jspx_meth_MI_button_3(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_MI_button_3 = (ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_MI_button_3.setPageContext(_jspx_page_context);
    _jspx_th_MI_button_3.setParent(null);
    _jspx_th_MI_button_3.setKey("mi.text.delete");
    _jspx_th_MI_button_3.setStyleId("deleteCodeButton");
    _jspx_th_MI_button_3.setOnclick("RefCodeCreation.refCodeDelete()");
    int _jspx_eval_MI_button_3 = _jspx_th_MI_button_3.doStartTag();
    if (_jspx_th_MI_button_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_nobody.reuse(_jspx_th_MI_button_3);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_nobody.reuse(_jspx_th_MI_button_3);
    return false;
  }

  /**
   * Renders the Cancel button, written on every request; clicking it calls refCodeClose.
   */
  private boolean _jspx_meth_MI_button_5(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_MI_button_5 = (ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_MI_button_5.setPageContext(_jspx_page_context);
    _jspx_th_MI_button_5.setParent(null);
    _jspx_th_MI_button_5.setKey("mi.text.cancel");
    _jspx_th_MI_button_5.setStyleId("cancelButton");
    _jspx_th_MI_button_5.setOnclick("RefCodeCreation.refCodeClose()");
    int _jspx_eval_MI_button_5 = _jspx_th_MI_button_5.doStartTag();
    if (_jspx_th_MI_button_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_nobody.reuse(_jspx_th_MI_button_5);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_nobody.reuse(_jspx_th_MI_button_5);
    return false;
  }

  /**
   * Renders the red-highlighted delete button, written only while a reference type is being
   * edited; it borrows from its own pool because it also sets redHighlight.
   */
  private boolean _jspx_meth_MI_redHighlightButton_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    com.brinorix.tag.ButtonTag _jspx_th_MI_redHighlightButton_0 = (ButtonTag) _jspx_tagPool_app_button_styleId_redHighlight_onclick_key_nobody.get(ButtonTag.class);
    _jspx_th_MI_redHighlightButton_0.setPageContext(_jspx_page_context);
    _jspx_th_MI_redHighlightButton_0.setParent(null);
    _jspx_th_MI_redHighlightButton_0.setKey("mi.text.delete");
    _jspx_th_MI_redHighlightButton_0.setStyleId("deleteButton");
    _jspx_th_MI_redHighlightButton_0.setOnclick("RefCodeCreation.refCodesDelete()");
    _jspx_th_MI_redHighlightButton_0.setRedHighlight(true);
    int _jspx_eval_MI_redHighlightButton_0 = _jspx_th_MI_redHighlightButton_0.doStartTag();
    if (_jspx_th_MI_redHighlightButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_redHighlight_onclick_key_nobody.reuse(_jspx_th_MI_redHighlightButton_0);
      return true;
    }
    _jspx_tagPool_app_button_styleId_redHighlight_onclick_key_nobody.reuse(_jspx_th_MI_redHighlightButton_0);
    return false;
  }

  /**
   * Renders the highlighted save button; the label key comes from the caller, so the same handler
   * serves both the save-and-close and update-and-close labels.
   */
  private boolean _jspx_meth_MI_highlightButton_0(PageContext _jspx_page_context, String key)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:button
    ButtonTag _jspx_th_MI_highlightButton_0 = (ButtonTag) _jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody.get(ButtonTag.class);
    _jspx_th_MI_highlightButton_0.setPageContext(_jspx_page_context);
    _jspx_th_MI_highlightButton_0.setParent(null);
    _jspx_th_MI_highlightButton_0.setKey(key);
    _jspx_th_MI_highlightButton_0.setStyleId("saveButton");
    _jspx_th_MI_highlightButton_0.setOnclick("RefCodeCreation.refCodeSave()");
    _jspx_th_MI_highlightButton_0.setHighlight(true);
    int _jspx_eval_MI_highlightButton_0 = _jspx_th_MI_highlightButton_0.doStartTag();
    if (_jspx_th_MI_highlightButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody.reuse(_jspx_th_MI_highlightButton_0);
      return true;
    }
    _jspx_tagPool_app_button_styleId_onclick_key_highlight_nobody.reuse(_jspx_th_MI_highlightButton_0);
    return false;
  }
}
