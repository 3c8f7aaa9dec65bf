/*
 * Renders the distribute panel as an HTML fragment for a view held in the session. It builds a
 * StandardDistributeViewModel from the session's "SessionData" SessionBean, its "MIForm" form and
 * the request. The model's flags choose between a filter-value select and a hidden default field,
 * which share-URL box and label appear, and which of the distribute, email and embed buttons are
 * drawn. Labels and buttons come from small helper methods. Each helper borrows a tag handler from
 * one of three pools that _jspInit creates and _jspDestroy releases. Each helper returns true when
 * the tag asks to skip the page, and _jspService then stops writing and returns.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.mi.web.viewmodels.DistributeViewModel;
import com.brinorix.mi.web.viewmodels.StandardDistributeViewModel;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.UtilString;

import java.math.BigDecimal;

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

public final class Distribute_jsp extends HttpJspBase
    implements JspSourceDependent {


    private static final String cvsId = "$Id: Distribute.jsp,v 1.35 2014/07/08 00:23:37 devuser Exp $";

    /**
     * Returned through JspSourceDependent so the container can track the other files this page
     * depends on.
     */
    private static java.util.List dependants;

    public Object getDependants() {
        return dependants;
    }

    /**
     * Serves every bean:message label helper; handlers are taken with get and handed back with
     * reuse.
     */
    private org.apache.jasper.runtime.TagHandlerPool messageTagPool;
    /**
     * Serves the app:button handlers that never call setHighlight.
     */
    private org.apache.jasper.runtime.TagHandlerPool buttonTagPool;
    /**
     * Used only by the OK button, which sets highlight to true; keeping it apart means the other
     * buttons are never handed a handler on which setHighlight(true) was called.
     */
    private org.apache.jasper.runtime.TagHandlerPool highlightButtonTagPool;

    /**
     * Runs once per servlet instance before any request; every helper assumes these pools are
     * already non-null.
     */
    public void _jspInit() {
        messageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        buttonTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        highlightButtonTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pooled handlers when the servlet is taken out of service; after this the pools
     * must not be used again.
     */
    public void _jspDestroy() {
        messageTagPool.release();
        buttonTagPool.release();
        highlightButtonTagPool.release();
    }

    /**
     * Writes the whole fragment in page order; any helper returning true ends the method early,
     * but the finally block still releases the page context.
     */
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
            // Set before the writer is obtained so the UTF-8 charset applies to everything written
            // below.
            response.setContentType("text/html; charset=UTF-8");
            // No error-page URL, a session is required, output is buffered in 8192 bytes, and
            // autoflush is on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    	// If the session has no "SessionData" attribute, sb is null and the getBrowserInfo call
    	// below throws; the catch block then passes that to handlePageException.
    	SessionBean sb = ((SessionBean) session.getAttribute("SessionData"));
    	
    	// Internet Explorer below version 8 gets a plain wrapper instead of the styled select
    	String selectDivStyle = "styledSelect";
    	BrowserInfo browser = sb.getBrowserInfo();
		// For example, IE with version 7.5 compares below 8 and gets an empty class on the select
		// wrapper; version 8, or a null version, keeps "styledSelect".
		if (browser.isMSIE()) {
			BigDecimal bd = browser.getVersion();
			if (bd != null && bd.compareTo(new BigDecimal("8")) < 0){
				selectDivStyle = "";
			}
		}
    	
    	
    	
    	// Every branch below reads its flags, lists and URLs from this one model, so it must be
    	// built before any markup that depends on it.
    	DistributeViewModel vm = new StandardDistributeViewModel(sb, ((MIForm) session.getAttribute("MIForm")), request);

      out.write("\n<div style=\"padding:10px;\">\n\n<div id=\"distributeErrorsDiv\" class=\"child\"></div>\n\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n\n\t<tr>\n\t\t<td width=\"50%\"> \n");
 // Both branches write a form field named distributeFilterValues: a real select when filter
 // options are enabled, otherwise a hidden field fixed to DEFAULT.
 if (vm.getEnabledFilterValueOptions()) { 
      out.write("\n                <div class=\"distributeInfoText\">\n                \n");
 // A null or empty message skips both the text and its line break, so no blank line is left.
 if (!UtilString.isNullOrEmpty(vm.getViewMessage())) { 
      out.write("\n\t               ");
      out.print(vm.getViewMessage());
      out.write("<br /> \n");
 } 
 if (!UtilString.isNullOrEmpty(vm.getFilterValuesTitle())) { 
      out.write("\n\t\t\t\t\t");
      out.print(vm.getFilterValuesTitle());
      out.write(":<br /> \n");
 } 
      out.write("\n                </div>\n                <div class=\"");
      // Either "styledSelect" or the empty class chosen above for old IE.
      out.print(selectDivStyle);
      out.write("\" style=\"width: 288px;\">\n                  <select name=\"distributeFilterValues\" style=\"width: 320px;\" onchange=\"Distribute.filterValueChanged();\">\n");
 // Marks an option selected when its key equals the model's selected option; for example, with
 // keys A and B and selection B, only B gets the attribute.
 for (KeyValuePair<String> kvp : vm.getFilterValueOptions()) { 
						boolean selected = (kvp.getKey().equals(vm.getSelectedFilterValueOption())); 
      out.write("\n                    <option value=\"");
      // The key goes into an attribute and the display value into element text; each is escaped
      // with its own flag before writing.
      out.print( UtilString.xmlEscape(kvp.getKey(),true) );
      out.write('"');
      out.write(' ');
      out.print( selected ? "selected=\"selected\"" : "" );
      out.write('>');
      out.print( UtilString.xmlEscape(kvp.getValue(),false) );
      out.write("</option>\n");
 } 
 // Bookmarked entries follow a separator option that is disabled and has an empty value, so it
 // cannot be chosen. The separator is written only when the bookmark list is non-empty.
 if (vm.getFilterValueBookmarkedOptions().size() > 0) { 
      out.write("\n                    <option value=\"\" disabled=\"disabled\"> - - ");
// A true result means the label tag asked to skip the page, so nothing more is written.
if (_jspx_meth_bean_005fmessage_005f0(_jspx_page_context))
                                return;
      out.write(" - - </option>\n");
 for (KeyValuePair<String> kvp : vm.getFilterValueBookmarkedOptions()) { 
						boolean selected = (kvp.getKey().equals(vm.getSelectedFilterValueOption())); 
      out.write("\n                    <option value=\"");
      out.print( UtilString.xmlEscape(kvp.getKey(),true) );
      out.write('"');
      out.write(' ');
      out.print( selected ? "selected=\"selected\"" : "" );
      out.write('>');
      out.print( UtilString.xmlEscape(kvp.getValue(),false) );
      out.write("</option>\n");
 }
 } 
      out.write("\n                  </select>\n                </div>\n");
} else { 
      out.write("\n                <input type=\"hidden\" name=\"distributeFilterValues\" value=\"DEFAULT\" />\n");
 // Order matters: the dashboard test runs first, so a view flagged as both dashboard and
 // storyboard gets the dashboard label and the yfDashUrl id. With no external URL, nothing is
 // shown here.
 if (vm.getExternalURL() && vm.getDashboard()) { 
      out.write("\n\t\t\t\t<div class=\"distributeInfoText\">");
if (_jspx_meth_bean_005fmessage_005f1(_jspx_page_context))
                return;
      // The read-only box selects its whole text on click so the URL can be copied.
      out.write("</div>\n\t\t\t\t<input id=\"yfDashUrl\" style=\"width: 278px;\" type=\"text\" class=\"distributeInputBox\" readonly=\"readonly\" \n\t\t\t\t\tvalue=\"");
      out.print( UtilString.xmlEscape(vm.getExternalRunURL(),true) );
      out.write("\" onclick=\"this.select();\" />\n");
 } else if (vm.isStoryboard() && vm.getExternalURL()) { 
      out.write("\n\t\t\t\t<div class=\"distributeInfoText\">");
if (_jspx_meth_bean_005fmessage_005f2(_jspx_page_context))
                return;
      out.write("</div>\n\t\t\t\t<input id=\"yfReportUrl\" style=\"width: 278px;\" type=\"text\" class=\"distributeInputBox\" readonly=\"readonly\" \n\t\t\t\t\tvalue=\"");
      out.print( UtilString.xmlEscape(vm.getExternalRunURL(),true) );
      out.write("\" onclick=\"this.select();\" />\n");
 } else if (vm.getExternalURL()) { 
      out.write("\n\t\t\t\t<div class=\"distributeInfoText\">");
if (_jspx_meth_bean_005fmessage_005f3(_jspx_page_context))
                return;
      out.write("</div>\n\t\t\t\t<input id=\"yfReportUrl\" style=\"width: 278px;\" type=\"text\" class=\"distributeInputBox\" readonly=\"readonly\" \n\t\t\t\t\tvalue=\"");
      out.print( UtilString.xmlEscape(vm.getExternalRunURL(),true) );
      out.write("\" onclick=\"this.select();\" />\n");
 } 
}
      // The right-hand cell holds a nested table whose three cells are written whether or not
      // their buttons appear, so the row keeps three columns.
      out.write("\n\t\t</td>\n\t\t<td width=\"50%\" align=\"right\"> \n\t\t\t<table id=\"typeTbl\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n  \t\t\t\t<tr>\n    \t\t\t\t<td align=\"right\">\n     \t\t\t\t\t<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        \t\t\t\t\t<tr>\n          \t\t\t\t\t\t<td>\n          \t\t\t\t\t\t\t");
 // Each of the three buttons depends only on its own permission flag from the model.
 if (vm.getIsDistributeAllowed()) { 
      out.write("\n            \t\t\t\t\t\t\t");
if (_jspx_meth_app_005fbutton_005f0(_jspx_page_context))
                return;
      out.write("\n            \t\t\t\t\t\t");
} 
      out.write("\n          \t\t\t\t\t\t</td>\n          \t\t\t\t\t\t<td>\n          \t\t\t\t\t\t\t");
 if (vm.getIsEmailAllowed()) { 
      out.write("\n            \t\t\t\t\t\t\t");
if (_jspx_meth_app_005fbutton_005f1(_jspx_page_context))
                return;
      out.write("\n            \t\t\t\t\t\t");
} 
      out.write("\n          \t\t\t\t\t\t</td>\n          \t\t\t\t\t\t<td>\n         \t\t\t\t\t\t\t");
 if (vm.getIsEmbedAllowed()) { 
      out.write("\n            \t\t\t\t\t\t\t");
if (_jspx_meth_app_005fbutton_005f2(_jspx_page_context))
                return;
      out.write("\n            \t\t\t\t\t\t");
} 
      out.write("\n          \t\t\t\t\t\t</td>\n        \t\t\t\t\t</tr>\n      \t\t\t\t\t</table>\n    \t\t\t\t</td>\n    \t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n\n");
 // With filter options enabled, the URL box moves to its own full-width row (568px) instead of the
 // 278px box in the left cell. This row does not check isStoryboard, so a storyboard gets the
 // report URL label here.
 if (vm.getEnabledFilterValueOptions() && vm.getExternalURL()) { 
      out.write("\n    <tr>\n      <td colspan=\"2\">\n");
 if (vm.getDashboard()) { 
      out.write("\n                <div class=\"distributeInfoText\">");
if (_jspx_meth_bean_005fmessage_005f4(_jspx_page_context))
                return;
      out.write("</div>\n                <input id=\"yfDashUrl\" style=\"width: 568px;\" type=\"text\" class=\"distributeInputBox\" readonly=\"readonly\" value=\"");
      out.print( UtilString.xmlEscape(vm.getExternalRunURL(),true) );
      out.write("\" onclick=\"this.select();\" />\n");
} else { 
      out.write("\n                <div class=\"distributeInfoText\">");
if (_jspx_meth_bean_005fmessage_005f5(_jspx_page_context))
                return;
      out.write("</div>\n                <input id=\"yfReportUrl\" style=\"width: 568px;\" type=\"text\" class=\"distributeInputBox\" readonly=\"readonly\" value=\"");
      out.print( UtilString.xmlEscape(vm.getExternalRunURL(),true) );
      out.write("\" onclick=\"this.select();\" />\n");
} 
      out.write("\n      </td>\n    </tr>\n");
 } 
      // The hidden notifyByEmail field is always posted as YES, and the empty waitingButton div
      // sits beside the OK button in the same cell.
      out.write("\n\n\t<tr>\n\t\t<td colspan=\"2\">\n\t\t\t<hr class=\"greyDivider\" />\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td colspan=\"2\">\n\t\t\t<div id=\"distributeContent\"></div>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n\t\t\t<tr>\n\t   \t\t\t<td align=\"right\">\n\t   \t\t\t\t<input type=\"hidden\" name=\"notifyByEmail\" value=\"YES\" />\n\t     \t\t\t<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n\t       \t\t\t\t<tr>\n\t         \t\t\t\t<td>\t\n\t         \t\t\t\t\t<div id=\"waitingButton\" class=\"smallWaitingImage\"></div>\n\t           \t\t\t\t\t");
// The OK button is always drawn, highlighted and bound to Distribute.distributeSubmit().
if (_jspx_meth_app_005fbutton_005f3(_jspx_page_context))
                return;
      out.write("\n\t         \t\t\t\t</td>\n\t         \t\t\t\t<td>\n                                ");
// Cancel and Close are both always written and both call Distribute.closeDistribute().
if (_jspx_meth_app_005fbutton_005f4(_jspx_page_context))
                return;
      out.write("\n                                ");
if (_jspx_meth_app_005fbutton_005f5(_jspx_page_context))
                return;
      out.write("\n\t         \t\t\t\t</td>\n\t       \t\t\t\t</tr>\n\t     \t\t\t</table>\n\t   \t\t\t</td>\n\t   \t\t</tr>\n\t\t</table>\n\t</tr>\n</table>\n</div>\n");
    } catch( Throwable t ) {
      // SkipPageException means output was stopped on purpose, so it is dropped without error
      // handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing a non-empty buffer keeps half-written panel markup out of whatever the error
        // handling writes.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, on an early return and on error, so the page context is always handed
      // back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

    /**
     * Writes the localized mi.text.bookmarks label for the separator option. It borrows a
     * MessageTag, binds it to this page with no parent tag, runs start and end, and returns it to
     * the pool on both outcomes. It returns true only when doEndTag reports SKIP_PAGE.
     */
    private boolean _jspx_meth_bean_005fmessage_005f0(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_MessageTag_000001_000009 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_MessageTag_000001_000009.setPageContext(_jspx_page_context);
        _jspx_th_MessageTag_000001_000009.setParent(null);
        _jspx_th_MessageTag_000001_000009.setKey("mi.text.bookmarks");
        _jspx_th_MessageTag_000001_000009.doStartTag();
        if (_jspx_th_MessageTag_000001_000009.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_MessageTag_000001_000009);
            return true;
        }
        messageTagPool.reuse(_jspx_th_MessageTag_000001_000009);
        return false;
    }

    /**
     * Same pattern, writing the mi.text.tab.url label for the dashboard URL box in the left cell.
     */
    private boolean _jspx_meth_bean_005fmessage_005f1(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_MessageTag_000001_000010 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_MessageTag_000001_000010.setPageContext(_jspx_page_context);
        _jspx_th_MessageTag_000001_000010.setParent(null);
        _jspx_th_MessageTag_000001_000010.setKey("mi.text.tab.url");
        _jspx_th_MessageTag_000001_000010.doStartTag();
        if (_jspx_th_MessageTag_000001_000010.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_MessageTag_000001_000010);
            return true;
        }
        messageTagPool.reuse(_jspx_th_MessageTag_000001_000010);
        return false;
    }

    /**
     * Same pattern, writing the mi.text.storyboardurl label for the storyboard URL box in the left
     * cell.
     */
    private boolean _jspx_meth_bean_005fmessage_005f2(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_MessageTag_000001_000011 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_MessageTag_000001_000011.setPageContext(_jspx_page_context);
        _jspx_th_MessageTag_000001_000011.setParent(null);
        _jspx_th_MessageTag_000001_000011.setKey("mi.text.storyboardurl");
        _jspx_th_MessageTag_000001_000011.doStartTag();
        if (_jspx_th_MessageTag_000001_000011.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_MessageTag_000001_000011);
            return true;
        }
        messageTagPool.reuse(_jspx_th_MessageTag_000001_000011);
        return false;
    }

    /**
     * Same pattern, writing the mi.text.reporturl label for the plain report URL box in the left
     * cell.
     */
    private boolean _jspx_meth_bean_005fmessage_005f3(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_MessageTag_000001_000012 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_MessageTag_000001_000012.setPageContext(_jspx_page_context);
        _jspx_th_MessageTag_000001_000012.setParent(null);
        _jspx_th_MessageTag_000001_000012.setKey("mi.text.reporturl");
        _jspx_th_MessageTag_000001_000012.doStartTag();
        if (_jspx_th_MessageTag_000001_000012.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_MessageTag_000001_000012);
            return true;
        }
        messageTagPool.reuse(_jspx_th_MessageTag_000001_000012);
        return false;
    }

    /**
     * Borrows a plain ButtonTag for the distribute button, with id distributeButton and a click
     * handler that calls Distribute.setDistribute(). It returns the handler to buttonTagPool on
     * both outcomes and returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_app_005fbutton_005f0(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  app:button
        com.brinorix.tag.ButtonTag _jspx_th_ButtonTag_000001_000013 = (com.brinorix.tag.ButtonTag) buttonTagPool.get(com.brinorix.tag.ButtonTag.class);
        _jspx_th_ButtonTag_000001_000013.setPageContext(_jspx_page_context);
        _jspx_th_ButtonTag_000001_000013.setParent(null);
        _jspx_th_ButtonTag_000001_000013.setKey("mi.text.distribute");
        _jspx_th_ButtonTag_000001_000013.setStyleId("distributeButton");
        _jspx_th_ButtonTag_000001_000013.setOnclick("Distribute.setDistribute();");
        _jspx_th_ButtonTag_000001_000013.doStartTag();
        if (_jspx_th_ButtonTag_000001_000013.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            buttonTagPool.reuse(_jspx_th_ButtonTag_000001_000013);
            return true;
        }
        buttonTagPool.reuse(_jspx_th_ButtonTag_000001_000013);
        return false;
    }

    /**
     * Same pattern for the email button, with id emailButton and Distribute.setEmail() on click.
     */
    private boolean _jspx_meth_app_005fbutton_005f1(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  app:button
        com.brinorix.tag.ButtonTag _jspx_th_ButtonTag_000001_000014 = (com.brinorix.tag.ButtonTag) buttonTagPool.get(com.brinorix.tag.ButtonTag.class);
        _jspx_th_ButtonTag_000001_000014.setPageContext(_jspx_page_context);
        _jspx_th_ButtonTag_000001_000014.setParent(null);
        _jspx_th_ButtonTag_000001_000014.setKey("mi.text.email");
        _jspx_th_ButtonTag_000001_000014.setStyleId("emailButton");
        _jspx_th_ButtonTag_000001_000014.setOnclick("Distribute.setEmail();");
        _jspx_th_ButtonTag_000001_000014.doStartTag();
        if (_jspx_th_ButtonTag_000001_000014.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            buttonTagPool.reuse(_jspx_th_ButtonTag_000001_000014);
            return true;
        }
        buttonTagPool.reuse(_jspx_th_ButtonTag_000001_000014);
        return false;
    }

    /**
     * Same pattern for the embed button, with id embedButton and Distribute.setEmbed() on click.
     */
    private boolean _jspx_meth_app_005fbutton_005f2(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  app:button
        com.brinorix.tag.ButtonTag _jspx_th_ButtonTag_000001_000015 = (com.brinorix.tag.ButtonTag) buttonTagPool.get(com.brinorix.tag.ButtonTag.class);
        _jspx_th_ButtonTag_000001_000015.setPageContext(_jspx_page_context);
        _jspx_th_ButtonTag_000001_000015.setParent(null);
        _jspx_th_ButtonTag_000001_000015.setKey("mi.text.embed");
        _jspx_th_ButtonTag_000001_000015.setStyleId("embedButton");
        _jspx_th_ButtonTag_000001_000015.setOnclick("Distribute.setEmbed();");
        _jspx_th_ButtonTag_000001_000015.doStartTag();
        if (_jspx_th_ButtonTag_000001_000015.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            buttonTagPool.reuse(_jspx_th_ButtonTag_000001_000015);
            return true;
        }
        buttonTagPool.reuse(_jspx_th_ButtonTag_000001_000015);
        return false;
    }

    /**
     * Writes the mi.text.tab.url label again, this time for the full-width dashboard URL row; it
     * is a separate handler call from the left-cell one.
     */
    private boolean _jspx_meth_bean_005fmessage_005f4(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_MessageTag_000001_000016 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_MessageTag_000001_000016.setPageContext(_jspx_page_context);
        _jspx_th_MessageTag_000001_000016.setParent(null);
        _jspx_th_MessageTag_000001_000016.setKey("mi.text.tab.url");
        _jspx_th_MessageTag_000001_000016.doStartTag();
        if (_jspx_th_MessageTag_000001_000016.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_MessageTag_000001_000016);
            return true;
        }
        messageTagPool.reuse(_jspx_th_MessageTag_000001_000016);
        return false;
    }

    /**
     * Writes the mi.text.reporturl label for the full-width report URL row.
     */
    private boolean _jspx_meth_bean_005fmessage_005f5(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_MessageTag_000001_000017 = (org.apache.struts.taglib.bean.MessageTag) messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_MessageTag_000001_000017.setPageContext(_jspx_page_context);
        _jspx_th_MessageTag_000001_000017.setParent(null);
        _jspx_th_MessageTag_000001_000017.setKey("mi.text.reporturl");
        _jspx_th_MessageTag_000001_000017.doStartTag();
        if (_jspx_th_MessageTag_000001_000017.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            messageTagPool.reuse(_jspx_th_MessageTag_000001_000017);
            return true;
        }
        messageTagPool.reuse(_jspx_th_MessageTag_000001_000017);
        return false;
    }

    /**
     * Unlike the other buttons, this handler is taken from and returned to highlightButtonTagPool,
     * because it is the only one that sets highlight.
     */
    private boolean _jspx_meth_app_005fbutton_005f3(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  app:button
        com.brinorix.tag.ButtonTag _jspx_th_ButtonTag_000001_000018 = (com.brinorix.tag.ButtonTag) highlightButtonTagPool.get(com.brinorix.tag.ButtonTag.class);
        _jspx_th_ButtonTag_000001_000018.setPageContext(_jspx_page_context);
        _jspx_th_ButtonTag_000001_000018.setParent(null);
        _jspx_th_ButtonTag_000001_000018.setKey("mi.text.ok");
        _jspx_th_ButtonTag_000001_000018.setStyleId("distributeOk");
        _jspx_th_ButtonTag_000001_000018.setOnclick("javascript:Distribute.distributeSubmit()");
        // Set after the key, id and click handler but before doStartTag, so the highlight applies
        // to the markup the tag writes.
        _jspx_th_ButtonTag_000001_000018.setHighlight(true);
        _jspx_th_ButtonTag_000001_000018.doStartTag();
        if (_jspx_th_ButtonTag_000001_000018.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            highlightButtonTagPool.reuse(_jspx_th_ButtonTag_000001_000018);
            return true;
        }
        highlightButtonTagPool.reuse(_jspx_th_ButtonTag_000001_000018);
        return false;
    }

    /**
     * Plain button with id distributeCancel and the mi.text.cancel key, returned to buttonTagPool.
     */
    private boolean _jspx_meth_app_005fbutton_005f4(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  app:button
        com.brinorix.tag.ButtonTag _jspx_th_ButtonTag_000001_000019 = (com.brinorix.tag.ButtonTag) buttonTagPool.get(com.brinorix.tag.ButtonTag.class);
        _jspx_th_ButtonTag_000001_000019.setPageContext(_jspx_page_context);
        _jspx_th_ButtonTag_000001_000019.setParent(null);
        _jspx_th_ButtonTag_000001_000019.setKey("mi.text.cancel");
        _jspx_th_ButtonTag_000001_000019.setStyleId("distributeCancel");
        _jspx_th_ButtonTag_000001_000019.setOnclick("javascript:Distribute.closeDistribute()");
        _jspx_th_ButtonTag_000001_000019.doStartTag();
        if (_jspx_th_ButtonTag_000001_000019.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            buttonTagPool.reuse(_jspx_th_ButtonTag_000001_000019);
            return true;
        }
        buttonTagPool.reuse(_jspx_th_ButtonTag_000001_000019);
        return false;
    }

    /**
     * Plain button with id distributeClose and the mi.text.close key; its click handler is the
     * same one Cancel uses.
     */
    private boolean _jspx_meth_app_005fbutton_005f5(PageContext _jspx_page_context)
                throws Throwable {
        _jspx_page_context.getOut();
        //  app:button
        com.brinorix.tag.ButtonTag _jspx_th_ButtonTag_000001_000020 = (com.brinorix.tag.ButtonTag) buttonTagPool.get(com.brinorix.tag.ButtonTag.class);
        _jspx_th_ButtonTag_000001_000020.setPageContext(_jspx_page_context);
        _jspx_th_ButtonTag_000001_000020.setParent(null);
        _jspx_th_ButtonTag_000001_000020.setKey("mi.text.close");
        _jspx_th_ButtonTag_000001_000020.setStyleId("distributeClose");
        _jspx_th_ButtonTag_000001_000020.setOnclick("javascript:Distribute.closeDistribute()");
        _jspx_th_ButtonTag_000001_000020.doStartTag();
        if (_jspx_th_ButtonTag_000001_000020.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            buttonTagPool.reuse(_jspx_th_ButtonTag_000001_000020);
            return true;
        }
        buttonTagPool.reuse(_jspx_th_ButtonTag_000001_000020);
        return false;
    }
}
