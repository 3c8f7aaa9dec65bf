/*
 * Renders the HTML bottom bar of a storyboard page from the storyboard form and session data held
 * in the HTTP session. _jspInit builds two tag handler pools that every message tag borrows from
 * and returns to, and _jspDestroy releases them, so the pools must exist before any request is
 * served. _jspService first decides from the access level, the getYfMobile flag and the draft
 * status whether editing is allowed, then writes the title, favourite toggle, draft notice, edit
 * and present buttons, share, export and close controls in that order. Each private write helper
 * prints one localized message through a pooled tag and returns true when the tag asks to skip the
 * rest of the page, and _jspService then returns at once.
 */
package com.brinorix.jsp.includes.storyboard;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.util.StoryboardObject;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.process.PersonProcess;
import com.brinorix.servlet.SysSessionListener;
import com.brinorix.util.UtilString;

import javax.servlet.jsp.PageContext;

public final class storyboardBottomBar_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Never assigned in this class, so getDependants returns null.
   */
  private static java.util.List _jspx_dependants;

  /**
   * Pool for message tags that set only a key; the seven private write helpers take their handlers
   * from it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey;
  /**
   * Pool for message tags that also set arg0 and escape; only the two inline tags inside the share
   * button use it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey_005farg0_005fescape;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs before any request; every tag lookup dereferences these pools, so both must be built here
   * from the servlet config.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey_005farg0_005fescape = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers; no tag may be borrowed after this.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.release();
    _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey_005farg0_005fescape.release();
  }

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Session enabled, 8192-byte buffer with autoflush; buffering lets the catch block clear
      // partly written HTML before the error is handled.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n");

	// Session bean under "SessionData"; supplies the getYfMobile flag, the current person, the
	// current role and function checks used below.
	SessionBean sb = (SessionBean)session.getAttribute("SessionData");
	session.getId();

	// Form under "MIForm"; its storyboard object gives the title, status code, access level, edit
	// mode and favourite used throughout the page.
	MIForm form = (MIForm)session.getAttribute("MIForm");
	String storyboardTitle = form.getSso().getStoryboardBean().getTitle();
	// A null title becomes "" so makeHtmlSafe and the share tags' arg0 always receive a string.
	if (storyboardTitle == null) {storyboardTitle = "";}

	StoryboardObject sso = form.getSso();
	// Stays false unless the inner else is reached: READ access, a true getYfMobile or a locked
	// draft all leave the edit buttons out.
	boolean allowEdit = false;
	String additionalMessage = "";
	
	// For example access "READ" gives no edit buttons, while "DELETE" on a non-mobile session with
	// no foreign draft lock reaches allowEdit = true.
	if (!sso.getAccessLevel().equals("READ"))
	{
		if (! sb.getYfMobile())
		{
			// a draft last modified by another logged-in user cannot be edited here
			if ("DRAFT".equals(form.getSso().getStoryboardBean().getStatusCode()) && SysSessionListener.isUserLoggedIn(form.getSso().getStoryboardBean().getIpLastModifier()) && 
					! form.getSso().getStoryboardBean().getIpLastModifier().equals(sb.getPrsnBean().getIpPerson()))
			{
				// The name may be null; then null goes into the message arguments instead of an
				// escaped name.
				String name = PersonProcess.loadFullName(null, form.getSso().getStoryboardBean().getIpLastModifier());
				// The escaped name becomes the first argument of the resource string, and the
				// result is printed later in the draft notice.
				additionalMessage = UtilString.getResourceString("error.storyboard.draft.edit", new Object[]{name == null ? null : UtilString.makeHtmlSafe(name)});
				// Explicit even though already false, so the locked-draft branch reads as a
				// denial.
				allowEdit = false;
			}
			else
				allowEdit = true;
		}
	}

      out.write("\n\n\t<div class=\"storyboardTitleBox\">\n\t\t");
      out.write("<div id=\"storyboardTitle\" class=\"storyboardTitle\">");
      // The title is user data inside an HTML element, so it is escaped before printing.
      out.print(UtilString.makeHtmlSafe(storyboardTitle));
      out.write("</div>\n\t\t\n\t\t");
 // The favourite control appears only when the current role has the FAVOURITES function.
 if (sb.getCurrRole().hasFunction("FAVOURITES")) { 
      out.write("\n\t\t<div class=\"storyboardFavourite\" onclick=\"StoryboardNavBar.toggleFavourite();\" title=\"");
 // The add-favourite text fills the div's title attribute; returning here stops all further
 // output, but finally still releases the page context.
 if (writeAddFavouriteMessage(_jspx_page_context))
          return;
      out.write("\">\n\t\t\t\n\t\t\t");
 // A non-null favourite means the storyboard is already a favourite and picks the "on" image;
 // toggleFavourite in the browser swaps it later.
 if (sso.getStoryboardFavourite() != null) { 
      out.write("\n\t\t\t\t<img id=\"storyboardFav\" src=\"images/storyboard/fave_on.png\" />\n\t\t\t");
 } else { 
      out.write("\n\t\t\t\t<img id=\"storyboardFav\" src=\"images/storyboard/fave.png\" />\n\t\t\t");
 } 
      out.write("\n\t\t</div>\n\t\t");
 } 
      out.write("\n\t\t\n\t");
 // The draft notice shows only for a DRAFT that is not in edit mode; additionalMessage is ""
 // unless the locked-draft branch above ran.
 if ("DRAFT".equals(form.getSso().getStoryboardBean().getStatusCode()) && !sso.isEditMode()) { 
      out.write("\n\t\t<div id=\"storyboardDraftMessage\" style=\"float:left; margin-left: 20px;\">\n\t\t<div class=\"i4bodytextred\" style=\"display:inline-block\">\n\t\t\t");
 if (writeDraftPreviewMessage(_jspx_page_context))
          return;
      out.write(' ');
  // Printed without escaping because it is a resource string that may hold markup; only its name
  // argument was escaped.
  out.print(additionalMessage);
      out.write("\n\t\t</div>\n\t\t");
 // The run link appears only when an open storyboard exists, and submits the 'runOpenStoryboard'
 // action.
 if (sso.isOpenStoryboardExists()) { 
      out.write("\n\t\t\t\n\t\t\t<a class=\"i4bodytext\" href=\"javascript:on_submit('runOpenStoryboard')\" style=\"display:inline-block\">\n\t\t\t\t");
 if (writeRunOpenMessage(_jspx_page_context))
          return;
      out.write("\n\t\t\t</a>\n\t\t\t\n\t\t");
 } 
      out.write("\n\t\t</div>\n\t");
 } 
      out.write("\n\t</div>\n\n\t<div class=\"bottomMenuBox\">\n\t");
 // Both buttons are written and edit mode shows exactly one, so the browser can switch between
 // them by changing display without reloading.
 if (allowEdit) { 
      out.write("\n\t\t<div id=\"bottomNavBarPresent\" style=\"display: ");
  out.print(sso.isEditMode() ? "block" : "none");
      out.write("\" class=\"bottomMenuObject\" onclick=\"StoryboardTopMenu.saveStoryboard();\">");
 if (writePresentMessage(_jspx_page_context))
          return;
      out.write("</div>\n\t\t<div id=\"bottomNavBarEdit\" style=\"display: ");
  out.print(sso.isEditMode() ? "none" : "block");
      out.write("\" class=\"bottomMenuObject\" onclick=\"StoryboardNavBar.selectEdit(");
  // Prints true or false as the JavaScript argument; true only when the access level equals
  // "DELETE" exactly.
  out.print("DELETE".equals(form.getSso().getAccessLevel()));
      out.write(");\">");
 if (writeEditMessage(_jspx_page_context))
          return;
      out.write("</div>\n\t");
 } 
      out.write("\n\t\t\n\t");
 // Share is hidden in edit mode, for users without share features, and when getYfMobile is true.
 if (!form.getSso().isEditMode() && sb.userCanAccessStoryboardShareFeatures() && !sb.getYfMobile()) {
      out.write("      \n\t\t<div class=\"bottomMenuObject\" \n\t\t\t\tonclick=\"Storyboard.emailStoryboard('");
 {
            // First argument of emailStoryboard: the message with the title as arg0, escaped for
            // JavaScript because it sits inside a single-quoted string literal.
            com.brinorix.tag.MessageTag _jspx_th_mi_005fmessage_005f0 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey_005farg0_005fescape.get(com.brinorix.tag.MessageTag.class);
            _jspx_th_mi_005fmessage_005f0.setPageContext(_jspx_page_context);
            _jspx_th_mi_005fmessage_005f0.setParent(null);
            _jspx_th_mi_005fmessage_005f0.setKey("mi.text.distribute.share.storyboard");
            _jspx_th_mi_005fmessage_005f0.setArg0(storyboardTitle);
            _jspx_th_mi_005fmessage_005f0.setEscape("js");
            _jspx_th_mi_005fmessage_005f0.doStartTag();
            // On SKIP_PAGE the handler goes back to the pool before returning, so a skipped page
            // does not drain the pool.
            if (_jspx_th_mi_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey_005farg0_005fescape.reuse(_jspx_th_mi_005fmessage_005f0);
              return;
            }
            _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey_005farg0_005fescape.reuse(_jspx_th_mi_005fmessage_005f0);
          }
      out.write("',\n\t\t\t\t'");
 {
            // Second argument of emailStoryboard, built the same way from the email message key.
            com.brinorix.tag.MessageTag _jspx_th_mi_005fmessage_005f1 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey_005farg0_005fescape.get(com.brinorix.tag.MessageTag.class);
            _jspx_th_mi_005fmessage_005f1.setPageContext(_jspx_page_context);
            _jspx_th_mi_005fmessage_005f1.setParent(null);
            _jspx_th_mi_005fmessage_005f1.setKey("mi.text.distribute.email.storyboard");
            _jspx_th_mi_005fmessage_005f1.setArg0(storyboardTitle);
            _jspx_th_mi_005fmessage_005f1.setEscape("js");
            _jspx_th_mi_005fmessage_005f1.doStartTag();
            if (_jspx_th_mi_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey_005farg0_005fescape.reuse(_jspx_th_mi_005fmessage_005f1);
              return;
            }
            _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey_005farg0_005fescape.reuse(_jspx_th_mi_005fmessage_005f1);
          }
      out.write("');\">\n\t\t\t<div class=\"bottomMenuShareImage\" style=\"float:left; margin-right:6px;\"></div>\n\t\t\t<div style=\"float:right\">");
 if (writeShareMessage(_jspx_page_context))
          return;
      out.write("</div>\n\t\t</div>\n\t");
 } 
      out.write("\n\n\t");
 // Export needs a non-mobile session and the EXPORTPDF function on the session bean itself, not on
 // the current role as the favourite check uses.
 if (!sb.getYfMobile() && sb.hasFunction("EXPORTPDF")) { 
      out.write("\n\t\t<div class=\"bottomMenuObject\" onclick=\"Storyboard.exportPdf();\">\n\t\t\t<div class=\"bottomMenuExportImage\" style=\"float:left; margin-right:6px;\"></div>\n\t\t\t<div style=\"float:right\">");
 if (writeExportMessage(_jspx_page_context))
          return;
      out.write("</div>\n\t\t</div>\n\t");
 } 
      out.write("\n\t</div>\n\n\t");
      // Written hidden with display:none; the page stays correct without it until browser script
      // shows the close button.
      out.write("<div id=\"bottomMenuCloseButton\" class=\"bottomMenuObject\" style=\"margin-top: -3px; position: absolute; right: 2px; display:none; margin-right:0; margin-left:20px;\">\n\t\t");
      out.write("<div id=\"storyboardMenuClose\" class=\"storyboardBottomMenuClose\" onclick=\"StoryboardNavBar.closeStoryboard();\"></div>\n\t</div>\t\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException ends the page quietly; any other throwable clears the buffered output
      // and goes to the page's error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after a skipped tag, so the page context
      // is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Borrows a key-only handler, renders the add-favourite message and returns the handler to the
   * pool on both branches; true means SKIP_PAGE and the caller must stop writing.
   */
  private boolean writeAddFavouriteMessage(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_mi_005fmessage_005f2 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f2.setParent(null);
    _jspx_th_mi_005fmessage_005f2.setKey("mi.text.addfav");
    _jspx_th_mi_005fmessage_005f2.doStartTag();
    if (_jspx_th_mi_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f2);
    return false;
  }

  /**
   * Same borrow-render-return pattern for the draft preview text shown before additionalMessage in
   * the draft notice.
   */
  private boolean writeDraftPreviewMessage(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_mi_005fmessage_005f3 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f3.setParent(null);
    _jspx_th_mi_005fmessage_005f3.setKey("mi.text.draft.preview");
    _jspx_th_mi_005fmessage_005f3.doStartTag();
    if (_jspx_th_mi_005fmessage_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f3);
    return false;
  }

  /**
   * Same pattern for the text inside the run-open-storyboard link; only called when an open
   * storyboard exists.
   */
  private boolean writeRunOpenMessage(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_mi_005fmessage_005f4 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f4.setParent(null);
    _jspx_th_mi_005fmessage_005f4.setKey("mi.text.storyboard.run.open");
    _jspx_th_mi_005fmessage_005f4.doStartTag();
    if (_jspx_th_mi_005fmessage_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f4);
    return false;
  }

  /**
   * Same pattern for the present button label; the button is written only when editing is allowed.
   */
  private boolean writePresentMessage(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_mi_005fmessage_005f5 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f5.setParent(null);
    _jspx_th_mi_005fmessage_005f5.setKey("mi.text.storyboard.present");
    _jspx_th_mi_005fmessage_005f5.doStartTag();
    if (_jspx_th_mi_005fmessage_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f5);
    return false;
  }

  /**
   * Same pattern for the edit button label, which sits next to the present button and shows when
   * edit mode is off.
   */
  private boolean writeEditMessage(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_mi_005fmessage_005f6 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_005fmessage_005f6.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f6.setParent(null);
    _jspx_th_mi_005fmessage_005f6.setKey("mi.text.storyboard.edit");
    _jspx_th_mi_005fmessage_005f6.doStartTag();
    if (_jspx_th_mi_005fmessage_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f6);
      return true;
    }
    _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f6);
    return false;
  }

  /**
   * Same pattern for the share button label; the key-only pool is used because no title argument
   * or escaping is needed here.
   */
  private boolean writeShareMessage(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_mi_005fmessage_005f7 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_005fmessage_005f7.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f7.setParent(null);
    _jspx_th_mi_005fmessage_005f7.setKey("mi.text.share");
    _jspx_th_mi_005fmessage_005f7.doStartTag();
    if (_jspx_th_mi_005fmessage_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f7);
      return true;
    }
    _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f7);
    return false;
  }

  /**
   * Same pattern for the export button label; a true result makes _jspService return before the
   * close button is written.
   */
  private boolean writeExportMessage(PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    com.brinorix.tag.MessageTag _jspx_th_mi_005fmessage_005f8 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_005fmessage_005f8.setPageContext(_jspx_page_context);
    _jspx_th_mi_005fmessage_005f8.setParent(null);
    _jspx_th_mi_005fmessage_005f8.setKey("mi.text.export");
    _jspx_th_mi_005fmessage_005f8.doStartTag();
    if (_jspx_th_mi_005fmessage_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f8);
      return true;
    }
    _005fjspx_005ftagPool_005fmi_005fmessage_0026_005fkey.reuse(_jspx_th_mi_005fmessage_005f8);
    return false;
  }
}
