/*
 * Renders the control links for the current dashboard tab: an add-tab menu, a delete or remove
 * link and an edit link, each shown only when its checks pass. A request reads the session's
 * SessionBean and MIForm, works out whether the current tab is a child tab and whether it is a
 * corporate tab, then builds a DashboardUtilObject that supplies the create and update access
 * flags. Each link's tooltip and label come from a pooled Struts message tag written by one of the
 * writeMessage methods. The tag pool is created in _jspInit and released in _jspDestroy, so
 * _jspService relies on _jspInit having run first.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.util.DashboardUtilObject;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.Const;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

public final class MIDashControlLinks_jsp extends HttpJspBase implements JspSourceDependent {

	private static final String cvsId = "$Id: MIDashControlLinks.jsp,v 1.15 2014/08/11 00:41:04 devuser Exp $";
	/**
	 * Returned by getDependants; nothing in this class assigns it, so it stays null.
	 */
	private static List jspxDependants;

	/**
	 * Shared by every request to this page; each writeMessage method borrows a MessageTag from it
	 * and hands the tag back before returning.
	 */
	private TagHandlerPool messageTagPool;

	public Object getDependants() {
		return jspxDependants;
	}

	public void _jspInit() {
		messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	public void _jspDestroy() {
		messageTagPool.release();
	}

	/**
	 * Output is buffered at 8192 bytes with autoflush on, which lets the error path below clear
	 * text that has not yet been sent before it delegates the exception.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');

	// get session object
	SessionBean s = (SessionBean) session.getAttribute("SessionData");

	// Both session attributes are dereferenced without a null check further down, so the page
	// expects them to be set before it is included.
	MIForm mif = (MIForm) session.getAttribute("MIForm");

	DashboardTabForm tab = mif.getCurrentTab();
	boolean isChildTab = false;
	if (tab != null) {
		// A tab counts as a child only if its parent group id is set, differs from Const.ZERO, and
		// matches the group id of some tab in the form's tab list. For example, parent id "7" with
		// a listed tab whose group id is "7" gives true; a parent id whose group is absent from
		// the list gives false.
		if ((tab.getRgb().getParentGroupId()) != null && !Const.ZERO.equals(tab.getRgb().getParentGroupId())) {

			for (Iterator i = mif.getTabList().iterator(); i.hasNext();) {

				DashboardTabForm iterTab = (DashboardTabForm) i.next();
				if (iterTab.getRgb().getGroupId().equals(tab.getRgb().getParentGroupId())) {
					isChildTab = true;
					break;
				}
			}
		}
	}

	boolean corporateTab = false;
	// A corporate tab is one owned by "ORGANISATION" with access code "UNSECURE"; any other owner
	// or access pairing, or a null tab, leaves this false.
	if (tab != null && "ORGANISATION".equals(tab.getRgb().getOwnerTypeCode()) && "UNSECURE".equals(tab.getRgb().getAccessCode())) {
		corporateTab = true;
	}

	DashboardUtilObject duo = null;
	if (tab != null) {
		tab.getDuo();
	}
	if (duo == null) {
		// The access object is built from the form, the tab (which may be null) and the session
		// bean, and every access check below goes through it.
		duo = new DashboardUtilObject(mif, tab, s);
	}
	// When the session has this function, the remove link for a non-child tab is suppressed; child
	// tabs still get their delete link.
	boolean hideRemoveFromDashboard = s.hasFunction("HIDEADDTODASHBOARD");

out.write("\n\n");
	// The add menu appears if any of the four create or update flags is set, so update rights
	// alone are enough to show it.
	if (duo.isPersonalCreateAccess() || duo.isCorporateCreateAccess() || duo.isCorporateUpdateAccess() || duo.isPersonalUpdateAccess()) {
out.write("\n\t<img id=\"tabAddMenuImg\" onclick=\"javascript:dropTabAddMenu();\" onmouseout=\"MM_swapImgRestore()\" onmouseover=\"MM_swapImage('tabAddMenuImg', '', 'images/dash_add_over.png',1)\" src=\"images/dash_add.png\"   title=\"");
	// A true return means the message tag asked to skip the rest of the page, so rendering stops
	// here; the finally block still releases the page context.
	if (writeMessage0(_jspx_page_context)) {
		return;
	}
out.write("\" border=\"0\" align=\"absmiddle\" />\n\t<a class=\"dashEditLink\" href=\"javascript:dropTabAddMenu();\">");
	if (writeMessage1(_jspx_page_context)) {
		return;
	}
out.write("</a>\n");
	}
	
	// Both branches emit the same image and deleteTab() call and differ only in message keys: a
	// child tab gets "mi.text.deletetabalt" and "mi.text.undo.changes", while any other tab gets
	// "mi.text.deletetabalt" and "mi.text.remove".
	if (isChildTab) {
out.write("\n      &nbsp; <img id=\"dashDeleteImg\" onclick=\"deleteTab();\" onmouseout=\"MM_swapImgRestore()\" onmouseover=\"MM_swapImage('dashDeleteImg', '', 'images/dash_delete_over.png',1)\" src=\"images/dash_delete.png\" title=\"");
	if (writeMessage2(_jspx_page_context)) {
		return;
	}
out.write("\"  border=\"0\" align=\"absmiddle\"  />\n\t\t<a class=\"dashEditLink\" href=\"javascript:deleteTab();\">");
	if (writeMessage3(_jspx_page_context)) {
		return;
	}
out.write("</a>\n");

	} else if (!hideRemoveFromDashboard) {

out.write("\n      &nbsp; <img id=\"dashDeleteImg\" onclick=\"deleteTab();\" onmouseout=\"MM_swapImgRestore()\" onmouseover=\"MM_swapImage('dashDeleteImg', '', 'images/dash_delete_over.png',1)\" src=\"images/dash_delete.png\" title=\"");
	if (writeMessage4(_jspx_page_context)) {
		return;
	}
out.write("\"  border=\"0\" align=\"absmiddle\"  />\n\t\t<a class=\"dashEditLink\" href=\"javascript:deleteTab();\">");
	if (writeMessage5(_jspx_page_context)) {
		return;
	}
out.write("</a>\n");

	}
	
	// Because && binds tighter than ||, the update test reads (not corporate and personal update)
	// or (corporate and corporate update). The link also requires the corporate UPDATE check,
	// status "OPEN" and an editable form. A personal tab with personal update rights but status
	// other than "OPEN" shows no edit link.
	if (tab!=null && (!corporateTab && duo.isPersonalUpdateAccess() || corporateTab && duo.isCorporateUpdateAccess()) 
		&& DashboardProcess.checkCorpTabAccess(null, tab.getRgb(), s, "UPDATE", null)
		&& "OPEN".equals(tab.getRgb().getStatusCode()) && mif.getTabEditable()) {

out.write("\n\t\t&nbsp; <img id=\"dashEditImg\" onclick=\"javascript:on_submit('editTab');\" onmouseout=\"MM_swapImgRestore()\" onmouseover=\"MM_swapImage('dashEditImg', '', 'images/dash_edit_over.png',1)\"src=\"images/dash_edit.png\"  title=\"");
	if (writeMessage6(_jspx_page_context)) {
		return;
	}
// The image submits 'editTab' directly, but the text link goes through dashboardEditWarning with
// the tab's group id printed into the JavaScript call.
out.write("\" border=\"0\" align=\"absmiddle\" />\n\t\t<a class=\"dashEditLink\" href=\"javascript:dashboardEditWarning(");
out.print(tab.getRgb().getGroupId());
out.write(");\">");
	if (writeMessage7(_jspx_page_context)) {
		return;
	}
out.write("</a>\n");

	}

out.write('\n');
		} catch (Throwable t) {
			// SkipPageException is deliberately swallowed here, because it signals an intended
			// stop rather than an error.
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				// Unsent buffered output is discarded so the error handler does not write after a
				// partial set of links.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on success, on an early return and on exception alike, so the page context is
			// always handed back to the factory.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Each writeMessage method follows the same pattern: borrow a MessageTag, bind it to this page
	 * with no parent, set a resource key, run start and end, return it to the pool, and report
	 * whether the page must stop. The tags take no body, so only doEndTag's result matters.
	 */
	private boolean writeMessage0(PageContext _jspx_page_context)
		throws Throwable
	{
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_0 = (MessageTag) messageTagPool.get(MessageTag.class);
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mi.text.newtab");
		_jspx_th_bean_message_0.doStartTag();
		// The tag goes back to the pool on both paths; leaving it out on either path would leak a
		// handler from the shared pool.
		if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageTagPool.reuse(_jspx_th_bean_message_0);
			return true;
		}
		messageTagPool.reuse(_jspx_th_bean_message_0);
		return false;
	}

	private boolean writeMessage1(PageContext _jspx_page_context)
		throws Throwable
	{
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_1 = (MessageTag) messageTagPool.get(MessageTag.class);
		_jspx_th_bean_message_1.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_1.setParent(null);
		_jspx_th_bean_message_1.setKey("mi.text.tab");
		_jspx_th_bean_message_1.doStartTag();
		if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageTagPool.reuse(_jspx_th_bean_message_1);
			return true;
		}
		messageTagPool.reuse(_jspx_th_bean_message_1);
		return false;
	}

	private boolean writeMessage2(PageContext _jspx_page_context)
		throws Throwable
	{
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_2 = (MessageTag) messageTagPool.get(MessageTag.class);
		_jspx_th_bean_message_2.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_2.setParent(null);
		_jspx_th_bean_message_2.setKey("mi.text.deletetabalt");
		_jspx_th_bean_message_2.doStartTag();
		if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageTagPool.reuse(_jspx_th_bean_message_2);
			return true;
		}
		messageTagPool.reuse(_jspx_th_bean_message_2);
		return false;
	}

	private boolean writeMessage3(PageContext _jspx_page_context)
		throws Throwable
	{
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_3 = (MessageTag) messageTagPool.get(MessageTag.class);
		_jspx_th_bean_message_3.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_3.setParent(null);
		_jspx_th_bean_message_3.setKey("mi.text.undo.changes");
		_jspx_th_bean_message_3.doStartTag();
		if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageTagPool.reuse(_jspx_th_bean_message_3);
			return true;
		}
		messageTagPool.reuse(_jspx_th_bean_message_3);
		return false;
	}

	private boolean writeMessage4(PageContext _jspx_page_context)
		throws Throwable
	{
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_4 = (MessageTag) messageTagPool.get(MessageTag.class);
		_jspx_th_bean_message_4.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_4.setParent(null);
		_jspx_th_bean_message_4.setKey("mi.text.deletetabalt");
		_jspx_th_bean_message_4.doStartTag();
		if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageTagPool.reuse(_jspx_th_bean_message_4);
			return true;
		}
		messageTagPool.reuse(_jspx_th_bean_message_4);
		return false;
	}

	private boolean writeMessage5(PageContext _jspx_page_context)
		throws Throwable
	{
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_5 = (MessageTag) messageTagPool.get(MessageTag.class);
		_jspx_th_bean_message_5.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_5.setParent(null);
		_jspx_th_bean_message_5.setKey("mi.text.remove");
		_jspx_th_bean_message_5.doStartTag();
		if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageTagPool.reuse(_jspx_th_bean_message_5);
			return true;
		}
		messageTagPool.reuse(_jspx_th_bean_message_5);
		return false;
	}

	private boolean writeMessage6(PageContext _jspx_page_context)
		throws Throwable
	{
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_6 = (MessageTag) messageTagPool.get(MessageTag.class);
		_jspx_th_bean_message_6.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_6.setParent(null);
		// The edit image's tooltip and the edit link's label both use "mi.text.edit", so
		// writeMessage6 and writeMessage7 produce the same text.
		_jspx_th_bean_message_6.setKey("mi.text.edit");
		_jspx_th_bean_message_6.doStartTag();
		if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageTagPool.reuse(_jspx_th_bean_message_6);
			return true;
		}
		messageTagPool.reuse(_jspx_th_bean_message_6);
		return false;
	}

	private boolean writeMessage7(PageContext _jspx_page_context)
		throws Throwable
	{
		_jspx_page_context.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_7 = (MessageTag) messageTagPool.get(MessageTag.class);
		_jspx_th_bean_message_7.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_7.setParent(null);
		_jspx_th_bean_message_7.setKey("mi.text.edit");
		_jspx_th_bean_message_7.doStartTag();
		if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageTagPool.reuse(_jspx_th_bean_message_7);
			return true;
		}
		messageTagPool.reuse(_jspx_th_bean_message_7);
		return false;
	}
}
