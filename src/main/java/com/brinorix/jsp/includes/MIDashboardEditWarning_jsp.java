/*
 * Renders a confirmation popup shown before a dashboard tab or report is edited or deleted, with
 * the usage of that content by other people. Request parameters choose the content type, the
 * entity whose name fills the heading, the mode, and a JavaScript call for the confirm button. The
 * session's MIForm supplies the favourite list and access map that drive the usage text, up to ten
 * avatars and an overflow count. Each message and button comes from a tag handler pool created in
 * _jspInit and released in _jspDestroy. Any handler returning SKIP_PAGE stops rendering at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.data.DashboardDefinitionBean;
import com.brinorix.mi.data.ReportDefinitionBean;
import com.brinorix.mi.util.DashboardDefinitionCache;
import com.brinorix.mi.util.ReportDefinitionCache;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.SessionUtil;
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

public final class MIDashboardEditWarning_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final String cvsId = "$Id: MIDashboardEditWarning.jsp,v 1.17 2014/07/08 00:23:30 devuser Exp $";
  private static List _jspx_dependants;

  /**
   * Each pool serves handlers for one tag and attribute set. Every handler taken with get goes
   * back with reuse on both the normal and the SKIP_PAGE path, so a pool is never drained.
   */
  private TagHandlerPool _jspx_tagPool_bean_message_arg0_key;
  private TagHandlerPool _jspx_tagPool_bean_message_key;
  private TagHandlerPool _jspx_tagPool_mi_redButton_onclick_key_id_imageId;
  private TagHandlerPool _jspx_tagPool_mi_highlightButton_onclick_key_id_imageId;
  private TagHandlerPool _jspx_tagPool_mi_button_onclick_key_id_imageId;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * The pools must exist before _jspService runs, because every tag in it is drawn from one of
   * them; _jspDestroy releases the same five.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_arg0_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_redButton_onclick_key_id_imageId = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_highlightButton_onclick_key_id_imageId = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_mi_button_onclick_key_id_imageId = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_bean_message_arg0_key.release();
    _jspx_tagPool_bean_message_key.release();
    _jspx_tagPool_mi_redButton_onclick_key_id_imageId.release();
    _jspx_tagPool_mi_highlightButton_onclick_key_id_imageId.release();
    _jspx_tagPool_mi_button_onclick_key_id_imageId.release();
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
      // Requests a session and an 8192-byte autoflushing buffer; the buffer lets the catch block
      // discard partial output before handing an error on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");

  	// The page expects SessionData and MIForm already in the session; the form's content favourite
  	// list and access map feed everything after the heading.
  	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
  	RefCodeList.getInstance(sb);
  	OrgCache.getInstance();

  	MIForm miForm = (MIForm)session.getAttribute("MIForm");
  	
  	// Only the exact value "report" selects a report, and any other or missing contentType is
  	// treated as a dashboard.
  	boolean isReport = "report".equals(request.getParameter("contentType"));
  	// A missing or non-numeric entityId throws NumberFormatException here, which the catch block
  	// passes to handlePageException before anything beyond the leading newlines is written.
  	Integer entityId = Integer.valueOf(request.getParameter("entityId"));
  	String mode = request.getParameter("mode");
  	String fun = request.getParameter("jsCall");
  	// the buttons run only a plain call of a named function, such as editTab(); or deleteTab(12, true);
  	if (fun != null && !fun.matches("[\\w.$]+\\([\\w\\s,'|.$-]*\\);?")) {
  		// A call that fails the pattern is blanked, so the confirm button then only closes the
  		// popup.
  		fun = "";
  	}
  	
  	// i18n
	String contentName = null;
	
  	// The display name comes from the dashboard tab's short description or from the report
  	// header's name, looked up in the matching cache by entityId.
  	if (!isReport) {
  		DashboardDefinitionCache ddc = DashboardDefinitionCache.getInstance();
  		DashboardDefinitionBean ddb = ddc.getDashboardDefinition(entityId, null);
  		contentName = ddb.getDashboardTab().getShortDescription();
  		UtilString.getResourceString("mi.text.dashboard");
  		UtilString.getResourceString("mi.text.dashboard.tab");
	} else {
  		ReportDefinitionCache rdc = ReportDefinitionCache.getInstance();
  		ReportDefinitionBean rdb = rdc.getReportDefinition(entityId);
  		contentName = rdb.getReportHeader().getReportName();
  		UtilString.getResourceString("mi.text.report");
  		UtilString.getResourceString("mi.text.report");
	}

	//Truncate long names.
	int maxLength = 24;
	// The length test uses the trimmed name. A 30-character name keeps its first 21 characters,
	// trimmed, plus "..." for 24 in all.
	if (contentName.trim().length() > maxLength) {
		contentName = contentName.substring(0, maxLength - 3).trim() + "...";
	}
 	
    PersonSearchBean psb = null;
    PersonFavouriteBean pfb = null;

    // The mode picks the heading, the closing message and the confirm button; anything but "edit" means delete.
	boolean edit = "edit".equals(mode);
  	// Any mode other than the exact string "edit", including a missing one, takes the delete
  	// branch below.
  	boolean delete = !edit;
  	
  	// The confirm button runs this close call before the requested one, and the cancel button runs
  	// it alone.
  	String closeFun = "hideDiv('dashEditWarning');";

  	// For jsCall "deleteTab(12, true);" the onclick becomes "hideDiv('dashEditWarning');
  	// deleteTab(12, true);"; a blanked call leaves just the close call and a trailing space.
  	fun = closeFun + " " + fun;
  	String headingKey = null;
  	String usageOneKey = null;
  	String usageManyKey = null;
  	// The heading key depends on both content type and mode, while the usage keys depend only on
  	// content type.
  	if (isReport) {
  		if (edit) {
  			headingKey = "mi.text.content.edit.report";
  		} else {
  			headingKey = "mi.text.content.delete.report";
  		}
	  	usageOneKey = "mi.text.content.usage.report.one";
  		usageManyKey = "mi.text.content.usage.report.many";
  	} else {
  		if (edit) {
  			headingKey = "mi.text.content.edit.dashboard";
  		} else {
  			headingKey = "mi.text.content.delete.dashboard";
  		}
  		usageOneKey = "mi.text.content.usage.dashboard.one";
  		usageManyKey = "mi.text.content.usage.dashboard.many";
  	}
  	

      out.write("\n\n<div class=\"contentChangeConfirm\">\n    <div class=\"contentChangeConfirmInner\">\n\t\t");
      out.write("\n\t\t<div id=\"contentChangeWarningHeading\">\n\t\t    ");
      //  bean:message
      MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_arg0_key.get(MessageTag.class);
      // The name is XML-escaped before it is substituted as arg0, since the heading is written
      // straight into the markup.
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey(headingKey);
      _jspx_th_bean_message_0.setArg0(UtilString.xmlEscape(contentName, false));
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_bean_message_arg0_key.reuse(_jspx_th_bean_message_0);
        return;
      }
      _jspx_tagPool_bean_message_arg0_key.reuse(_jspx_th_bean_message_0);
      out.write("\n\t\t</div>\n\t\t<br />\n\t\t<div class=\"contentChangeWarningSub\">\n");
	// Exactly one favourite uses the singular key with no argument; any other size, zero included,
	// uses the plural key with the count as arg0.
	if (miForm.getContentFavouriteList().size() == 1) {
      out.write("\n            ");
      //  bean:message
      MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
      _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_1.setParent(null);
      _jspx_th_bean_message_1.setKey(usageOneKey);
      _jspx_th_bean_message_1.doStartTag();
      if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
        return;
      }
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      out.write('\n');
 	} else { 
      out.write("\n            ");
      //  bean:message
      MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_arg0_key.get(MessageTag.class);
      _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_2.setParent(null);
      _jspx_th_bean_message_2.setKey(usageManyKey);
      _jspx_th_bean_message_2.setArg0(String.valueOf(miForm.getContentFavouriteList().size()));
      _jspx_th_bean_message_2.doStartTag();
      if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_bean_message_arg0_key.reuse(_jspx_th_bean_message_2);
        return;
      }
      _jspx_tagPool_bean_message_arg0_key.reuse(_jspx_th_bean_message_2);
      out.write('\n');
}
      out.write("\n\t\t</div>\n\t\t<br />\n\t\t<div style=\"width:100%; height:110px;\">\n\t\t");

	// At most ten avatars fit the fixed 110px box; with 13 favourites, upper is 10 and the other 3
	// are reported as text below.
	int upper = miForm.getContentFavouriteList().size();
	if (upper > 10) {
		upper = 10;
	}

      out.write("\n\t\t");

		// Entries whose person is missing from the access map are skipped but still count toward
		// upper. So fewer than ten avatars can show even when the list is longer.
		for (int i = 0; i < upper; i++) {
			pfb = (PersonFavouriteBean)miForm.getContentFavouriteList().get(i);
			psb = (PersonSearchBean)miForm.getAccessMap().get(pfb.getIpPerson());

			if (psb == null) {
				continue;
			}
			// A missing full name stays null; otherwise it is escaped because it goes into the alt
			// and title attributes.
			String fullName = psb.getFullName() == null ? null : UtilString.xmlEscape(psb.getFullName(), false);
		
      out.write("\n\t\t\t<div class=\"contentChangeWarningImage\">\n\t\t\t\t<img src=\"");
      // The thumbnail URL carries the person id and a fixed 50x50 scale-fill size and is passed
      // through SessionUtil.encodeURL with the response.
      out.print(SessionUtil.encodeURL(new StringBuilder("MIAvatarImage.i4?id=").append(psb.getIpPerson()).append("&thumbSize=THUMB_SCALEFILL_50x50").toString(), response));
      out.write("\" \n\t\t\t\t\t alt=\"");
      out.print(fullName);
      out.write("\" title=\"");
      out.print(fullName);
      out.write("\"/>\n\t\t\t</div>\n\t\t");
}
		
      out.write("\n\t\t\n\t\t</div>\n\t\t");
 // The overflow line appears only when the list is longer than ten entries. With 11 entries
 // numOthers is 1 and the singular key is used without an argument; with 13 it is 3 and
 // "mi.text.edit.others" gets "3".
 if (miForm.getContentFavouriteList().size() > upper) { 
		// (already) short on space, use text ...
		int numOthers = miForm.getContentFavouriteList().size() - upper;
		
      out.write("\n\t\t<div class=\"contentChangeWarningSub\" style=\"margin-top:5px;width:100%; text-align: right\">\n\t\t\t");

			StringBuffer buf = new StringBuffer();
			buf.append(numOthers);
			if (numOthers == 1) {
			
      out.write("\n\t\t\t");
      // The helper returns true only when its tag asked to skip the page, so rendering stops here
      // as it does for inline tags.
      if (_jspx_meth_bean_message_3(_jspx_page_context)) {
        return;
      }
      out.write("\n\t\t\t");
} else { 
      out.write("\n\t\t\t");
      //  bean:message
      MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_arg0_key.get(MessageTag.class);
      _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_4.setParent(null);
      _jspx_th_bean_message_4.setKey("mi.text.edit.others");
      _jspx_th_bean_message_4.setArg0(buf.toString());
      _jspx_th_bean_message_4.doStartTag();
      if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_bean_message_arg0_key.reuse(_jspx_th_bean_message_4);
        return;
      }
      _jspx_tagPool_bean_message_arg0_key.reuse(_jspx_th_bean_message_4);
      out.write("\n\t\t\t");
 } 
      out.write("\n\t\t</div>\n\t\t");
 } 
      out.write("\n\t\t<br />\n\t\t\n\t\t\t");
 // Delete mode shows the continue-delete text and a red Delete button; edit mode shows the
 // continue-edit text and a highlighted OK button. Both run fun.
 if (delete) { 
      out.write("\n\t\t\t\t<div class=\"contentChangeBottomWarning\">\n\t\t\t\t\t<span class=\"contentChangeWarningSub\">\n\t\t\t\t\t\t");
      if (_jspx_meth_bean_message_6(_jspx_page_context)) {
        return;
      }
      out.write("\n\t\t\t\t\t</span>\n\t\t\t\t</div>\n\t\t\t\t<div class=\"contentChangeWarningButtonLine\">\n\t\t\t\t<div style=\"float:left;\">\n\t\t\t\t\t");
      //  app:button
      ButtonTag _jspx_th_mi_redButton_0 = (ButtonTag) _jspx_tagPool_mi_redButton_onclick_key_id_imageId.get(ButtonTag.class);
      _jspx_th_mi_redButton_0.setPageContext(_jspx_page_context);
      _jspx_th_mi_redButton_0.setParent(null);
      _jspx_th_mi_redButton_0.setKey("mi.text.delete");
      _jspx_th_mi_redButton_0.setStyleId("warningDeleteButton");
      _jspx_th_mi_redButton_0.setOnclick(fun);
      _jspx_th_mi_redButton_0.setRedHighlight(true);
      _jspx_th_mi_redButton_0.doStartTag();
      if (_jspx_th_mi_redButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_mi_redButton_onclick_key_id_imageId.reuse(_jspx_th_mi_redButton_0);
        return;
      }
      _jspx_tagPool_mi_redButton_onclick_key_id_imageId.reuse(_jspx_th_mi_redButton_0);
      out.write("\n\t\t\t\t</div>\n\t\t\t");
 } else { 
      out.write("\n\t\t\t\t<div class=\"contentChangeBottomWarning\">\n\t\t\t\t\t<span class=\"contentChangeWarningSub\">\n\t\t\t\t\t\t");
      if (_jspx_meth_bean_message_7(_jspx_page_context)) {
        return;
      }
      out.write("\n\t\t\t\t\t</span>\n\t\t\t\t</div>\t\t\t\n\t\t\t\t<div class=\"contentChangeWarningButtonLine\">\n\t\t\t\t<div style=\"float:left;\">\n\t\t\t\t\t");
      //  app:button
      ButtonTag _jspx_th_mi_highlightButton_0 = (ButtonTag) _jspx_tagPool_mi_highlightButton_onclick_key_id_imageId.get(ButtonTag.class);
      _jspx_th_mi_highlightButton_0.setPageContext(_jspx_page_context);
      _jspx_th_mi_highlightButton_0.setParent(null);
      _jspx_th_mi_highlightButton_0.setKey("mi.text.ok");
      _jspx_th_mi_highlightButton_0.setStyleId("warningOKButton");
      _jspx_th_mi_highlightButton_0.setOnclick(fun);
      _jspx_th_mi_highlightButton_0.setHighlight(true);
      _jspx_th_mi_highlightButton_0.doStartTag();
      if (_jspx_th_mi_highlightButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_mi_highlightButton_onclick_key_id_imageId.reuse(_jspx_th_mi_highlightButton_0);
        return;
      }
      _jspx_tagPool_mi_highlightButton_onclick_key_id_imageId.reuse(_jspx_th_mi_highlightButton_0);
      out.write("\n\t\t\t\t</div>\n\t\t\t");
 } 
      out.write("\n\t\t\t<div style=\"float:left;\">\n\t\t\t\t");
      //  app:button
      ButtonTag _jspx_th_mi_button_0 = (ButtonTag) _jspx_tagPool_mi_button_onclick_key_id_imageId.get(ButtonTag.class);
      _jspx_th_mi_button_0.setPageContext(_jspx_page_context);
      _jspx_th_mi_button_0.setParent(null);
      _jspx_th_mi_button_0.setKey("mi.text.cancel");
      _jspx_th_mi_button_0.setStyleId("warningCloseButton");
      _jspx_th_mi_button_0.setOnclick(closeFun);
      _jspx_th_mi_button_0.doStartTag();
      if (_jspx_th_mi_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_mi_button_onclick_key_id_imageId.reuse(_jspx_th_mi_button_0);
        return;
      }
      _jspx_tagPool_mi_button_onclick_key_id_imageId.reuse(_jspx_th_mi_button_0);
      out.write("\n\t\t\t</div>\n \t\t</div>\n\t</div>\n</div>");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released whether rendering finished, returned early on SKIP_PAGE or
      // failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the singular "one other person" text. Like the other helpers it returns true when the
   * tag's end asks to skip the rest of the page, and the caller then returns.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.edit.other");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the warning shown above the Delete button in delete mode, using the key-only pool.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.continue.delete");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Writes the warning shown above the OK button in edit mode, using the key-only pool.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.continue.edit");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
    return false;
  }
}
