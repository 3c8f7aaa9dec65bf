/*
 * Renders the storyboard global settings panel as an HTML fragment. It shows a heading, the
 * current thumbnail image with a link to pick another, a text field for the storyboard title, a
 * textarea for the description, and save and close buttons. Data comes from the session attributes
 * "SessionData" and "MIForm". _jspInit creates one tag handler pool per tag use, and _jspService
 * writes the markup. For each custom tag, _jspService calls a private helper that borrows a
 * handler from its pool, configures it, runs it and returns it. If a helper reports SKIP_PAGE,
 * rendering stops, and _jspDestroy releases every pool.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.models.images.ImageViewModel;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.tag.EntityButtonTag;
import com.brinorix.tag.MessageTag;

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
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.html.TextareaTag;

public final class storyboardGlobalSettingsSettings_jsp extends HttpJspBase implements JspSourceDependent {
	/**
	 * Private and static, and no code in this class assigns it, so getDependants always returns
	 * null.
	 */
	private static List jspDependants;
	/**
	 * Each field pools handlers for one tag use. highlightButtonPool and buttonPool both hold
	 * ButtonTag, but the highlighted save button draws only from the first and the close button
	 * only from the second, so each pool serves one fixed attribute set.
	 */
	private TagHandlerPool appMessagePool;
	private TagHandlerPool entityButtonPool;
	private TagHandlerPool beanMessagePool;
	private TagHandlerPool htmlTextPool;
	private TagHandlerPool htmlTextareaPool;
	private TagHandlerPool highlightButtonPool;
	private TagHandlerPool buttonPool;

	public Object getDependants() {
		return jspDependants;
	}

	/**
	 * This must run before _jspService, because every helper dereferences its pool without a null
	 * check.
	 */
	public void _jspInit() {
		appMessagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		entityButtonPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		beanMessagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		htmlTextPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		htmlTextareaPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		highlightButtonPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		buttonPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * After this, the pooled handlers are released, and any further rendering would go through
	 * released pools.
	 */
	public void _jspDestroy() {
		appMessagePool.release();
		entityButtonPool.release();
		beanMessagePool.release();
		htmlTextPool.release();
		htmlTextareaPool.release();
		highlightButtonPool.release();
		buttonPool.release();
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		JspFactory jspFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter jspOut = null;
		PageContext jspPageContext = null;
		try {
			jspFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// The arguments mean no error page URL, a session is required, an 8192-byte buffer is
			// used, and the buffer flushes automatically when full.
			pageContext = jspFactory.getPageContext(this, request, response, (String) null, true, 8192, true);
			jspPageContext = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// The original writer is kept in jspOut so the catch block can clear its buffer even
			// if out were reassigned.
			jspOut = out;
			out.write("\n\n\n\n\n\n\n");

	// The session must hold "MIForm". Its getSso chain is dereferenced without checks, so a
	// missing form or bean throws here and ends in handlePageException.
	SessionBean sso = (SessionBean)session.getAttribute("SessionData");
	MIForm miForm = (MIForm)session.getAttribute("MIForm");
	
	// thumbId is null when no thumbnail is set. The lookup below needs that null check before
	// thumbId is replaced with 0.
	Integer thumbId = miForm.getSso().getStoryboardBean().getThumbnailImageId();
	String imgName = "";
	// imgName stays "" when there are no image models, no thumbnail id, or no model for that id.
	// For example, with thumbId 7 and no entry for 7, imgName is "" and the thumbnail div later
	// gets the class "child".
	if(miForm.getImageModels() != null && thumbId != null) {
		try {
	 		if(miForm.getImageModels().get(thumbId) != null) {
				// The stored entry is cast to ImageViewModel, and its name may itself be null,
				// which the class test below also handles.
				imgName = ((ImageViewModel) miForm.getImageModels().get(thumbId)).getName();
			}
		}catch(NumberFormatException nfe) {
			imgName = "";
		}
	}
	// The defaulting happens after the lookup, so a missing thumbnail is never looked up as id 0.
	// The hidden field then always carries a number.
	if(thumbId == null) {
		thumbId = 0;
	}
    out.write("\n\t<div class=\"globalSettingTitle\" style=\"padding-bottom: 15px;\">\n\t\t");
    // Every helper returns true only when its tag's doEndTag asks to skip the page. Returning here
    // stops all further output, while the finally block still releases the page context.
    if (_jspx_meth_app_message_0(jspPageContext))
        return;
    out.write("\n\t</div>\n\t\n\t<div class=\"globalSettingText\">\n\t\t");
    if (_jspx_meth_app_message_1(jspPageContext))
        return;
    out.write(":\n\t</div>\n  \t<div style=\"padding-bottom: 15px;\">\n\t\t<input type=\"hidden\" id=\"storyboardThumbnailId\" value=\"");
    // This prints the possibly defaulted id, for example 0 when no thumbnail is set.
    out.print(thumbId);
    out.write("\" />\n\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t\t<tr>\n\t\t\t\t<td>\n\t\t\t\t\t<div id=\"storyboardThumbnailDiv\" class=\"");
    // The class is empty when a non-empty name was found, and "child" when imgName is null or "".
    out.print(imgName != null && !"".equals(imgName) ? "" : "child");
    out.write("\">\n\t\t\t\t\t\t");
    // imgName is passed in because the helper has no access to this method's local variables.
    if (_jspx_meth_btn_entityButton_0(jspPageContext, imgName))
        return;
    out.write("\n\t\t\t\t\t</div>\n\t\t\t\t</td>\n\t\t\t\t<td valign=\"middle\" align=\"left\">\n\t\t\t\t\t&nbsp;<span class=\"i4bodytextsm\"><a href=\"javascript:selectThumbnailOpen();\">");
    if (_jspx_meth_bean_message_0(jspPageContext))
        return;
    out.write("</a></span>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n\t</div>\n\t\n\t<div class=\"globalSettingText\">\n\t\t");
    if (_jspx_meth_app_message_2(jspPageContext))
        return;
    out.write(":\n\t</div>\n\t<div style=\"padding-bottom: 15px;\">\n\t\t");
    if (_jspx_meth_html_text_0(jspPageContext))
        return;
    out.write("\n\t</div>\n\t\n\t<div class=\"globalSettingText\">\n\t\t");
    if (_jspx_meth_app_message_3(jspPageContext))
        return;
    out.write(": \n\t</div>\n\t<div style=\"padding-bottom: 15px;\">\n\t\t");
    if (_jspx_meth_html_textarea_0(jspPageContext))
        return;
    out.write("\n\t</div>\n\t\n\t\n\t<table width=\"100%\">\n\t\t<tr>\n\t\t\t<td align=\"right\">\n\t\t\t\t<table cellpadding=\"2\" cellspacing=\"0\" border=\"0\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td class=\"i4bodytext\">\n\t\t\t\t\t\t\t");

							// ajaxMessage is read fresh from the form on each render.
							String ajaxMessage = miForm.getAjaxMessage();
							
            out.write("\n\t\t\t\t\t\t\t");
            // The div is written only for non-blank text. For example, "  " trims to length 0 and
            // produces no div, while "Saved" is printed as given.
            if (ajaxMessage != null && ajaxMessage.trim().length() > 0) {
                out.write("\n\t\t\t\t\t\t\t\t<div id=\"ajaxMessage\">\n\t\t\t\t\t\t\t\t\t");
                out.print(ajaxMessage);
                out.write("\n\t\t\t\t\t\t\t\t</div>\n\t\t\t\t\t\t\t");
            }
            out.write("\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t");
            if (_jspx_meth_app_button_0(jspPageContext))
                return;
            out.write("\n\t\t\t\t\t\t</td>\n");
            out.write("\n\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t");
            if (_jspx_meth_app_button_1(jspPageContext))
                return;
            out.write("\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t</tr>\n\t</table>");
        } catch (Throwable t) {
			if (!(t instanceof SkipPageException)){
				out = jspOut;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (jspPageContext != null) jspPageContext.handlePageException(t);
			}
		} finally {
			// This runs after normal completion, early returns and exceptions alike, so the page
			// context is always handed back to the factory.
			if (jspFactory != null) jspFactory.releasePageContext(jspPageContext);
		}
	}

	/**
	 * Every helper follows the same steps: borrow a handler, set the page context, set a null
	 * parent because the tag is top level, set the attributes, and run start and end. The
	 * doStartTag result is ignored. Only doEndTag decides the return value, and the handler goes
	 * back to its pool on both paths.
	 */
	private boolean _jspx_meth_app_message_0(PageContext _jspx_page_context) throws Throwable {
		// The writer returned here is discarded, because the tag writes through the page context
		// it is given.
		_jspx_page_context.getOut();
		MessageTag _jspx_th_app_message_0 = (MessageTag) appMessagePool.get(MessageTag.class);
		_jspx_th_app_message_0.setPageContext(_jspx_page_context);
		_jspx_th_app_message_0.setParent(null);
		_jspx_th_app_message_0.setKey("mi.text.settings");
		_jspx_th_app_message_0.doStartTag();
		if (_jspx_th_app_message_0.doEndTag() == Tag.SKIP_PAGE) {
			appMessagePool.reuse(_jspx_th_app_message_0);
			return true;
		}
		appMessagePool.reuse(_jspx_th_app_message_0);
		return false;
	}

	private boolean _jspx_meth_app_message_1(PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_app_message_1 = (MessageTag) appMessagePool.get(MessageTag.class);
		_jspx_th_app_message_1.setPageContext(_jspx_page_context);
		_jspx_th_app_message_1.setParent(null);
		_jspx_th_app_message_1.setKey("mi.text.storyboard.select.thumbnail");
		_jspx_th_app_message_1.doStartTag();
		if (_jspx_th_app_message_1.doEndTag() == Tag.SKIP_PAGE) {
			appMessagePool.reuse(_jspx_th_app_message_1);
			return true;
		}
		appMessagePool.reuse(_jspx_th_app_message_1);
		return false;
	}

	private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		// This is the Struts bean message tag, a different class from the application MessageTag
		// used by the other message helpers, so it has its own pool.
		org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) beanMessagePool.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mi.text.imagemanager");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
			beanMessagePool.reuse(_jspx_th_bean_message_0);
			return true;
		}
		beanMessagePool.reuse(_jspx_th_bean_message_0);
		return false;
	}

	private boolean _jspx_meth_app_message_2(PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_app_message_2 = (MessageTag) appMessagePool.get(MessageTag.class);
		_jspx_th_app_message_2.setPageContext(_jspx_page_context);
		_jspx_th_app_message_2.setParent(null);
		_jspx_th_app_message_2.setKey("mi.text.storyboard.name");
		_jspx_th_app_message_2.doStartTag();
		if (_jspx_th_app_message_2.doEndTag() == Tag.SKIP_PAGE) {
			appMessagePool.reuse(_jspx_th_app_message_2);
			return true;
		}
		appMessagePool.reuse(_jspx_th_app_message_2);
		return false;
	}

	/**
	 * Struts resolves property as a nested path on the bean named "MIForm", so the input shows and
	 * submits sso.storyboardBean.title and gets the id globalSettingStoryboardTitle.
	 */
	private boolean _jspx_meth_html_text_0(PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		TextTag _jspx_th_html_text_0 = (TextTag) htmlTextPool.get(TextTag.class);
		_jspx_th_html_text_0.setPageContext(_jspx_page_context);
		_jspx_th_html_text_0.setParent(null);
		_jspx_th_html_text_0.setName("MIForm");
		_jspx_th_html_text_0.setProperty("sso.storyboardBean.title");
		_jspx_th_html_text_0.setStyleId("globalSettingStoryboardTitle");
		_jspx_th_html_text_0.setStyleClass("i4GreyInput");
		_jspx_th_html_text_0.doStartTag();
		if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
			htmlTextPool.reuse(_jspx_th_html_text_0);
			return true;
		}
		htmlTextPool.reuse(_jspx_th_html_text_0);
		return false;
	}

	private boolean _jspx_meth_app_message_3(PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_app_message_3 = (MessageTag) appMessagePool.get(MessageTag.class);
		_jspx_th_app_message_3.setPageContext(_jspx_page_context);
		_jspx_th_app_message_3.setParent(null);
		_jspx_th_app_message_3.setKey("mi.text.storyboard.description");
		_jspx_th_app_message_3.doStartTag();
		if (_jspx_th_app_message_3.doEndTag() == Tag.SKIP_PAGE) {
			appMessagePool.reuse(_jspx_th_app_message_3);
			return true;
		}
		appMessagePool.reuse(_jspx_th_app_message_3);
		return false;
	}

	/**
	 * This binds the same way as the title field, to sso.storyboardBean.description, with a fixed
	 * 400 by 80 pixel size.
	 */
	private boolean _jspx_meth_html_textarea_0(PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		TextareaTag _jspx_th_html_textarea_0 = (TextareaTag) htmlTextareaPool.get(TextareaTag.class);
		_jspx_th_html_textarea_0.setPageContext(_jspx_page_context);
		_jspx_th_html_textarea_0.setParent(null);
		_jspx_th_html_textarea_0.setName("MIForm");
		_jspx_th_html_textarea_0.setProperty("sso.storyboardBean.description");
		_jspx_th_html_textarea_0.setStyleId("globalSettingStoryboardDescription");
		_jspx_th_html_textarea_0.setStyleClass("i4GreyInput");
		_jspx_th_html_textarea_0.setStyle("width: 400px; height: 80px;");
		_jspx_th_html_textarea_0.doStartTag();
		if (_jspx_th_html_textarea_0.doEndTag() == Tag.SKIP_PAGE) {
			htmlTextareaPool.reuse(_jspx_th_html_textarea_0);
			return true;
		}
		htmlTextareaPool.reuse(_jspx_th_html_textarea_0);
		return false;
	}

	/**
	 * The save button is the only tag that sets highlight true, which is why it has its own pool.
	 */
	private boolean _jspx_meth_app_button_0(PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		ButtonTag _jspx_th_app_button_0 = (ButtonTag) highlightButtonPool.get(ButtonTag.class);
		_jspx_th_app_button_0.setPageContext(_jspx_page_context);
		_jspx_th_app_button_0.setParent(null);
		_jspx_th_app_button_0.setKey("mi.text.save");
		_jspx_th_app_button_0.setStyleId("storyboardGlobalSettingsSave");
		_jspx_th_app_button_0.setOnclick("StoryboardTopMenu.saveSettingsGlobal()");
		_jspx_th_app_button_0.setHighlight(true);
		_jspx_th_app_button_0.doStartTag();
		if (_jspx_th_app_button_0.doEndTag() == Tag.SKIP_PAGE) {
			highlightButtonPool.reuse(_jspx_th_app_button_0);
			return true;
		}
		highlightButtonPool.reuse(_jspx_th_app_button_0);
		return false;
	}

	/**
	 * The close button sets no highlight. Its onclick hides the storyboardGlobalSettings element.
	 */
	private boolean _jspx_meth_app_button_1(PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		ButtonTag _jspx_th_app_button_1 = (ButtonTag) buttonPool.get(ButtonTag.class);
		_jspx_th_app_button_1.setPageContext(_jspx_page_context);
		_jspx_th_app_button_1.setParent(null);
		_jspx_th_app_button_1.setKey("mi.text.close");
		_jspx_th_app_button_1.setStyleId("storyboardGlobalSettingsClose");
		_jspx_th_app_button_1.setOnclick("hideDiv('storyboardGlobalSettings')");
		_jspx_th_app_button_1.doStartTag();
		if (_jspx_th_app_button_1.doEndTag() == Tag.SKIP_PAGE) {
			buttonPool.reuse(_jspx_th_app_button_1);
			return true;
		}
		buttonPool.reuse(_jspx_th_app_button_1);
		return false;
	}

	/**
	 * imgName may be "" here. The delete click handler is always set, whether or not a thumbnail
	 * exists.
	 */
	private boolean _jspx_meth_btn_entityButton_0(PageContext _jspx_page_context, String imgName) throws Throwable {
		_jspx_page_context.getOut();
		EntityButtonTag _jspx_th_btn_entityButton_0 = (EntityButtonTag) entityButtonPool.get(EntityButtonTag.class);
		_jspx_th_btn_entityButton_0.setPageContext(_jspx_page_context);
		_jspx_th_btn_entityButton_0.setParent(null);
		_jspx_th_btn_entityButton_0.setName(imgName);
		_jspx_th_btn_entityButton_0.setDeleteonclick("javascript:removeThumbnailImage();");
		_jspx_th_btn_entityButton_0.setStyleId("storyboardThumbnail");
		_jspx_th_btn_entityButton_0.doStartTag();
		if (_jspx_th_btn_entityButton_0.doEndTag() == Tag.SKIP_PAGE) {
			entityButtonPool.reuse(_jspx_th_btn_entityButton_0);
			return true;
		}
		entityButtonPool.reuse(_jspx_th_btn_entityButton_0);
		return false;
	}
}
