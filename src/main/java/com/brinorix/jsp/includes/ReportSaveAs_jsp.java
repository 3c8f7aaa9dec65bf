/*
 * Renders the "save as" panel for the report held in the session's MIForm. If that report has a
 * data set and ran without error, the panel is a form: a prefilled name and description, folder
 * and subfolder drop-downs, an included tag manager, a sharing section and OK/Cancel buttons;
 * otherwise it is a single message. _jspService reads the session beans and builds the folder
 * lists through OrgCache access checks, then writes the markup into the page's buffered writer.
 * Each message and button comes from a helper that borrows a tag handler from a pool, which
 * _jspInit creates and _jspDestroy releases. A helper returning true means the tag asked to skip
 * the rest of the page, and _jspService then returns at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

/**
 * One instance serves many requests, so the pool fields are shared state; each helper takes a
 * handler and returns it to its pool within the same call.
 */
public final class ReportSaveAs_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final String cvsId = "$Id: ReportSaveAs.jsp,v 1.8 2014/07/08 00:23:29 devuser Exp $";

  private static java.util.List dependants;

  /**
   * There is one pool per tag and attribute set: message tags that set only a key, buttons that
   * also set highlight, and buttons without highlight. A handler is only reused with the same
   * attribute set.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tag_button_onclick_key_highlight_styleId;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tag_button_onclick_key_styleId;

  public Object getDependants() {
    return dependants;
  }

  public void _jspInit() {
    // Runs before any request, so every helper finds its pool ready.
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tag_button_onclick_key_highlight_styleId = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_tag_button_onclick_key_styleId = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Returns all pooled handlers; no helper may run after this.
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_tag_button_onclick_key_highlight_styleId.release();
    _jspx_tagPool_tag_button_onclick_key_styleId.release();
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
      // The arguments give no error page URL, require a session, and ask for an 8192-byte buffer
      // with autoflush. The buffer lets the catch block discard partial output before error
      // handling.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Whitespace written ahead of the markup.
      out.write("\n\n\n\n\n\n\n\n\n\n\n");

	OrgCache oc = OrgCache.getInstance();
	// Both session attributes must be present and of these types. A missing one gives a
	// NullPointerException in the calls below, and a wrong type a ClassCastException; either ends
	// in the catch block.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	MIForm form = (MIForm) session.getAttribute("MIForm");
	ReportWrapperBean rwb = form.getCurrentRwb();
	ReportHeaderBean rhb = rwb.getReportHeader();
	// Both conditions must hold. A report with no data set, or with any run error other than
	// RUN_NOERROR, shows only the no-data message.
	boolean canSaveAs = (rwb.getDataSet() != null && rwb.getRunError() == ReportWrapperBean.RunError.RUN_NOERROR);
	// The default copy name is the current name, a space, and the localized suffix; for example
	// "Sales" with a suffix "(Copy)" gives "Sales (Copy)".
	String name = rhb.getReportName() + " "
			+ UtilString.getResourceString(request, "mi.text.report.copy.suffix");
	// trim strips surrounding whitespace, so the textarea body does not begin or end with stray
	// spaces or line breaks.
	String desc = UtilString.nullToSpace(rhb.getReportDescription()).trim();
	// The REPORT entries the user may READ are copied into an ArrayList, because getCategoryAccess
	// takes that type. It narrows them into cats, the folders offered in the first drop-down.
	ArrayList<RefCodeUtilBean> tempcats = new ArrayList<RefCodeUtilBean>(oc.getAccessList(sb, form.getIpOrg(), "REPORT", true, "READ"));
	ArrayList<RefCodeUtilBean> cats = oc.getCategoryAccess(sb, form.getIpOrg(), "REPORT", tempcats, "READ", true);
	// These are the subfolders linked by a PRIMARY relationship to the report's current category.
	// They are copied into a new list so the removals below change only this page's list.
	ArrayList<RefCodeUtilBean> subs = new ArrayList<RefCodeUtilBean>(oc.getOrgRltshpList(form.getIpOrg(), "PRIMARY", "RPTCATEGORY",
			rhb.getCategoryCode(), "RPTSUBCATEGORY"));
	String draftFolder = oc.getOrgParm(form.getIpOrg(), "DRAFTSTORAGE");
	RefCodeUtilBean rcub = null;
	// drop subfolders the user cannot update, and the draft folder
	for(int i = subs.size() - 1; i >= 0; i--) {
	  // Walking from the end means remove(i) only shifts elements already visited. With [A, B, C],
	  // removing C at index 2 leaves A and B at indexes 1 and 0 for the next passes.
	  rcub = subs.get(i);
	  // The access check on the report's current category comes first. The else-if keeps one entry
	  // from being removed twice, which would delete a different element at the same index. A null
	  // draftFolder matches nothing, since equals(null) is false.
	  if (!sb.hasKBAccess(form.getIpOrg(), "REPORT", rhb.getCategoryCode(), rcub.getValue2(), "UPDATE"))
	    subs.remove(i);
	  else if (rcub.getValue2().equals(draftFolder))
	    subs.remove(i);
	}
	// parseBoolean is true only for "true" in any letter case. A missing or other value gives
	// false, which selects the plain radio buttons below.
	boolean privateReportSharing = Boolean.parseBoolean(oc.getOrgParm(form.getIpOrg(), "PRIVATEREPORTSHARE"));

      out.write("\n\n<div style=\"padding: 20px;\">\n\n");
// The form branch; the else branch at the end writes only the no-data message.
if (canSaveAs) {
      out.write("\n\n  <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n    <tr>\n      <td class=\"i4bodytextgrey\" colspan=\"2\">");
// A true result means the tag returned SKIP_PAGE. Returning here stops output, and the finally
// block still releases the page context.
if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</td>\n    </tr>\n    <tr>\n      <td colspan=\"2\">&nbsp;</td>\n    </tr>\n    <tr>\n      <td colspan=\"2\"><input type=\"text\" name=\"saveAsRptName\" class=\"broadcastInput\" value=\"");
      // Escaped because the name sits inside a double-quoted value attribute; the textarea body
      // below passes false instead.
      out.print(UtilString.xmlEscape(name, true));
      out.write("\" /></td>\n    </tr>\n    <tr>\n      <td colspan=\"2\"><textarea name=\"saveAsRptDesc\" class=\"broadcastInput\" style=\"width: 542px; height: 80px;\">");
      out.print(UtilString.xmlEscape(desc, false));
      out.write("</textarea></td>\n    </tr>\n    <tr>\n      <td width=\"50%\">\n\n        <div class=\"customSelect styledSelect\">\n          <span></span>\n          <select name=\"saveAsRptCat\" onchange=\"Bookmarks.saveAsCatChanged();\">\n            <option value=\"\"> - - ");
if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write(" - - </option>\n");
 // Each folder the user may read becomes an option, with value2 as the code and value3 as the
 // label. The one equal to the report's current category is preselected.
 for (RefCodeUtilBean cat : cats) { 
      out.write("\n            <option value=\"");
      out.print(cat.getValue2());
      out.write('"');
      out.write(' ');
      out.print(cat.getValue2().equals(rhb.getCategoryCode()) ? "selected=\"selected\"" : "");
      out.write('>');
      out.print(UtilString.xmlEscape(cat.getValue3(), false));
      out.write("</option>\n");
 } 
      out.write("\n          </select>\n          <div class=\"customSelectIcon\"></div>\n        </div>\n\n      </td>\n      <td width=\"50%\">\n\n        <div class=\"customSelect styledSelect\">\n          <span></span>\n          <select name=\"saveAsRptSubCat\" onchange=\"Bookmarks.saveAsSubCatChanged();\">\n            <option value=\"\"> - - ");
if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write(" - - </option>\n");
 // Only subfolders that survived the UPDATE and draft filtering are listed. The one matching the
 // report's current subcategory is preselected.
 for (RefCodeUtilBean sub : subs) { 
      out.write("\n            <option value=\"");
      out.print(sub.getValue2());
      out.write('"');
      out.write(' ');
      out.print(sub.getValue2().equals(rhb.getSubCategoryCode()) ? "selected=\"selected\"" : "");
      out.write('>');
      out.print(UtilString.xmlEscape(sub.getValue3(), false));
      out.write("</option>\n");
 } 
      out.write("\n          </select>\n          <div class=\"customSelectIcon\"></div>\n        </div>\n\n      </td>\n    </tr>\n    <tr>\n      <td colspan=\"2\">\n        <div id=\"tags-area\" class=\"tags-area\">\n          ");
      // Includes TagManager.jsp with the query tagType=REPORT&style=saveReport, each part
      // URL-encoded in the request's character encoding. The indexOf test picks '?' because the
      // path has none, and false means the buffer is not flushed first.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, (new java.lang.StringBuilder("TagManager.jsp")).append("TagManager.jsp".indexOf('?') <= 0 ? '?' : '&').append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("tagType", request.getCharacterEncoding())).append("=").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("REPORT", request.getCharacterEncoding())).append("&").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("style", request.getCharacterEncoding())).append("=").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("saveReport", request.getCharacterEncoding())).toString(), out, false);
      out.write("\n        </div>\n      </td>\n    </tr>\n    <tr>\n      <td class=\"i4bodytextgrey\" colspan=\"2\">\n\n");
 // With sharing on, the privacy section and a search box replace the two radio buttons. The search
 // box is keyed bookmarkPrivacySearch, with email, recipient reports and result restriction all
 // set to false and a height of 100.
 if (privateReportSharing) { 
      out.write("\n        <div id=\"bookmarkPrivacy\">\n          ");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "BookmarkPrivacy.jsp", out, false);
      out.write("\n        </div>\n        <div id=\"bookmarkPrivacySearch\" class=\"search-box-position\">\n          ");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, (new java.lang.StringBuilder("SearchBox.jsp")).append("SearchBox.jsp".indexOf('?') <= 0 ? '?' : '&').append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("key", request.getCharacterEncoding())).append("=").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("bookmarkPrivacySearch", request.getCharacterEncoding())).append("&").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("allowEmail", request.getCharacterEncoding())).append("=").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())).append("&").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("allowRecipientReports", request.getCharacterEncoding())).append("=").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())).append("&").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("restrictResults", request.getCharacterEncoding())).append("=").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())).append("&").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("height", request.getCharacterEncoding())).append("=").append(org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("100", request.getCharacterEncoding())).toString(), out, false);
      out.write("\n        </div>\n");
 } else { 
      // PUBLIC is checked by default, so a user who changes nothing saves a public copy.
      out.write("\n        <div class=\"broadcastTextBoxPlain\">\n          <input type=\"radio\" name=\"bookmarkSecurity\" value=\"PUBLIC\" id=\"bmkSecRadPub\" checked=\"checked\" /> <label for=\"bmkSecRadPub\">");
if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write("</label>\n          <input type=\"radio\" name=\"bookmarkSecurity\" value=\"PRIVATE\" id=\"bmkSecRadPrv\" /> <label for=\"bmkSecRadPrv\">");
if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("</label>\n        </div>\n");
 } 
      out.write("\n\n      </td>\n    </tr>\n    <tr>\n      <td colspan=\"2\">&nbsp;</td>\n    </tr>\n    <tr>\n      <td align=\"right\" colspan=\"2\">\n        <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n          <tr>\n            <td>\n              ");
// The highlighted OK button calls Bookmarks.saveAs(); the Cancel button calls Bookmarks.close().
if (_jspx_meth_tag_button_5(_jspx_page_context))
        return;
      out.write("\n            </td>\n            <td>\n              ");
if (_jspx_meth_tag_button_6(_jspx_page_context))
        return;
      out.write("\n            </td>\n          </tr>\n        </table>\n      </td>\n    </tr>\n  </table>\n\n");
 } else { 
      // Shown when canSaveAs is false, in place of the whole form.
      out.write("\n\n  <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n    <tr>\n      <td class=\"i4bodytextgreyheading\" align=\"center\">");
if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      out.write("</td>\n    </tr>\n  </table>\n\n");
 } 
      out.write("\n\n</div>\n");
    } catch (Throwable t) {
      // SkipPageException marks a deliberate stop, so it is not reported. Any other throwable
      // first discards buffered output, so no half-built form comes before the error handling. The
      // size check guards clearBuffer, which an unbuffered writer would reject.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns and caught throwables, so the page context
      // goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized mi.text.saveas.msg prompt. The handler is returned to the pool on both
   * paths, and the result is true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.saveas.msg");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Same pattern for the placeholder option of the folder drop-down.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.selectfolder");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Same pattern for the placeholder option of the subfolder drop-down.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.selectsubcat");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Same pattern for the label of the PUBLIC radio button.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.public");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Same pattern for the label of the PRIVATE radio button.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.notpublic");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * The OK button sets highlight, so it draws from the pool for that four-attribute set.
   */
  private boolean _jspx_meth_tag_button_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.ButtonTag _jspx_th_tag_button_5 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_tag_button_onclick_key_highlight_styleId.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_tag_button_5.setPageContext(_jspx_page_context);
    _jspx_th_tag_button_5.setParent(null);
    _jspx_th_tag_button_5.setKey("mi.text.ok");
    _jspx_th_tag_button_5.setStyleId("saveAsRptOk");
    _jspx_th_tag_button_5.setHighlight(true);
    _jspx_th_tag_button_5.setOnclick("Bookmarks.saveAs();");
    _jspx_th_tag_button_5.doStartTag();
    if (_jspx_th_tag_button_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_tag_button_onclick_key_highlight_styleId.reuse(_jspx_th_tag_button_5);
      return true;
    }
    _jspx_tagPool_tag_button_onclick_key_highlight_styleId.reuse(_jspx_th_tag_button_5);
    return false;
  }

  /**
   * The Cancel button sets no highlight, so it uses the separate pool for buttons without it.
   */
  private boolean _jspx_meth_tag_button_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.ButtonTag _jspx_th_tag_button_6 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_tag_button_onclick_key_styleId.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_tag_button_6.setPageContext(_jspx_page_context);
    _jspx_th_tag_button_6.setParent(null);
    _jspx_th_tag_button_6.setKey("mi.text.cancel");
    _jspx_th_tag_button_6.setStyleId("saveAsRptCancel");
    _jspx_th_tag_button_6.setOnclick("Bookmarks.close();");
    _jspx_th_tag_button_6.doStartTag();
    if (_jspx_th_tag_button_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_tag_button_onclick_key_styleId.reuse(_jspx_th_tag_button_6);
      return true;
    }
    _jspx_tagPool_tag_button_onclick_key_styleId.reuse(_jspx_th_tag_button_6);
    return false;
  }

  /**
   * Same message pattern for the text shown when the report cannot be saved as a copy.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.saveas.nodata.msg");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
    return false;
  }
}
