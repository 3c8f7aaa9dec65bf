/*
 * Renders the logon page, or redirects before drawing anything. A request first checks that the
 * application connection pool is ready, then builds a LogonViewModelWeb from the request's
 * SessionToken; its logon mode decides between a remember-me redirect, a one-click "log in again"
 * prompt, and the full user id and password form. The page buffers output, sets no-cache headers,
 * emits inline CSS and JavaScript with localized validation strings, and then draws the Struts
 * form by taking tag handlers from per-type pools that _jspInit creates and _jspDestroy releases.
 * Each private do…Tag helper runs one tag, returns the handler to its pool, and returns true when
 * the tag asks to skip the rest of the page; _jspService then returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.ip.web.form.LogonForm;
import com.brinorix.mi.models.LogonViewModel;
import com.brinorix.mi.models.LogonViewModelWeb;
import com.brinorix.mi.models.SessionToken;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

public final class index_005fmi_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    private static final String cvsId = "$Id: index_mi.jsp,v 1.57 2014/11/14 03:07:00 devuser Exp $";
  
	private static java.util.List dependants;

	public Object getDependants() {
		return dependants;
	}

	/**
	 * One pool per tag type and attribute set, so a handler taken from a pool is always reused
	 * with the same kind of setup; the pools are created in _jspInit and must exist before any
	 * request is served.
	 */
	private org.apache.jasper.runtime.TagHandlerPool appBaseTagPool;

	private org.apache.jasper.runtime.TagHandlerPool formTagPool;

	private org.apache.jasper.runtime.TagHandlerPool errorsTagPool;

	/**
	 * Holds Struts MessageTag handlers configured with key and arg0, kept apart from
	 * messageKeyTagPool, whose handlers of the same class get only a key.
	 */
	private org.apache.jasper.runtime.TagHandlerPool messageArg0TagPool;

	private org.apache.jasper.runtime.TagHandlerPool messageKeyTagPool;

	private org.apache.jasper.runtime.TagHandlerPool appMessageTagPool;

	private org.apache.jasper.runtime.TagHandlerPool textTagPool;

	/**
	 * Runs once before requests are served; every pool used by _jspService and the helper methods
	 * is created here from the servlet config, so a request arriving without this step would fail
	 * on a null pool.
	 */
	public void _jspInit() {
		appBaseTagPool = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		formTagPool = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		errorsTagPool = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		messageArg0TagPool = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		messageKeyTagPool = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		appMessageTagPool = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		textTagPool = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases every pool created in _jspInit; called once when the page is taken out of service,
	 * after which no request may use the pools.
	 */
	public void _jspDestroy() {
		appBaseTagPool.release();
		formTagPool.release();
		errorsTagPool.release();
		messageArg0TagPool.release();
		messageKeyTagPool.release();
		appMessageTagPool.release();
		textTagPool.release();
	}

	public void _jspService(javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException {

		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.jsp.JspWriter out = null;
		javax.servlet.jsp.JspWriter _jspx_out = null;
		javax.servlet.jsp.PageContext _jspx_page_context = null;

		try {
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Arguments are: no error page URL, a session is required, an 8192-byte output buffer,
			// and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			// These results are discarded; the session was already requested by passing true for
			// needsSession above.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			// This leading whitespace stays in the 8192-byte buffer, so the response is not yet
			// committed and the sendRedirect calls below can still run.
			out.write("\n\n\n\n\n\n \n\n\n\n\n\n\n\n\n\n");

			// Stops here, before any HTML, when the application connection pool is not ready; the
			// relative target resolves against this page's path.
			DBConnectionManager dbManager = DBConnectionManager.getInstance();
			if (!dbManager.isAppPoolInitialised()) {
				response.sendRedirect("startuperror.jsp");
				return;
			}

			// All page decisions below read this one view model: logon mode, the form bean, the
			// org value, and the recover-password and remember-me options.
			LogonViewModel vm = new LogonViewModelWeb(new SessionToken(request));
			// A remember-me logon only redirects when the view model also supplies a URL; with a
			// null URL the normal form is drawn instead.
			if (LogonViewModel.LogonMode.RememberMe == vm.getLogonMode()
					&& vm.getRememberMeRedirectURL() != null) {
				final String url = SessionUtil.encodeURL(
						vm.getRememberMeRedirectURL(), request);
				response.sendRedirect(url);
				return;
			}

			LogonForm loForm = vm.getLogonForm();
			// Null, empty or whitespace-only ids all get the placeholder text; the client-side
			// emailOnClick compares against this exact literal to clear it on first click, so the
			// two strings must change together.
			if (loForm.getEmail() == null || loForm.getEmail().trim().length() == 0) {
				loForm.setEmail("<Type your User Id>");
			}

			// The name is read only in LogonAgain mode and is used as arg0 of the mi.text.loginas
			// message; in every other mode it stays null and is never displayed.
			boolean isLoginAgain = vm.getLogonMode() == LogonViewModel.LogonMode.LogonAgain;
			String loginAgainUserName = isLoginAgain ? vm.getLoginAgainUsername() : null;

			// HTTP/1.1 and HTTP/1.0 no-cache headers plus an Expires date of the epoch (zero
			// milliseconds), so the logon page is always treated as expired.
			response.setHeader("Cache-Control", "no-cache");
			response.setHeader("Pragma", "no-cache");
			response.setDateHeader("Expires", 0L);

			// Struts stores validation errors under Globals.ERROR_KEY; if that attribute held
			// another type, the cast would throw ClassCastException, which the catch block passes
			// to handlePageException.
			ApplicationErrors errors = (ApplicationErrors) request
					.getAttribute(org.apache.struts.Globals.ERROR_KEY);
			boolean errorsExist = errors != null && !errors.isEmpty();

			out.write("\n<!DOCTYPE HTML>\n<html>\n<head>\n<meta http-equiv=\"expires\" content=\"");
			// Prints the epoch instant through Date.toString, which uses the server's default time
			// zone, as the meta expires value.
			out.print(new java.util.Date(0));
			out.write("\" />\n<meta http-equiv=\"no-cache\" />\n");
			// The base tag is written inside head before the stylesheet and script links, which
			// are all relative; a true result means the tag asked to skip the rest of the page.
			if (doAppBaseTag(_jspx_page_context))
				return;
			out.write("\n<title>Yellowfin Information Collaboration</title>\n<link href=\"css/ie.css?20170818\" rel=\"styleSheet\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\" />\n<script src=\"js/js.js?20170818\"></script>\n<style type=\"text/css\">\n<!--\nbody\n{\n   margin: 0px;\n}\n.loginButton\n{\n\twidth: 80px;\n\tbackground:#009EEC;\n\tpadding:6px;\n\tborder:0px;\n\tborder-radius: 5px; -o-border-radius: 5px; -icab-border-radius: 5px; -khtml-border-radius: 5px; -moz-border-radius: 5px; -webkit-border-radius: 5px; \n\tbehavior: url(css/PIE.htc);\n\toutline:0px;\n\tfont-size:14px;\n\tcolor:white;\n\ttext-align:center;\n\tcursor:pointer;\n\tposition:relative;\n}\ndiv.loginButton img {\n   margin-top: -3px;\n   margin-left: 2px;\n}\n.loginContainer\n{\n\tmargin:5px;\n\tfont-size:14px;\n\tfloat:right;\n\tcolor:#666;\n}\n.loginBox\n{\n\twidth: 160px;\n\tbackground:#DDD;\n\tpadding:6px;\n\tborder:0px;\n\tborder-radius:5px;\n\tbehavior: url(css/PIE.htc);\n\toutline:0px;\n\tposition:relative;\n\tfont-size: 14px;\n}\n#loginBoxOutline\n{\n\twidth: 92px;\n\tpadding:2px;\n\tbackground:#fff;\n");
			out.write("\tborder:0px;\n\tborder-radius:5px;\n\tbehavior: url(css/PIE.htc);\n\toutline:0px;\n\tposition:relative;\n\t\n}\n-->\n</style>\n<script src=\"js/window.js?20170818\"></script>\n<script src=\"js/EventObj.js?20170818\"></script>\n<script language=\"JavaScript\">\n<!--\n\nfunction checkKey(e) {\n   var key = e.keyCode;\n   if (key == 13) {\n      e.returnValue = false;\n   }\n}\n\nfunction keypress(e, action) {\n   if (e.keyCode == 13) {\n      on_submit(action);\n   }\n}\n\n// LogonForm submit routines\nfunction on_submit(dest) {\n\n   var objForm = document.LogonForm;\n   var strMissingInfo = \"\";\n\n   if (dest == 'logon') {  \n\n      if (objForm.email.value == \"\")\n         strMissingInfo += \"\\n  - ");
			// Each resource string is converted into JavaScript string text because it is printed
			// between the double quotes of a string literal inside on_submit.
			out.print(UtilString.convertToJavaScriptString(UtilString.getResourceString("error.logon.enter.user.id"), false));
			out.write("\" ;\n      //else if (objForm.email.value.search(\"@\") <= 0 || objForm.email.value.search(\"[.*]\") == -1)\n      //   strMissingInfo += \"\\n  - Enter a valid email address\";\n\n      // password validation\n\n      if (objForm.password.value == \"\")\n         strMissingInfo += \"\\n  - ");
			out.print(UtilString.convertToJavaScriptString(UtilString.getResourceString("error.logon.enter.password"), false));
			out.write("\";\n   }\n\n\n   if (strMissingInfo != \"\")  {\n      strMissingInfo =\n         \"\\n\\n");
			out.print(UtilString.convertToJavaScriptString(UtilString.getResourceString("error.login.msg"), false));
			out.write("\\n\" +\n         \"__________________________________________\\n\" + strMissingInfo + \n         \"\\n__________________________________________\\n\" +\n         \"\\n");
			out.print(UtilString.convertToJavaScriptString(UtilString.getResourceString("error.login.msg2"), false));
			out.write("\\n\";\n      alert(strMissingInfo);\n   } else {\n      objForm.action.value=dest;\n      objForm.submit();\n   }\n}\n\nfunction loader() {\n   MM_preloadImages(\n      'images/go_over.gif'\n   );\n\n");
			// Focus and select the id field only in the normal form; in LogonAgain mode the email
			// field is never rendered, so document.LogonForm.email would not exist.
			if (!isLoginAgain) {
				out.write("\n   document.LogonForm.email.focus();\n   document.LogonForm.email.select();\n");
			}
			// The emitted on_submit(dest) copies dest ('logon', 'quickLogon' or 'logonMain') into
			// the hidden action field before submitting.
			out.write("\n}\n\nvar cleared = false;\nfunction emailOnClick(e) {\n   var eo = new EventObj(e, this);\n   if (!cleared && document.LogonForm.email.value == '<Type your User Id>') {\n      document.LogonForm.email.value = '';\n      cleared = true;\n      eo.preventDefault();\n      return false;\n   }\n}\n\nfunction forgotPassword() {\n\t\n\tNewWindow('PasswordForgotten.i4?return=blank', 'ForgotPassword', 300, 500);\n\t\n}\n\nfunction toggleRememberMe() {\n\t\n\tdocument.LogonForm.rememberMe.checked=!document.LogonForm.rememberMe.checked;\n\t\n}\n\nfunction logonFocus(focus)\n{\n\tif(focus)\n\t{\n\t\tgetObj('loginBoxOutline').style.background=\"#ddd\";\n\t}\n\telse\n\t{\n\t\tgetObj('loginBoxOutline').style.background=\"white\";\n\t}\n}\n\nfunction logonKeyDown(event)\n{\n\tif (event.keyCode == 13)\n\t{\n\t\ton_submit('logon');\n\t}\n}\n\n//-->\n</script>\n\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body onload=\"loader()\" onKeyPress=\"checkKey(event)\" style=\"background:#DFDFDF;\">\n<div style=\"background:white\">\n");
			out.write("\t<div style=\"margin: 0px auto;width:945px\">\n\t\t");

			// The form tag is top level, so its parent is null, and it posts to logon.i4; every
			// tag inside its body is given it as parent.
			org.apache.struts.taglib.html.FormTag formTag = (org.apache.struts.taglib.html.FormTag) formTagPool
					.get(org.apache.struts.taglib.html.FormTag.class);
			formTag.setPageContext(_jspx_page_context);
			formTag.setParent(null);
			formTag.setAction("logon.i4");
			int _jspx_eval_html_form_0 = formTag.doStartTag();
			// The body is written only when doStartTag does not return SKIP_BODY, and it repeats
			// only while doAfterBody returns EVAL_BODY_AGAIN.
			if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write("\n\n\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"945\">\n\t");
					// The extra row holding the html:errors output is drawn only when at least one
					// error was found above.
					if (errorsExist) {
						out.write("\n\t  <tr>\n\t    <td width=\"234\">&nbsp;</td>\n\t    <td width=\"250\">&nbsp;</td>\n\t    <td width=\"388\"><br />");
						if (doErrorsTag(formTag, _jspx_page_context))
							return;
						out.write("</td>\n\t  </tr>\n\t");
					}
					out.write("\n\t  <tr>\n\t    <td width=\"234\"><img src=\"images/logo.png\" class=\"tpng\" style=\"margin-top:10px;margin-left:10px;\" border=\"0\" alt=\"\" /></td>\n\t    <td width=\"250\">&nbsp;</td>\n\t    <td width=\"388\"  height=\"90\">\n\t\n\t        <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n\t        \n\t        <input type=\"hidden\" name=\"org\" value=\"");
					// The org from the view model is sent back with the form as a hidden field.
					out.print(vm.getIpOrg());
					out.write("\" />\n\t        <input type=\"hidden\" name=\"");
					// Records which page posted the form, so the action receives /index_mi.jsp
					// under the INDEX_PAGE name.
					out.print("INDEX_PAGE");
					out.write("\" value=\"/index_mi.jsp\" />\n\t        <input type=\"hidden\" name=\"action\" />\n\t ");
					// LogonAgain mode shows a greeting with the remembered user name and two links
					// instead of the id and password fields.
					if (isLoginAgain) {
						out.write("\n\t          <tr>\n\t            <td class=\"i4bodytext\" align=\"center\">");

						// This message tag is run inline rather than through a helper because it
						// needs arg0 set to the remembered user name.
						org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageArg0TagPool
								.get(org.apache.struts.taglib.bean.MessageTag.class);
						_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
						_jspx_th_bean_message_0
								.setParent((javax.servlet.jsp.tagext.Tag) formTag);
						_jspx_th_bean_message_0.setKey("mi.text.loginas");
						_jspx_th_bean_message_0.setArg0(loginAgainUserName);
						_jspx_th_bean_message_0.doStartTag();
						// The handler goes back to its pool on both paths, including the early
						// return when the tag asks to skip the page.
						if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
							messageArg0TagPool.reuse(_jspx_th_bean_message_0);
							return;
						}
						messageArg0TagPool.reuse(_jspx_th_bean_message_0);
						out.write("</td>\n\t          </tr>\n\t          <tr>\n\t            <td class=\"i4bodytext\" align=\"center\">\n\t              <a href=\"javascript:on_submit('quickLogon');\">");
						// This link submits with action 'quickLogon'; the next one submits with
						// 'logonMain'.
						if (doLoginAgainMessage(formTag, _jspx_page_context))
							return;
						out.write("</a>\n\t              &nbsp;&nbsp;&nbsp;\n\t              <a href=\"javascript:on_submit('logonMain');\">");
						if (doLoginAnotherUserMessage(formTag, _jspx_page_context))
							return;
						out.write("</a>\n\t            </td>\n\t          </tr>\n\t");
					} else {
						// Normal mode: id field (tabindex 1), password field (2), and the login
						// link (3), giving the keyboard order; pressing Enter in the password
						// field or on the link calls on_submit('logon').
						out.write("\n\t          <input type=\"hidden\" name=\"clientReferenceId\" value=\"\" />\n\t          <tr>\n\t            <td width=\"20\">&nbsp;</td>\n\t             <td width=\"132\"><div class=\"loginContainer\">\n\t\t\t<span style=\"display:block\">&nbsp;");
						if (doUsernameMessage(formTag, _jspx_page_context))
							return;
						out.write(": </span>\n\t\t\t");
						if (doEmailText(formTag, _jspx_page_context))
							return;
						out.write("\n\t\t</div></td>\n\t            <td width=\"132\">\n\t            \n\t            <div class=\"loginContainer \">\n\t\t\t\t\t<span style=\"display:block\">&nbsp;");
						if (doPasswordMessage(formTag, _jspx_page_context))
							return;
						out.write(": </span>\n\t\t\t\t\t<input type=\"password\" tabindex=\"2\" name=\"password\" value=\"\" onkeypress=\"keypress(event, 'logon');\" class=\"loginBox\" />\n\t\t\t\t</div>\n\t            \n\t            </td>\n\t            <td width=\"60\">\n\t            \t<div class=\"loginContainer\">\n\t\t\t\t\t\t<br/>\n\t\t\t\t\t\t<div id=\"loginBoxOutline\" >\n\t\t\t\t\t\t\t<div id=\"logonButton\" onclick=\"on_submit('logon');\" class=\"loginButton\">\n\t\t\t\t\t\t\t\t<a href=\"javascript:;\" style=\"color:white;text-decoration:none;outline:0px;\" onfocus=\"logonFocus(true)\" onblur=\"logonFocus(false)\" onkeydown=\"logonKeyDown(event)\" tabindex=\"3\">\n\t\t\t\t\t\t\t\t\t");
						if (doLoginMessage(formTag, _jspx_page_context))
							return;
						out.write("\n\t\t\t\t\t\t\t\t</a> \n\t\t\t\t\t\t\t</div>\n\t\t\t\t\t\t</div>\n\t\t\t\t\t</div>\n\t\t\t\t</td>\n\t          </tr>\n\t          <tr>\n\t            <td width=\"20\">&nbsp;</td>\n\t            <td width=\"132\">&nbsp;</td>\n\t            <td colspan=\"2\">\n\t            \n\t            \t<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\">\n\t            \t <tr>\n\t            \t  <td align=\"left\">&nbsp;\n\t            \t");
						// The forgotten-password link appears only when the view model enables it;
						// it opens PasswordForgotten.i4 in a small window through NewWindow.
						if (vm.getRecoverPassword()) {
							out.write(" \n\t            \t\t<a class=\"i4bodytext\" href=\"javascript:forgotPassword();\">");
							if (doForgottenPasswordMessage(formTag, _jspx_page_context))
								return;
							out.write("</a>\n\t                ");
						}
						out.write("\n\t            \t</td>\n\t            \t<td align=\"right\">\n\t            \t\n\t            \t");
						// The remember-me checkbox appears only when the option is enabled;
						// clicking its label text toggles the box through toggleRememberMe.
						if (vm.getRememberMeOption()) {
							out.write(" \n\t            \t\n\t            \t\t\t<input type=\"checkbox\" name=\"rememberMe\" value=\"true\">\n\t            \t\t\t<a class=\"i4bodytext\" style=\"color: black;\" href=\"javascript:toggleRememberMe();\">");
							if (doRememberMeMessage(formTag, _jspx_page_context))
								return;
							out.write("</a>\n\t            \t\t\n\t            \t");
						}
						out.write("\n\t            \t</td></tr></table>\n\t            \t\n\t            \n\t            </td>&nbsp;\n\t         </tr>\n\t          \n\n\t");
					}
					out.write("\n\t       \n\t        </table>\n\t \n\t   </td>\n\t  </tr>\n\t</table>\n\t ");
					int evalDoAfterBody = formTag.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// The handler is returned to the pool before the possible return, so a SKIP_PAGE
			// result never leaks it.
			if (formTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				formTagPool.reuse(formTag);
				return;
			}
			formTagPool.reuse(formTag);
			out.write("\n\t</div>\n</div>\n<div style=\"background:#1171B7\">\n<img src=\"images/yellowfin_welcome.png\" style=\"margin: 0px auto;display:block\"/>\n</div>\n<div style=\"margin: 0px auto;display:block;width:945px\">\n");
			// The literal has no '?', so indexOf returns -1 and '?' is used, giving
			// includes/StandardFooter.jsp?loginPage=TRUE; both parts are plain letters, so
			// encoding leaves them unchanged, and false means the buffer is not flushed first.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response,
					"includes/StandardFooter.jsp"
							+ ("includes/StandardFooter.jsp".indexOf('?') > 0 ? '&'
									: '?')
							+ org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("loginPage", request
									.getCharacterEncoding())
							+ "="
							+ org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("TRUE", request
									.getCharacterEncoding()), out, false);
			out.write("\n</div>\n</body>\n</html>\n\n");
		} catch (java.lang.Throwable t) {
			// SkipPageException means a tag chose to end the page and is ignored; any other error
			// clears the unsent buffer so partial HTML is dropped, then goes to the page context's
			// error handling.
			if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on every exit, including the early returns after redirects, so the page context
			// is always released when one was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Runs the base tag with no parent, since it sits in head outside the form; returns true only
	 * when its doEndTag asks to skip the rest of the page.
	 */
	private boolean doAppBaseTag(javax.servlet.jsp.PageContext _jspx_page_context)
			throws java.lang.Throwable {
		_jspx_page_context.getOut();
		// app:base
		YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) appBaseTagPool
				.get(YFBaseTag.class);
		_jspx_th_app_base_0.setPageContext(_jspx_page_context);
		_jspx_th_app_base_0.setParent(null);
		_jspx_th_app_base_0.doStartTag();
		if (_jspx_th_app_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			appBaseTagPool.reuse(_jspx_th_app_base_0);
			return true;
		}
		appBaseTagPool.reuse(_jspx_th_app_base_0);
		return false;
	}

	/**
	 * Runs html:errors inside the form; like every helper below, it takes a handler from its pool,
	 * returns it on both paths, and returns true only on SKIP_PAGE.
	 */
	private boolean doErrorsTag(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws java.lang.Throwable {
		_jspx_page_context.getOut();
		// html:errors
		org.apache.struts.taglib.html.ErrorsTag _jspx_th_html_errors_0 = (org.apache.struts.taglib.html.ErrorsTag) errorsTagPool
				.get(org.apache.struts.taglib.html.ErrorsTag.class);
		_jspx_th_html_errors_0.setPageContext(_jspx_page_context);
		_jspx_th_html_errors_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_html_errors_0.doStartTag();
		if (_jspx_th_html_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			errorsTagPool.reuse(_jspx_th_html_errors_0);
			return true;
		}
		errorsTagPool.reuse(_jspx_th_html_errors_0);
		return false;
	}

	/**
	 * Writes the text of the 'quickLogon' link, from key mi.text.loginagain.
	 */
	private boolean doLoginAgainMessage(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws java.lang.Throwable {
		_jspx_page_context.getOut();
		// bean:message
		org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_bean_message_1.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_bean_message_1.setKey("mi.text.loginagain");
		_jspx_th_bean_message_1.doStartTag();
		if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageKeyTagPool.reuse(_jspx_th_bean_message_1);
			return true;
		}
		messageKeyTagPool.reuse(_jspx_th_bean_message_1);
		return false;
	}

	/**
	 * Writes the text of the 'logonMain' link, from key mi.text.loginanotheruser.
	 */
	private boolean doLoginAnotherUserMessage(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws java.lang.Throwable {
		_jspx_page_context.getOut();
		// bean:message
		org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_bean_message_2.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_bean_message_2.setKey("mi.text.loginanotheruser");
		_jspx_th_bean_message_2.doStartTag();
		if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageKeyTagPool.reuse(_jspx_th_bean_message_2);
			return true;
		}
		messageKeyTagPool.reuse(_jspx_th_bean_message_2);
		return false;
	}

	/**
	 * Writes the label above the id field, from key mi.text.login.username, using the
	 * application's own message tag.
	 */
	private boolean doUsernameMessage(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws java.lang.Throwable {
		_jspx_page_context.getOut();
		// app:message
		com.brinorix.tag.MessageTag _jspx_th_hof_message_0 = (com.brinorix.tag.MessageTag) appMessageTagPool
				.get(com.brinorix.tag.MessageTag.class);
		_jspx_th_hof_message_0.setPageContext(_jspx_page_context);
		_jspx_th_hof_message_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_hof_message_0.setKey("mi.text.login.username");
		_jspx_th_hof_message_0.doStartTag();
		if (_jspx_th_hof_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			appMessageTagPool.reuse(_jspx_th_hof_message_0);
			return true;
		}
		appMessageTagPool.reuse(_jspx_th_hof_message_0);
		return false;
	}

	/**
	 * Renders the id input bound to the form's email property, so the field is named email,
	 * matching the JavaScript that reads document.LogonForm.email.
	 */
	private boolean doEmailText(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws java.lang.Throwable {
		_jspx_page_context.getOut();
		// html:text
		org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) textTagPool
				.get(org.apache.struts.taglib.html.TextTag.class);
		_jspx_th_html_text_0.setPageContext(_jspx_page_context);
		_jspx_th_html_text_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_html_text_0.setTabindex("1");
		_jspx_th_html_text_0.setProperty("email");
		// The mouse-down handler clears the placeholder on the first press and stops the default
		// action, so the cursor lands in an empty field.
		_jspx_th_html_text_0.setOnmousedown("emailOnClick(event);");
		_jspx_th_html_text_0.setStyleClass("loginBox");
		_jspx_th_html_text_0.doStartTag();
		if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			textTagPool.reuse(_jspx_th_html_text_0);
			return true;
		}
		textTagPool.reuse(_jspx_th_html_text_0);
		return false;
	}

	/**
	 * Writes the label above the password field, from key mi.text.password.
	 */
	private boolean doPasswordMessage(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws java.lang.Throwable {
		_jspx_page_context.getOut();
		// app:message
		com.brinorix.tag.MessageTag _jspx_th_hof_message_1 = (com.brinorix.tag.MessageTag) appMessageTagPool
				.get(com.brinorix.tag.MessageTag.class);
		_jspx_th_hof_message_1.setPageContext(_jspx_page_context);
		_jspx_th_hof_message_1
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_hof_message_1.setKey("mi.text.password");
		_jspx_th_hof_message_1.doStartTag();
		if (_jspx_th_hof_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			appMessageTagPool.reuse(_jspx_th_hof_message_1);
			return true;
		}
		appMessageTagPool.reuse(_jspx_th_hof_message_1);
		return false;
	}

	/**
	 * Writes the text of the login link, from key mi.text.login.
	 */
	private boolean doLoginMessage(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws java.lang.Throwable {
		_jspx_page_context.getOut();
		// bean:message
		org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_bean_message_3.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_bean_message_3.setKey("mi.text.login");
		_jspx_th_bean_message_3.doStartTag();
		if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageKeyTagPool.reuse(_jspx_th_bean_message_3);
			return true;
		}
		messageKeyTagPool.reuse(_jspx_th_bean_message_3);
		return false;
	}

	/**
	 * Writes the forgotten-password link text, from key mi.text.forgotten.password; it is called
	 * only when recovery is enabled.
	 */
	private boolean doForgottenPasswordMessage(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws java.lang.Throwable {
		_jspx_page_context.getOut();
		// app:message
		com.brinorix.tag.MessageTag _jspx_th_hof_message_2 = (com.brinorix.tag.MessageTag) appMessageTagPool
				.get(com.brinorix.tag.MessageTag.class);
		_jspx_th_hof_message_2.setPageContext(_jspx_page_context);
		_jspx_th_hof_message_2
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_hof_message_2.setKey("mi.text.forgotten.password");
		_jspx_th_hof_message_2.doStartTag();
		if (_jspx_th_hof_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			appMessageTagPool.reuse(_jspx_th_hof_message_2);
			return true;
		}
		appMessageTagPool.reuse(_jspx_th_hof_message_2);
		return false;
	}

	/**
	 * Writes the remember-me label, from key mi.text.rememberme.option; it is called only when
	 * that option is enabled.
	 */
	private boolean doRememberMeMessage(
			javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0,
			javax.servlet.jsp.PageContext _jspx_page_context)
			throws java.lang.Throwable {
		_jspx_page_context.getOut();
		// app:message
		com.brinorix.tag.MessageTag _jspx_th_hof_message_3 = (com.brinorix.tag.MessageTag) appMessageTagPool
				.get(com.brinorix.tag.MessageTag.class);
		_jspx_th_hof_message_3.setPageContext(_jspx_page_context);
		_jspx_th_hof_message_3
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
		_jspx_th_hof_message_3.setKey("mi.text.rememberme.option");
		_jspx_th_hof_message_3.doStartTag();
		if (_jspx_th_hof_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			appMessageTagPool.reuse(_jspx_th_hof_message_3);
			return true;
		}
		appMessageTagPool.reuse(_jspx_th_hof_message_3);
		return false;
	}
}
