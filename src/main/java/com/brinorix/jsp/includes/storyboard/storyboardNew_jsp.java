/*
 * Renders the set-up dialog for a storyboard: a title field, a subtitle box, a description box, a
 * theme picker taken from a separate page, a hidden theme field and one action button. _jspService
 * writes the static markup in order and hands each label or form field to a private helper. Each
 * helper takes a tag handler from a pool, configures it, runs it and returns it to the pool. The
 * storyboard comes from the MIForm session attribute. The requestingAction parameter chooses
 * between new-version mode, with a prefilled subtitle and a create button, and plain mode, with a
 * save button. _jspInit must build the pools before any request, and _jspDestroy releases them.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.data.TextEntityBean;
import com.brinorix.mi.util.SlideComponentObject;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;

import java.io.IOException;
import java.util.Iterator;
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
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.html.TextareaTag;

/**
 * Request state lives only in locals of _jspService; the instance fields are the tag pools, which
 * every request shares.
 */
public final class storyboardNew_jsp extends HttpJspBase implements JspSourceDependent {
    private static List dependants;

    public Object getDependants() {
        return dependants;
    }

    /**
     * One pool per tag usage with its own attribute set; a handler taken with get is configured,
     * run and handed back with reuse on every exit path.
     */
    private TagHandlerPool messageKeyPool;
    private TagHandlerPool htmlTextPool;
    /**
     * Serves only the subtitle textarea, which sets a value attribute; htmlTextareaRowsPool serves
     * the description textarea.
     */
    private TagHandlerPool htmlTextareaValuePool;
    private TagHandlerPool htmlTextareaRowsPool;
    private TagHandlerPool htmlHiddenPool;
    private TagHandlerPool appButtonPool;

    /**
     * Runs before any request is served; every helper dereferences these pools without a null
     * check.
     */
    public void _jspInit() {
        messageKeyPool = TagHandlerPool
            .getTagHandlerPool(getServletConfig());
        htmlTextPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        htmlTextareaValuePool = TagHandlerPool
            .getTagHandlerPool(getServletConfig());
        htmlTextareaRowsPool = TagHandlerPool
            .getTagHandlerPool(getServletConfig());
        htmlHiddenPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        appButtonPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each of the six pools built in _jspInit.
     */
    public void _jspDestroy() {
        messageKeyPool.release();
        htmlTextPool.release();
        htmlTextareaValuePool.release();
        htmlTextareaRowsPool.release();
        htmlHiddenPool.release();
        appButtonPool.release();
    }

    /**
     * Writes the page top to bottom; any helper that reports a skip-page result makes this method
     * return at once, leaving the rest of the markup unwritten while finally still releases the
     * page context.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory factory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _originalOut = null;
        PageContext parentContext = null;

        try {
            factory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Asks for a session, an 8192-byte autoflushing buffer and no error page, so errors
            // reach handlePageException in the catch block.
            pageContext = factory.getPageContext(this, request, response,
                                                 null, true,
                                                 8192,
                                                 true);
            // The same context is passed to every helper and released in finally.
            parentContext = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _originalOut = out;

            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
            // Initialization
            MIForm form = (MIForm) session.getAttribute("MIForm");
            SessionBean sessionData = (SessionBean) session.getAttribute(
                "SessionData");
            String defaultThemeId = request.getParameter("defaultThemeId");
            String requestingAction = request.getParameter("requestingAction");

            // The title, description and theme fields bind to properties under sso on the form,
            // while the subtitle is read from sso's slides here.
            StoryboardObject sso = form.getSso();
            // Matching ignores case, so CREATENEWVERSION also selects new-version mode; an absent
            // parameter gives false.
            boolean newVersion = "createNewVersion".equalsIgnoreCase(
                requestingAction);
            // Stays empty outside new-version mode; the subtitle textarea is given this value
            // rather than its form property.
            String subtitle = "";
            if (newVersion) {
                // Retrieve subtitle from titlepage for a new version
                Iterator iter = sso.getSlides().iterator();
                // Only the first TITLEPAGE slide is examined: the break ends the loop there even
                // when that slide has no SUBTITLE component, leaving subtitle empty.
                while (iter.hasNext()) {
                    SlideObject so = (SlideObject) iter.next();
                    if ("TITLEPAGE".equals(so.getSlideBean()
                        .getSlideTypeCode())) {
                        SlideComponentObject sco = so
                            .getSlideComponentObject("SUBTITLE");
                        if (sco != null) {
                            // The component content is cast to TextEntityBean; other content would
                            // throw ClassCastException, which the catch block passes to
                            // handlePageException.
                            TextEntityBean teb = (TextEntityBean) sco.getContent();
                            subtitle = teb.getText();
                        }
                        break;
                    }
                }
            }

            out.write("\n\n<div id=\"initialSetupDiv\" style=\"overflow:hidden;\">\n<div style=\"height:580px; padding: 10px;\">\n");

            // Ad hoc storyboards get a notice above the form, drawn from the adhoc init message
            // key.
            if (sso.isForceAdhoc()) {
                out.write("\n<div class=\"initStoryboardNoSave\">\n\t");
                // A true result means the tag asked to skip the rest of the page.
                if (doMessageTagAdhoc(parentContext)) {
                    return;
                }
                out.write("\n</div>\n");
            }
            out.write("\n\n<table height=\"100%\" width=\"100%\">\n\t<tr>\n\t\t<td valign=\"top\">\n\t\t\t<table width=\"100%\" cellpadding=\"2\" cellspacing=\"1\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"i4bodytext\" width=\"100\" valign=\"top\">");
            if (doMessageTagTitle(parentContext)) {
                return;
            }
            out.write(":</td>\n\t\t\t\t\t<td>\n\t\t\t\t\t\t");
            if (doHtmlTextTitle(parentContext)) {
                return;
            }
            out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"i4bodytext\" width=\"100\" valign=\"top\">");
            if (doMessageTagSubtitle(parentContext)) {
                return;
            }
            out.write(":</td>\n\t\t\t\t\t<td class=\"i4bodytext\">\n\t\t\t\t\t\t");
            // Written inline because it needs the local subtitle; the handler goes back to
            // htmlTextareaValuePool on both the skip path and the normal path.
            TextareaTag textareaVar = (TextareaTag) htmlTextareaValuePool
                .get(TextareaTag.class);
            textareaVar.setPageContext(parentContext);
            textareaVar.setParent(null);
            textareaVar.setName("MIForm");
            textareaVar.setStyleId("storyboardSubtitle");
            // The field posts under initialSlideSubTitle, a plain form property, unlike title and
            // description, which bind to nested sso properties.
            textareaVar.setProperty("initialSlideSubTitle");
            textareaVar.setStyleClass("i4GreyInput");
            textareaVar.setRows("3");
            // In plain mode this is the empty string, so the box starts blank.
            textareaVar.setValue(subtitle);
            textareaVar.doStartTag();

            int doEndTag = textareaVar.doEndTag();
            if (doEndTag == Tag.SKIP_PAGE) {
                htmlTextareaValuePool.reuse(textareaVar);
                return;
            }
            htmlTextareaValuePool.reuse(textareaVar);
            out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"i4bodytext\" width=\"100\" valign=\"top\">");
            if (doMessageTagDescription(parentContext)) {
                return;
            }
            out.write(":</td>\n\t\t\t\t\t<td>\n\t\t\t\t\t\t");
            if (doHtmlTextareaDescription(parentContext)) {
                return;
            }
            out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"i4bodytext\" width=\"100\" valign=\"top\">");
            if (doMessageTagTheme(parentContext)) {
                return;
            }
            out.write(":</td>\n\t\t\t\t\t<td>\n\t\t\t\t\t\t<div id=\"initialStoryboardThemes\" style=\"width: 250px; height: 275px; overflow:hidden; position:relative;\">\n\t\t\t\t\t\t\t<div>\n\t\t\t\t\t\t\t\t");

                // Includes the theme list into this response without flushing first. The literal
                // path has no '?', so indexOf returns -1 and '?' is appended; with
                // defaultThemeId=7 the target is
                // /includes/StoryboardThemeList.jsp?requestingParameter=newStoryboard&defaultThemeId=7.
                // An absent defaultThemeId passes through String.valueOf and is sent as the text
                // null.
                JspRuntimeLibrary.include(
                    request,
                    response,
                    (new StringBuilder())
                        .append("/includes/StoryboardThemeList.jsp")
                        .append(
                            "/includes/StoryboardThemeList.jsp".indexOf('?') <=
                            0 ? '?' : '&')
                        .append(JspRuntimeLibrary.URLEncode(
                            "requestingParameter",
                            request.getCharacterEncoding()))
                        .append("=")
                        .append(JspRuntimeLibrary.URLEncode("newStoryboard",
                        request.getCharacterEncoding()))
                        .append("&")
                        .append(JspRuntimeLibrary.URLEncode("defaultThemeId",
                        request.getCharacterEncoding())).append("=")
                        .append(JspRuntimeLibrary.URLEncode(String.valueOf(defaultThemeId),
                        request.getCharacterEncoding())).toString(),
                    out, false);

                out.write("  \n\t\t\t\t\t\t\t</div>\n\t\t\t\t\t\t</div>\n\t\t\t\t\t\t");
                // Places the hidden theme id field right after the theme list, under the id
                // storyboardNewTheme.
                if (doHtmlHiddenTheme(parentContext)) {
                    return;
                }
                out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td colspan=\"2\" align=\"right\">\n\t\t\t<div style=\"right: 10px; padding-top:12px;\">\n\t\t\t");
            // the message of a refused save (a missing title), as the global settings show it
            String ajaxMessage = form.getAjaxMessage();
            // Null, empty or whitespace-only messages write nothing; any other text is printed
            // inside the ajaxMessage div above the button.
            if (ajaxMessage != null && ajaxMessage.trim().length() > 0) {
                out.write("<div id=\"ajaxMessage\">");
                out.print(ajaxMessage);
                out.write("</div>\n\t\t\t");
            }
            // Exactly one button is written: create in new-version mode, save otherwise.
            if (newVersion) {
                out.write("\n\t\t\t\t");
                if (doAppButtonCreate(parentContext)) {
                    return;
                }
                out.write(" \n\t\t\t");
            } else {
                out.write("\n\t\t\t\t");
                if (doAppButtonSave(parentContext)) {
                    return;
                }
                out.write("\n\t\t\t");
            }
            out.write("\n\t\t\t</div>\n\t\t</td>\n\t</tr>\n</table>\n\n\n</div>\n</div>");
        } catch (Throwable t) {
            // SkipPageException is an intended early stop and is dropped silently; other errors
            // discard any buffered markup so that handlePageException starts from an empty buffer.
            if (!(t instanceof SkipPageException)) {
                out = _originalOut;
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (parentContext != null) {
                    parentContext.handlePageException(t);
                }
            }
        } finally {
            // Runs on every exit, including the early returns after a skip-page result, so each
            // request's context goes back to the factory.
            if (factory != null) {
                factory.releasePageContext(parentContext);
            }
        }
    }

    /**
     * Writes the ad hoc notice text; returns true only when the message tag's end returned
     * SKIP_PAGE, after the handler is already back in messageKeyPool.
     */
    private boolean doMessageTagAdhoc(PageContext parentContext)
        throws Throwable {
        parentContext.getOut();
        // bean:message ( )
        MessageTag messageVar = (MessageTag) messageKeyPool.get(
            MessageTag.class);
        messageVar.setPageContext(parentContext);
        messageVar.setParent(null);
        // bean:message ( key="mi.text.adhoc.storyboard.init.msg" )
        messageVar.setKey("mi.text.adhoc.storyboard.init.msg");

        messageVar.doStartTag();

        int doEndTag = messageVar.doEndTag();
        if (doEndTag == Tag.SKIP_PAGE) {
            messageKeyPool.reuse(messageVar);
            return true;
        }
        messageKeyPool.reuse(messageVar);
        return false;
    }

    /**
     * Writes the label before the title input; the caller then appends the colon.
     */
    private boolean doMessageTagTitle(PageContext parentContext)
        throws Throwable {
        parentContext.getOut();
        // bean:message ( )
        MessageTag messageVar = (MessageTag) messageKeyPool.get(
            MessageTag.class);
        messageVar.setPageContext(parentContext);
        messageVar.setParent(null);
        // bean:message ( key="mi.text.title" )
        messageVar.setKey("mi.text.title");

        messageVar.doStartTag();

        int doEndTag = messageVar.doEndTag();
        if (doEndTag == Tag.SKIP_PAGE) {
            messageKeyPool.reuse(messageVar);
            return true;
        }
        messageKeyPool.reuse(messageVar);
        return false;
    }

    /**
     * Renders a text input bound to MIForm's sso.storyboardBean.title, so it starts with the
     * current title and posts back under that nested property path.
     */
    private boolean doHtmlTextTitle(PageContext parentContext)
        throws Throwable {
        parentContext.getOut();
        // html:text ( )
        TextTag textVar = (TextTag) htmlTextPool.get(TextTag.class);
        textVar.setPageContext(parentContext);
        textVar.setParent(null);
        // html:text ( name="MIForm" )
        textVar.setName("MIForm");
        // html:text ( styleId="storyboardTitleInput" )
        textVar.setStyleId("storyboardTitleInput");
        // html:text ( property="sso.storyboardBean.title" )
        textVar.setProperty("sso.storyboardBean.title");
        // html:text ( styleClass="i4GreyInput" )
        textVar.setStyleClass("i4GreyInput");

        textVar.doStartTag();

        int doEndTag = textVar.doEndTag();
        if (doEndTag == Tag.SKIP_PAGE) {
            htmlTextPool.reuse(textVar);
            return true;
        }
        htmlTextPool.reuse(textVar);
        return false;
    }

    /**
     * Label for the subtitle row; it shares messageKeyPool with the other labels, and that works
     * because each helper returns its handler before the next one runs.
     */
    private boolean doMessageTagSubtitle(PageContext parentContext)
        throws Throwable {
        parentContext.getOut();
        // bean:message ( )
        MessageTag messageVar = (MessageTag) messageKeyPool.get(
            MessageTag.class);
        messageVar.setPageContext(parentContext);
        messageVar.setParent(null);
        // bean:message ( key="mi.text.subtitle" )
        messageVar.setKey("mi.text.subtitle");

        messageVar.doStartTag();

        int doEndTag = messageVar.doEndTag();
        if (doEndTag == Tag.SKIP_PAGE) {
            messageKeyPool.reuse(messageVar);
            return true;
        }
        messageKeyPool.reuse(messageVar);
        return false;
    }

    /**
     * Label for the description row, same pattern as the other message helpers.
     */
    private boolean doMessageTagDescription(PageContext parentContext)
        throws Throwable {
        parentContext.getOut();
        // bean:message ( )
        MessageTag messageVar = (MessageTag) messageKeyPool.get(
            MessageTag.class);
        messageVar.setPageContext(parentContext);
        messageVar.setParent(null);
        // bean:message ( key="mi.text.description" )
        messageVar.setKey("mi.text.description");

        messageVar.doStartTag();

        int doEndTag = messageVar.doEndTag();
        if (doEndTag == Tag.SKIP_PAGE) {
            messageKeyPool.reuse(messageVar);
            return true;
        }
        messageKeyPool.reuse(messageVar);
        return false;
    }

    /**
     * Renders a five-row textarea bound to sso.storyboardBean.description; with no value set it
     * shows the bean's current description.
     */
    private boolean doHtmlTextareaDescription(PageContext parentContext)
        throws Throwable {
        parentContext.getOut();
        // html:textarea ( )
        TextareaTag textareaVar = (TextareaTag) htmlTextareaRowsPool.get(
            TextareaTag.class);
        textareaVar.setPageContext(parentContext);
        textareaVar.setParent(null);
        // html:textarea ( styleId="storyboardNewDescription" )
        textareaVar.setStyleId("storyboardNewDescription");
        // html:textarea ( name="MIForm" )
        textareaVar.setName("MIForm");
        // html:textarea ( property="sso.storyboardBean.description" )
        textareaVar.setProperty("sso.storyboardBean.description");
        // html:textarea ( styleClass="i4GreyInput" )
        textareaVar.setStyleClass("i4GreyInput");
        // html:textarea ( rows="5" )
        textareaVar.setRows("5");

        textareaVar.doStartTag();

        int doEndTag = textareaVar.doEndTag();
        if (doEndTag == Tag.SKIP_PAGE) {
            htmlTextareaRowsPool.reuse(textareaVar);
            return true;
        }
        htmlTextareaRowsPool.reuse(textareaVar);
        return false;
    }

    /**
     * Label for the theme row, written before the theme list include.
     */
    private boolean doMessageTagTheme(PageContext parentContext)
        throws Throwable {
        parentContext.getOut();
        // bean:message ( )
        MessageTag messageVar = (MessageTag) messageKeyPool.get(
            MessageTag.class);
        messageVar.setPageContext(parentContext);
        messageVar.setParent(null);
        // bean:message ( key="mi.text.theme" )
        messageVar.setKey("mi.text.theme");

        messageVar.doStartTag();

        int doEndTag = messageVar.doEndTag();
        if (doEndTag == Tag.SKIP_PAGE) {
            messageKeyPool.reuse(messageVar);
            return true;
        }
        messageKeyPool.reuse(messageVar);
        return false;
    }

    /**
     * Renders a hidden input bound to sso.storyboardBean.themeId, so the current theme id is
     * submitted with the form.
     */
    private boolean doHtmlHiddenTheme(PageContext parentContext)
        throws Throwable {
        parentContext.getOut();
        // html:hidden ( )
        HiddenTag hiddenVar = (HiddenTag) htmlHiddenPool.get(
            HiddenTag.class);
        hiddenVar.setPageContext(parentContext);
        hiddenVar.setParent(null);
        // html:hidden ( styleId="storyboardNewTheme" )
        hiddenVar.setStyleId("storyboardNewTheme");
        // html:hidden ( name="MIForm" )
        hiddenVar.setName("MIForm");
        // html:hidden ( property="sso.storyboardBean.themeId" )
        hiddenVar.setProperty("sso.storyboardBean.themeId");

        hiddenVar.doStartTag();

        int doEndTag = hiddenVar.doEndTag();
        if (doEndTag == Tag.SKIP_PAGE) {
            htmlHiddenPool.reuse(hiddenVar);
            return true;
        }
        htmlHiddenPool.reuse(hiddenVar);
        return false;
    }

    /**
     * Create button for new-version mode; its click runs StoryboardNavBar.createNewVersion(). It
     * shares appButtonPool with the save button, and only one of the two runs per request.
     */
    private boolean doAppButtonCreate(PageContext parentContext)
        throws Throwable {
        parentContext.getOut();
        // app:button (key=mi.text.create, styleId=addNewVersion, onclick=StoryboardNavBar.createNewVersion(), highlight=true)
        ButtonTag buttonVar = (ButtonTag) appButtonPool.get(ButtonTag.class);
        buttonVar.setPageContext(parentContext);
        buttonVar.setParent(null);
        // app:button ( key="mi.text.create" )
        buttonVar.setKey("mi.text.create");
        // app:button ( styleId="addNewVersion" )
        buttonVar.setStyleId("addNewVersion");
        // app:button ( onclick="StoryboardNavBar.createNewVersion()" )
        buttonVar.setOnclick("StoryboardNavBar.createNewVersion()");
        // app:button ( highlight="true" )
        buttonVar.setHighlight(true);

        buttonVar.doStartTag();

        int doEndTag = buttonVar.doEndTag();
        if (doEndTag == Tag.SKIP_PAGE) {
            appButtonPool.reuse(buttonVar);
            return true;
        }
        appButtonPool.reuse(buttonVar);
        return false;
    }

    /**
     * Save button for plain mode; its click runs Storyboard.saveInitial(). It is highlighted and
     * has the id saveInitialStoryboard.
     */
    private boolean doAppButtonSave(PageContext parentContext)
        throws Throwable {
        parentContext.getOut();
        // app:button (key=mi.text.save, onclick=Storyboard.saveInitial(), highlight=true, styleId=saveInitialStoryboard)
        ButtonTag buttonVar = (ButtonTag) appButtonPool.get(ButtonTag.class);
        buttonVar.setPageContext(parentContext);
        buttonVar.setParent(null);
        // app:button ( key="mi.text.save" )
        buttonVar.setKey("mi.text.save");
        // app:button ( onclick="Storyboard.saveInitial()" )
        buttonVar.setOnclick("Storyboard.saveInitial()");
        // app:button ( highlight="true" )
        buttonVar.setHighlight(true);
        // app:button ( styleId="saveInitialStoryboard" )
        buttonVar.setStyleId("saveInitialStoryboard");

        buttonVar.doStartTag();

        int doEndTag = buttonVar.doEndTag();
        // A skip-page result still returns the handler to the pool before reporting true to
        // _jspService.
        if (doEndTag == Tag.SKIP_PAGE) {
            appButtonPool.reuse(buttonVar);
            return true;
        }
        appButtonPool.reuse(buttonVar);
        return false;
    }

}
