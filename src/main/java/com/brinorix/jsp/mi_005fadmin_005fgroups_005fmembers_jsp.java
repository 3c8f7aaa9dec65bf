/*
 * Renders an HTML page that lists the people in the access group held in the session's MIForm and
 * offers a Close button that posts back to MIAdminGroupsMembers.i4. _jspService reads the
 * SessionBean and MIForm from the session and builds some state from them. It then writes the
 * head, including a validation script whose alert texts come from message-tag helpers, and a
 * Struts form holding errors, the group title, one row per member and the button. Each helper
 * borrows a handler from a pool that _jspInit creates and _jspDestroy releases, runs it and
 * returns it to the pool. A helper returns true when its tag asks to skip the rest of the page,
 * and _jspService then returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.adapter.LDAPAuthentication;
import com.brinorix.adapter.YFConfigAuthentication;
import com.brinorix.data.PersonBean;
import com.brinorix.data.SessionBean;
import com.brinorix.interfaces.Authentication;
import com.brinorix.ip.data.AccessGroupMembersBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.BOFinder;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import java.util.HashMap;
import java.util.Map;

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
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;

public final class mi_005fadmin_005fgroups_005fmembers_jsp extends HttpJspBase implements JspSourceDependent {

	private static final String cvsId = "$Id: mi_admin_groups_members.jsp,v 1.11 2014/07/08 00:23:25 devuser Exp $";

	private static java.util.List _jspx_dependants;

	/**
	 * Handler pools, one per tag type and attribute set used on the page. The message-key pool
	 * serves all nine message helpers, and each of the others serves a single tag.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbase_0026_005fnobody;
	private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody;
	private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction;
	private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fhtml_005ferrors_0026_005fnobody;
	private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody;

	/**
	 * Satisfies JspSourceDependent by handing back the static _jspx_dependants list; nothing in
	 * this class assigns that field.
	 */
	public Object getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Builds all five pools from the servlet config. This must run before _jspService, because
	 * every helper and the inline form tag call get on these pools.
	 */
	public void _jspInit() {
		_005fjspx_005ftagPool_005fapp_005fbase_0026_005fnobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fhtml_005fform_0026_005faction = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fhtml_005ferrors_0026_005fnobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases the handlers held in each pool when the servlet is taken out of service; the pools
	 * are not rebuilt afterwards.
	 */
	public void _jspDestroy() {
		_005fjspx_005ftagPool_005fapp_005fbase_0026_005fnobody.release();
		_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody.release();
		_005fjspx_005ftagPool_005fhtml_005fform_0026_005faction.release();
		_005fjspx_005ftagPool_005fhtml_005ferrors_0026_005fnobody.release();
		_005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody
				.release();
	}

	/**
	 * Drives the whole response in order: session beans, derived state, head and script, then the
	 * form body. Any helper returning true ends the method early without writing the closing
	 * markup.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type is set before the page context creates its writer, so that UTF-8
			// applies to everything written.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments: no error page URL, a session is required, an 8192-byte buffer and
			// autoflush on. Because a session is required, getSession below returns a session
			// rather than null.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

			// Get bean references.
			SessionBean sb = (SessionBean) session.getAttribute("SessionData");
			// Both beans are read from the session without checks. If MIForm is absent, the first
			// form call outside the inner try throws, and the outer catch passes that to
			// handlePageException.
			MIForm form = (MIForm) session.getAttribute("MIForm");

			RefCodeList refCodeList = RefCodeList.getInstance(sb);
			OrgCache orgCache = OrgCache.getInstance();
			boolean readOnlyFieldsDueToLdap = false;

			// Sets readOnlyFieldsDueToLdap when the registered Authentication is
			// LDAPAuthentication. It also sets it when the registered Authentication is
			// YFConfigAuthentication and the primary org's AUTHTYPE parameter equals "LDAP". Any
			// exception here, including a lookup failure, leaves the flag false.
			try {
				Authentication authDesc = (Authentication) BOFinder
						.getInstance().find(Authentication.class.getName());

				if (authDesc instanceof LDAPAuthentication) {
					readOnlyFieldsDueToLdap = true;
				} else if (authDesc instanceof YFConfigAuthentication) {
					String authtype = orgCache.getOrgParm(
							form.getIpPrimaryOrg(), "AUTHTYPE");

					// "LDAP".equals(...) gives false, not an exception, when the org parameter is
					// null.
					if ("LDAP".equals(authtype))
						readOnlyFieldsDueToLdap = true;
				}
			} catch (Exception e) {
			}

			AccessGroupMembersBean agmb = null;

			// Find the first member whose change status is not 3.
			for (int i = 0; i < form.getMemberList().size(); i++) {
				agmb = (AccessGroupMembersBean) form.getMemberList().get(i);
				if (agmb.getEBChangeStat() != 3) {
					break;
				}
			}

			// Sort tab list into a map.
			Map<Integer, ReportGroupBean> tabMap = new HashMap<Integer, ReportGroupBean>();
			// Keyed by group id. If two tabs share an id, the later one in getCorpTabList replaces
			// the earlier one.
			for (ReportGroupBean rgb : form.getCorpTabList()) {
				tabMap.put(rgb.getGroupId(), rgb);
			}

			out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
			// Emits the app:base tag inside the head so that relative links resolve against its
			// output.
			if (_jspx_meth_app_005fbase_005f0(_jspx_page_context))
				return;
			out.write("\n<title>");
			if (_jspx_meth_message_005f0(_jspx_page_context))
				return;
			// The script's validate(dest) counts the checked boxes named chk. For 'edit' it
			// requires exactly one: zero appends the selectedit text and two or more append the
			// selecteditone text. For 'delete' it requires at least one. Any other dest passes.
			out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n<script src=\"js/window.js?20170818\"></script>\n<script src=\"js/js.js?20170818\"></script>\n<script src=\"js/buttons.js?20170818\"></script>\n<script language=\"Javascript\">\n<!--\n\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n   if (dest == 'edit') {\n      var num = getNumChecked(frm.chk);\n      if (num == 0) {\n         strMissingInfo += '   - ");
			if (_jspx_meth_message_005f4(_jspx_page_context))
				return;
			out.write("\\n';\n      } else if (num > 1) {\n         strMissingInfo += '   - ");
			if (_jspx_meth_message_005f5(_jspx_page_context))
				return;
			out.write("\\n';\n      }\n   }\n   \n   if (dest == 'delete') {\n      var num = getNumChecked(frm.chk);\n      if (num == 0) strMissingInfo += '   - ");
			if (_jspx_meth_message_005f6(_jspx_page_context))
				return;
			out.write("\\n';\n   }\n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
			// When validation fails, the collected lines are framed by the correctfields header
			// and correctfields2 footer messages. They are shown in one alert and the submit is
			// cancelled.
			if (_jspx_meth_message_005f7(_jspx_page_context))
				return;
			out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
			if (_jspx_meth_message_005f8(_jspx_page_context))
				return;
			// on_submit writes dest into the hidden action field and an optional second argument
			// into subAction, then submits. loader preloads the hover image on body load.
			out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest) {\n   if (validate(dest)) {\n      document.MIForm.action.value = dest;\n      if (on_submit.arguments.length > 1)\n         document.MIForm.subAction.value = on_submit.arguments[1];\n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n   MM_preloadImages(\n      'images/go_over.gif'\n   );\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n");

			String pageTitle = UtilString.getResourceString(request,
					"mi.text.accessgroups");
			String pageLineage = UtilString.getResourceString(request,
					"mi.text.administration") + " &gt; " + pageTitle;

			// to get global toolbar
			request.setAttribute("yftoolbar", "true");

			out.write("\n<body leftmargin=\"0\" topmargin=\"0\" rightmargin=\"0\" onLoad=\"loader()\">\n\n");
			// The form handler comes from the pool and is top-level, so its parent is null. It
			// posts to MIAdminGroupsMembers.i4.
			FormTag _jspx_th_html_005fform_005f0 = (FormTag) _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction
					.get(org.apache.struts.taglib.html.FormTag.class);
			_jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
			_jspx_th_html_005fform_005f0.setParent(null);
			_jspx_th_html_005fform_005f0.setAction("MIAdminGroupsMembers.i4");
			int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0
					.doStartTag();
			// The body is written unless doStartTag returns SKIP_BODY. The do/while repeats it
			// only while doAfterBody returns EVAL_BODY_AGAIN.
			if (_jspx_eval_html_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					// Hidden fields that on_submit fills before posting. Without them the action
					// value set by the script has nowhere to go.
					out.write("\n<input type=\"hidden\" name=\"action\" />\n<input type=\"hidden\" name=\"subAction\" />\n\n");
					// The errors tag is parented to the form tag so it renders inside the form
					// body.
					if (_jspx_meth_html_005ferrors_005f0(_jspx_th_html_005fform_005f0,
							_jspx_page_context))
						return;
					out.write("\n\n<table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n  <tr>\n    <td class=\"i4tabletitlefilter\" colspan=\"2\">\n      ");
					// The group's short description is passed through UtilString.makeHtmlSafe
					// before output, followed by a space and the groupmembers label.
					out.print(UtilString.makeHtmlSafe(form.getAgb()
							.getShortDescription()));
					out.write(' ');
					if (_jspx_meth_message_005f10(_jspx_th_html_005fform_005f0,
							_jspx_page_context))
						return;
					out.write("\n    </td>\n  </tr>\n</table>\n\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td class=\"i4tabletitle\">");
					if (_jspx_meth_message_005f11(_jspx_th_html_005fform_005f0,
							_jspx_page_context))
						return;
					out.write("</td>\n          ");
					out.write("\n        </tr>\n");

					// Writes one row per entry of getMemberPeopleFlatPersons, casting each to
					// PersonBean and passing the formatted full name through makeHtmlSafe. The
					// loop index feeds the label's for attribute, giving memberChk0, memberChk1
					// and so on.
					for (int i = 0; i < form.getMemberPeopleFlatPersons()
							.size(); i++) {
						out.write("\n        <tr>\n          <td class=\"i4tabledata\"><label for=\"memberChk");
						out.print(i);
						out.write("\">");
						out.print(UtilString
								.makeHtmlSafe(((PersonBean) form
										.getMemberPeopleFlatPersons().get(i))
										.getFormattedFullName()));
						out.write("</label></td>\n          ");
						out.write("\n        </tr>\n");
					}
					// An empty member list produces a single nonefound row in place of names.
					if (form.getMemberPeopleFlatPersons().size() == 0) {
						out.write("\n        <tr>\n          <td class=\"i4tabledata\" colspan=\"1\">");
						if (_jspx_meth_message_005f12(
								_jspx_th_html_005fform_005f0, _jspx_page_context))
							return;
						out.write("</td>\n        </tr>\n");
					}
					out.write("\n      </table>\n      <table width=\"100%\" border=\"0\" cellpadding=\"2\" cellspacing=\"1\">\n        <tr>\n          <td align=\"right\" class=\"i4bodytext\">\n          \t");
					// The Close button sits in a right-aligned cell below the member table.
					if (_jspx_meth_app_005fbutton_005f3(_jspx_th_html_005fform_005f0,
							_jspx_page_context))
						return;
					out.write("\n        ");
					out.write("\n          </td>\n        </tr>\n      </table>\n\n");
					int evalDoAfterBody = _jspx_th_html_005fform_005f0
							.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// If the form tag asks to skip the page, its handler is still returned to the pool
			// before the early return. In that case the closing body and html tags are not
			// written.
			if (_jspx_th_html_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_005fjspx_005ftagPool_005fhtml_005fform_0026_005faction
						.reuse(_jspx_th_html_005fform_005f0);
				return;
			}
			_005fjspx_005ftagPool_005fhtml_005fform_0026_005faction
					.reuse(_jspx_th_html_005fform_005f0);
			out.write("\n</body>\n</html>\n\n\n\n\n\n\n\n\n\n\n");
		} catch (Throwable t) {
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// The page context is released on every path, including the early returns inside the
			// try.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Runs the app:base tag with no attributes and no parent. It returns true only when doEndTag
	 * returns SKIP_PAGE, and returns the handler to the pool on both paths.
	 */
	private boolean _jspx_meth_app_005fbase_005f0(PageContext _jspx_page_context)
			throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		YFBaseTag _jspx_th_app_005fbase_005f0 = (YFBaseTag) _005fjspx_005ftagPool_005fapp_005fbase_0026_005fnobody
				.get(com.brinorix.util.YFBaseTag.class);
		_jspx_th_app_005fbase_005f0.setPageContext(_jspx_page_context);
		_jspx_th_app_005fbase_005f0.setParent(null);
		int _jspx_eval_app_005fbase_005f0 = _jspx_th_app_005fbase_005f0
				.doStartTag();
		if (_jspx_th_app_005fbase_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fapp_005fbase_0026_005fnobody
					.reuse(_jspx_th_app_005fbase_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fapp_005fbase_0026_005fnobody
				.reuse(_jspx_th_app_005fbase_005f0);
		return false;
	}

	/**
	 * Writes the mi.text.accessgroups message into the title element. It shares the message-key
	 * pool with every other message helper.
	 */
	private boolean _jspx_meth_message_005f0(PageContext _jspx_page_context)
			throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_message_005f0 = (MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_message_005f0.setPageContext(_jspx_page_context);
		_jspx_th_message_005f0.setParent(null);
		_jspx_th_message_005f0.setKey("mi.text.accessgroups");
		int _jspx_eval_message_005f0 = _jspx_th_message_005f0.doStartTag();
		if (_jspx_th_message_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_message_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_message_005f0);
		return false;
	}

	/**
	 * Supplies the mi.text.selectedit text that the script shows when 'edit' has no box checked.
	 */
	private boolean _jspx_meth_message_005f4(PageContext _jspx_page_context)
			throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_message_005f4 = (MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_message_005f4.setPageContext(_jspx_page_context);
		_jspx_th_message_005f4.setParent(null);
		_jspx_th_message_005f4.setKey("mi.text.selectedit");
		int _jspx_eval_message_005f4 = _jspx_th_message_005f4.doStartTag();
		if (_jspx_th_message_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_message_005f4);
			return true;
		}
		_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_message_005f4);
		return false;
	}

	/**
	 * Supplies the mi.text.selecteditone text that the script shows when 'edit' has more than one
	 * box checked.
	 */
	private boolean _jspx_meth_message_005f5(PageContext _jspx_page_context)
			throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_message_005f5 = (MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_message_005f5.setPageContext(_jspx_page_context);
		_jspx_th_message_005f5.setParent(null);
		_jspx_th_message_005f5.setKey("mi.text.selecteditone");
		int _jspx_eval_message_005f5 = _jspx_th_message_005f5.doStartTag();
		if (_jspx_th_message_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_message_005f5);
			return true;
		}
		_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_message_005f5);
		return false;
	}

	/**
	 * Supplies the mi.text.selectedit text that the script shows when 'delete' has no box checked.
	 */
	private boolean _jspx_meth_message_005f6(PageContext _jspx_page_context)
			throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_message_005f6 = (MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_message_005f6.setPageContext(_jspx_page_context);
		_jspx_th_message_005f6.setParent(null);
		_jspx_th_message_005f6.setKey("mi.text.selectedit");
		int _jspx_eval_message_005f6 = _jspx_th_message_005f6.doStartTag();
		if (_jspx_th_message_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_message_005f6);
			return true;
		}
		_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_message_005f6);
		return false;
	}

	/**
	 * Writes the mi.text.correctfields header placed above the list of problems in the alert.
	 */
	private boolean _jspx_meth_message_005f7(PageContext _jspx_page_context)
			throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_message_005f7 = (MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_message_005f7.setPageContext(_jspx_page_context);
		_jspx_th_message_005f7.setParent(null);
		_jspx_th_message_005f7.setKey("mi.text.correctfields");
		int _jspx_eval_message_005f7 = _jspx_th_message_005f7.doStartTag();
		if (_jspx_th_message_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_message_005f7);
			return true;
		}
		_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_message_005f7);
		return false;
	}

	/**
	 * Writes the mi.text.correctfields2 footer placed below the list of problems in the alert.
	 */
	private boolean _jspx_meth_message_005f8(PageContext _jspx_page_context)
			throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_message_005f8 = (MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_message_005f8.setPageContext(_jspx_page_context);
		_jspx_th_message_005f8.setParent(null);
		_jspx_th_message_005f8.setKey("mi.text.correctfields2");
		int _jspx_eval_message_005f8 = _jspx_th_message_005f8.doStartTag();
		if (_jspx_th_message_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_message_005f8);
			return true;
		}
		_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_message_005f8);
		return false;
	}

	/**
	 * Runs the Struts errors tag under the enclosing form tag, passed in as a JspTag and cast to
	 * Tag for setParent.
	 */
	private boolean _jspx_meth_html_005ferrors_005f0(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0,
			PageContext _jspx_page_context) throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		ErrorsTag _jspx_th_html_005ferrors_005f0 = (ErrorsTag) _005fjspx_005ftagPool_005fhtml_005ferrors_0026_005fnobody
				.get(org.apache.struts.taglib.html.ErrorsTag.class);
		_jspx_th_html_005ferrors_005f0.setPageContext(_jspx_page_context);
		_jspx_th_html_005ferrors_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fform_005f0);
		int _jspx_eval_html_005ferrors_005f0 = _jspx_th_html_005ferrors_005f0
				.doStartTag();
		if (_jspx_th_html_005ferrors_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fhtml_005ferrors_0026_005fnobody
					.reuse(_jspx_th_html_005ferrors_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fhtml_005ferrors_0026_005fnobody
				.reuse(_jspx_th_html_005ferrors_005f0);
		return false;
	}

	/**
	 * Writes the mi.text.groupmembers label after the group name in the title row.
	 */
	private boolean _jspx_meth_message_005f10(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0,
			PageContext _jspx_page_context) throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_message_005f10 = (MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_message_005f10.setPageContext(_jspx_page_context);
		_jspx_th_message_005f10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fform_005f0);
		_jspx_th_message_005f10.setKey("mi.text.groupmembers");
		int _jspx_eval_message_005f10 = _jspx_th_message_005f10.doStartTag();
		if (_jspx_th_message_005f10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_message_005f10);
			return true;
		}
		_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_message_005f10);
		return false;
	}

	/**
	 * Writes the mi.text.name heading of the member table.
	 */
	private boolean _jspx_meth_message_005f11(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0,
			PageContext _jspx_page_context) throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_message_005f11 = (MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_message_005f11.setPageContext(_jspx_page_context);
		_jspx_th_message_005f11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fform_005f0);
		_jspx_th_message_005f11.setKey("mi.text.name");
		int _jspx_eval_message_005f11 = _jspx_th_message_005f11.doStartTag();
		if (_jspx_th_message_005f11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_message_005f11);
			return true;
		}
		_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_message_005f11);
		return false;
	}

	/**
	 * Writes the mi.text.nonefound text for an empty member list.
	 */
	private boolean _jspx_meth_message_005f12(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0,
			PageContext _jspx_page_context) throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_message_005f12 = (MessageTag) _005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_message_005f12.setPageContext(_jspx_page_context);
		_jspx_th_message_005f12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fform_005f0);
		_jspx_th_message_005f12.setKey("mi.text.nonefound");
		int _jspx_eval_message_005f12 = _jspx_th_message_005f12.doStartTag();
		if (_jspx_th_message_005f12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_message_005f12);
			return true;
		}
		_005fjspx_005ftagPool_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_message_005f12);
		return false;
	}

	/**
	 * Builds the Close button with key mi.text.close and styleId closeButton. Its onclick calls
	 * on_submit('cancel'); validate passes 'cancel' without checks, so the form always posts with
	 * action set to cancel.
	 */
	private boolean _jspx_meth_app_005fbutton_005f3(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0,
			PageContext _jspx_page_context) throws Throwable {
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		ButtonTag _jspx_th_app_005fbutton_005f3 = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody
				.get(com.brinorix.tag.ButtonTag.class);
		_jspx_th_app_005fbutton_005f3.setPageContext(_jspx_page_context);
		_jspx_th_app_005fbutton_005f3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fform_005f0);
		_jspx_th_app_005fbutton_005f3.setKey("mi.text.close");
		_jspx_th_app_005fbutton_005f3.setOnclick("on_submit('cancel')");
		_jspx_th_app_005fbutton_005f3.setStyleId("closeButton");
		int _jspx_eval_app_005fbutton_005f3 = _jspx_th_app_005fbutton_005f3
				.doStartTag();
		if (_jspx_th_app_005fbutton_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody
					.reuse(_jspx_th_app_005fbutton_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody
				.reuse(_jspx_th_app_005fbutton_005f3);
		return false;
	}
}
