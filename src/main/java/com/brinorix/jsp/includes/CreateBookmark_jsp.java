/*
 * Renders the HTML body of a create-bookmark dialog for the report held in the session's MIForm.
 * _jspService reads that report wrapper and checks whether every mandatory prompt filter is
 * complete. If one is not, it shows only a message. Otherwise it reads an org parameter that picks
 * between an included privacy panel with a search box and a pair of public/private radio buttons.
 * Each localized label and button comes from a small helper that borrows a tag handler from a pool
 * set up in _jspInit and released in _jspDestroy. When any helper returns true, the service method
 * stops writing at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportWrapperBean;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

public final class CreateBookmark_jsp
    extends HttpJspBase
    implements JspSourceDependent {



    private static final String cvsId = "$Id: CreateBookmark.jsp,v 1.4 2014/07/08 00:23:35 devuser Exp $";
    private static List<String> dependants;

    public Object getDependants() {
        return dependants;
    }

    private TagHandlerPool messageTagPool;
    /**
     * The OK button's handler, which also sets highlight, comes from this pool. The Cancel handler
     * comes from buttonTagPool, so the two kinds of button handler are never mixed in one pool.
     */
    private TagHandlerPool buttonHighlightTagPool;
    private TagHandlerPool buttonTagPool;

    /**
     * All three pools must exist before _jspService runs, because every helper method calls get on
     * one of them.
     */
    public void _jspInit() {
        messageTagPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
        buttonHighlightTagPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
        buttonTagPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Returns every pooled handler. After this call the pools must not be handed out again.
     */
    public void _jspDestroy() {
        messageTagPool.release();
        buttonHighlightTagPool.release();
        buttonTagPool.release();
    }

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
            // Passing true for the session flag is what makes the session available, so the later
            // session.getAttribute call can work. The 8192-character buffer with autoflush lets
            // the error path below clear output that has not been sent yet.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write("\n\n\n\n\n\n\n\n\n\n");


MIForm miForm;
OrgCache oc = OrgCache.getInstance();
ReportWrapperBean rwb;
// The page expects an MIForm under this session key whose current report wrapper is already set.
// Both the prompt filters and the org id are read from it.
miForm = (MIForm)session.getAttribute("MIForm");


rwb = miForm.getCurrentRwb();
// A bookmark can only be created once every mandatory prompt filter is filled in
boolean canCreateBookmark = true;
// Stops at the first filter that is both mandatory and incomplete. An empty filter list leaves the
// flag true. For example, with an optional incomplete filter A and a mandatory complete filter B
// the form is shown; if B were incomplete, only the mandatory-filters message would appear.
for (ReportFilterBean promptFilter : rwb.getPromptFilters()) {
	if (promptFilter.isMandatory(rwb) && promptFilter.isPromptIncomplete(rwb)) {
		canCreateBookmark = false;
		break;
	}
}

// Boolean.parseBoolean gives true only for the text "true" in any letter case. A missing parameter
// (null) or any other value gives false and selects the radio-button branch.
boolean privateReportSharing = Boolean.parseBoolean(oc.getOrgParm(miForm.getIpOrg(), "PRIVATEREPORTSHARE"));

out.write("\n\n<div style=\"padding: 20px;\">\n\n");
if (canCreateBookmark) {
out.write("\n\n  <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n    <tr>\n      <td class=\"i4bodytextgrey\">");
// A true result means the message tag asked to skip the rest of the page. The method returns
// without writing more, but the finally block still releases the page context.
if (doMessageBookmarks(_jspx_page_context)) return;
out.write("</td>\n    </tr>\n    <tr>\n      <td>&nbsp;</td>\n    </tr>\n    <tr>\n      <td><input type=\"text\" name=\"bookmarkName\" class=\"broadcastInput\" /></td>\n    </tr>\n    <tr>\n      <td><textarea name=\"bookmarkDesc\" class=\"broadcastInput\" style=\"width: 542px; height: 80px;\"></textarea></td>\n    </tr>\n    <tr>\n      <td class=\"i4bodytextgrey\">\n\n");
if (privateReportSharing) {
out.write("\n        <div id=\"bookmarkPrivacy\">\n          ");
// The included page writes into the same output stream at this point in the markup. With flush set
// to false, the buffered content written so far is not forced out first.
JspRuntimeLibrary.include(request, response, "BookmarkPrivacy.jsp", out, false);
out.write("\n        </div>\n\n        <div id=\"bookmarkPrivacySearch\" class=\"search-box-position\">\n          ");
// Builds a query string of five URL-encoded pairs, each encoded with the request's character
// encoding: key=bookmarkPrivacySearch, allowEmail=false, allowRecipientReports=false,
// restrictResults=false and height=100.
JspRuntimeLibrary.include(request, response, "SearchBox.jsp" + "?" + JspRuntimeLibrary.URLEncode("key", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("bookmarkPrivacySearch", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("allowEmail", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("allowRecipientReports", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("restrictResults", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+ "&" + JspRuntimeLibrary.URLEncode("height", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode("100", request.getCharacterEncoding()), out, false);
out.write("\n        </div>\n");
} else {
// The PUBLIC radio is pre-checked, so the bookmarkSecurity group starts as PUBLIC until the user
// picks PRIVATE.
out.write("\n        <div class=\"broadcastTextBoxPlain\">\n          <input type=\"radio\" name=\"bookmarkSecurity\" value=\"PUBLIC\" id=\"bmkSecRadPub\" checked=\"checked\" /> <label for=\"bmkSecRadPub\">");
if (doMessagePublic(_jspx_page_context)) return;
out.write("</label>\n          <input type=\"radio\" name=\"bookmarkSecurity\" value=\"PRIVATE\" id=\"bmkSecRadPrv\" /> <label for=\"bmkSecRadPrv\">");
if (doMessageNotPublic(_jspx_page_context)) return;
out.write("</label>\n        </div>\n");
}
out.write("\n\n      </td>\n    </tr>\n    <tr>\n      <td>&nbsp;</td>\n    </tr>\n    <tr>\n      <td align=\"right\">\n        <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n          <tr>\n            <td>\n              ");
if (doButtonOk(_jspx_page_context)) return;
out.write("\n            </td>\n            <td>\n              ");
if (doButtonCancel(_jspx_page_context)) return;
out.write("\n            </td>\n          </tr>\n        </table>\n      </td>\n    </tr>\n  </table>\n\n");
} else {
out.write("\n\n  <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n    <tr>\n      <td class=\"i4bodytextgreyheading\" align=\"center\">");
if (doMessageMandatoryFilters(_jspx_page_context)) return;
out.write("</td>\n    </tr>\n  </table>\n\n");
}
out.write("\n\n</div>\n");
    } catch (Throwable t) {
        // A SkipPageException is swallowed, so it ends the page quietly. Any other error first
        // discards the buffered partial HTML, then goes to the page context's exception handling.
        if (!(t instanceof SkipPageException)){
            out = _jspx_out;
            // Clearing is attempted only when the writer is buffered, that is, when its buffer
            // size is not zero.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
    } finally {
        // Runs on normal completion, on early returns from a helper, and after errors, so the page
        // context is always given back to the factory.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

/**
 * Borrows a MessageTag from messageTagPool and sets its key before running the start and end tag
 * calls. It returns true only when doEndTag answers SKIP_PAGE. On both paths the handler goes back
 * to the pool before returning, so it can serve the next message. The other helpers below follow
 * the same pattern with different keys or tags.
 */
private boolean doMessageBookmarks(PageContext _jspx_page_context)
               throws Throwable {
  _jspx_page_context.getOut();
  Tag _jspx_th_bean_message_0 = messageTagPool.get(MessageTag.class);
  _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
  _jspx_th_bean_message_0.setParent(null);
  ((MessageTag)_jspx_th_bean_message_0).setKey("mi.text.bookmarks.msg");
  _jspx_th_bean_message_0.doStartTag();
  if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
    messageTagPool.reuse(_jspx_th_bean_message_0);
    return true;
  }
  messageTagPool.reuse(_jspx_th_bean_message_0);
  return false;
}

/**
 * Label for the PUBLIC radio button. It is used only when private report sharing is off.
 */
private boolean doMessagePublic(PageContext _jspx_page_context)
               throws Throwable {
  _jspx_page_context.getOut();
  Tag _jspx_th_bean_message_1 = messageTagPool.get(MessageTag.class);
  _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
  _jspx_th_bean_message_1.setParent(null);
  ((MessageTag)_jspx_th_bean_message_1).setKey("mi.text.public");
  _jspx_th_bean_message_1.doStartTag();
  if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
    messageTagPool.reuse(_jspx_th_bean_message_1);
    return true;
  }
  messageTagPool.reuse(_jspx_th_bean_message_1);
  return false;
}

/**
 * Label for the PRIVATE radio button, paired with doMessagePublic in the same branch.
 */
private boolean doMessageNotPublic(PageContext _jspx_page_context)
               throws Throwable {
  _jspx_page_context.getOut();
  Tag _jspx_th_bean_message_2 = messageTagPool.get(MessageTag.class);
  _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
  _jspx_th_bean_message_2.setParent(null);
  ((MessageTag)_jspx_th_bean_message_2).setKey("mi.text.notpublic");
  _jspx_th_bean_message_2.doStartTag();
  if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
    messageTagPool.reuse(_jspx_th_bean_message_2);
    return true;
  }
  messageTagPool.reuse(_jspx_th_bean_message_2);
  return false;
}

/**
 * The OK button is highlighted and calls Bookmarks.saveBookmark() on click. Its styleId
 * createBookmarkOk gives it a fixed element id for scripts or styles to find.
 */
private boolean doButtonOk(PageContext _jspx_page_context)
               throws Throwable {
  _jspx_page_context.getOut();
  Tag _jspx_th_app_button_0 = buttonHighlightTagPool.get(ButtonTag.class);
  _jspx_th_app_button_0.setPageContext(_jspx_page_context);
  _jspx_th_app_button_0.setParent(null);
  ((ButtonTag)_jspx_th_app_button_0).setKey("mi.text.ok");
  ((ButtonTag)_jspx_th_app_button_0).setStyleId("createBookmarkOk");
  ((ButtonTag)_jspx_th_app_button_0).setHighlight(true);
  ((ButtonTag)_jspx_th_app_button_0).setOnclick("Bookmarks.saveBookmark();");
  _jspx_th_app_button_0.doStartTag();
  if (_jspx_th_app_button_0.doEndTag() == Tag.SKIP_PAGE) {
    buttonHighlightTagPool.reuse(_jspx_th_app_button_0);
    return true;
  }
  buttonHighlightTagPool.reuse(_jspx_th_app_button_0);
  return false;
}

/**
 * The Cancel button calls Bookmarks.close() on click. Since it does not set highlight, it uses the
 * plain buttonTagPool.
 */
private boolean doButtonCancel(PageContext _jspx_page_context)
               throws Throwable {
  _jspx_page_context.getOut();
  Tag _jspx_th_app_button_1 = buttonTagPool.get(ButtonTag.class);
  _jspx_th_app_button_1.setPageContext(_jspx_page_context);
  _jspx_th_app_button_1.setParent(null);
  ((ButtonTag)_jspx_th_app_button_1).setKey("mi.text.cancel");
  ((ButtonTag)_jspx_th_app_button_1).setStyleId("createBookmarkCancel");
  ((ButtonTag)_jspx_th_app_button_1).setOnclick("Bookmarks.close();");
  _jspx_th_app_button_1.doStartTag();
  if (_jspx_th_app_button_1.doEndTag() == Tag.SKIP_PAGE) {
    buttonTagPool.reuse(_jspx_th_app_button_1);
    return true;
  }
  buttonTagPool.reuse(_jspx_th_app_button_1);
  return false;
}

/**
 * The only content written when some mandatory prompt filter is still incomplete; the name,
 * description and button fields are never rendered in that case.
 */
private boolean doMessageMandatoryFilters(PageContext _jspx_page_context)
               throws Throwable {
  _jspx_page_context.getOut();
  Tag _jspx_th_bean_message_3 = messageTagPool.get(MessageTag.class);
  _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
  _jspx_th_bean_message_3.setParent(null);
  ((MessageTag)_jspx_th_bean_message_3).setKey("mi.text.bookmarks.mandatoryfilters.msg");
  _jspx_th_bean_message_3.doStartTag();
  if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
    messageTagPool.reuse(_jspx_th_bean_message_3);
    return true;
  }
  messageTagPool.reuse(_jspx_th_bean_message_3);
  return false;
}
}
