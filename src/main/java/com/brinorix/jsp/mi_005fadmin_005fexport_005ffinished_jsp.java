/*
 * Builds the HTML page shown after an admin export finishes. The head holds the export title and a
 * script whose onload handler posts the form with action 'saveFile' as soon as the page loads. The
 * body holds a header, the MIToolbar include, a form posting to MIAdminExportDownload.i4 with a
 * completion message and an OK button, and a footer. The header and footer are each chosen from
 * org parameters read through OrgCache, keyed by the session's person-search org or by Const.UNO,
 * and each is an imported custom URL, an included standard page, or nothing. Tag handlers come
 * from pools that _jspInit creates and _jspDestroy releases, and a helper returning true makes
 * _jspService return at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.tag.ButtonTag;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.taglibs.standard.tag.el.core.ImportTag;
import org.apache.taglibs.standard.tag.el.core.ParamTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;

/**
 * Through HttpJspBase the container calls _jspInit once, _jspService for each request and
 * _jspDestroy when the page is taken out of service, so the pool fields are shared by concurrent
 * requests while every local in _jspService belongs to one request.
 */
public final class mi_005fadmin_005fexport_005ffinished_jsp extends HttpJspBase implements JspSourceDependent
{
	private static final String cvsId =
			"$Id: mi_admin_export_finished.jsp,v 1.12 2014/07/08 00:23:17 devuser Exp $";
	/**
	 * Paths of the two include fragments this page depends on, filled once by the static block and
	 * handed out by getDependants so the container can check them for changes.
	 */
	private static List dependants;
	/**
	 * Each pool caches handlers of one tag type with one attribute set; a handler is borrowed with
	 * get, configured, run, and given back with reuse, and must not be touched after reuse because
	 * another tag use may take it.
	 */
	private TagHandlerPool appBaseNobodyPool;
	private TagHandlerPool messageKeyNobodyPool;
	private TagHandlerPool setVarPool;
	private TagHandlerPool importUrlPool;
	private TagHandlerPool paramNameValueNobodyPool;
	private TagHandlerPool formActionPool;
	private TagHandlerPool errorsNobodyPool;
	private TagHandlerPool buttonStyleIdOnclickKeyHighlightNobodyPool;

	/**
	 * Returns the shared static list itself rather than a copy, so callers see the two paths added
	 * in the static block.
	 */
	public Object getDependants() {
		return mi_005fadmin_005fexport_005ffinished_jsp.dependants;
	}

	/**
	 * Every pool is built from this servlet's config; each helper dereferences its pool without a
	 * null check, so this must run before the first request, which the container's init call
	 * provides.
	 */
	public void _jspInit() {
		this.appBaseNobodyPool = TagHandlerPool.getTagHandlerPool(
				this.getServletConfig());
		this.messageKeyNobodyPool = TagHandlerPool.getTagHandlerPool(
				this.getServletConfig());
		this.setVarPool = TagHandlerPool.getTagHandlerPool(this
				.getServletConfig());
		this.importUrlPool = TagHandlerPool.getTagHandlerPool(this
				.getServletConfig());
		this.paramNameValueNobodyPool = TagHandlerPool.getTagHandlerPool(this
				.getServletConfig());
		this.formActionPool = TagHandlerPool.getTagHandlerPool(this
				.getServletConfig());
		this.errorsNobodyPool = TagHandlerPool.getTagHandlerPool(this
				.getServletConfig());
		this.buttonStyleIdOnclickKeyHighlightNobodyPool = TagHandlerPool
				.getTagHandlerPool(this.getServletConfig());
	}

	/**
	 * Pairs with _jspInit: each of the eight pools is released once, together with the handlers it
	 * still caches, and no helper should borrow from them afterwards.
	 */
	public void _jspDestroy() {
		this.appBaseNobodyPool.release();
		this.messageKeyNobodyPool.release();
		this.setVarPool.release();
		this.importUrlPool.release();
		this.paramNameValueNobodyPool.release();
		this.formActionPool.release();
		this.errorsNobodyPool.release();
		this.buttonStyleIdOnclickKeyHighlightNobodyPool.release();
	}

	/**
	 * Writes the page top to bottom in one pass: head and script, header choice, toolbar, form,
	 * footer choice, closing tags. Any helper returning true ends the method early, and the
	 * finally block still releases the page context. The out local can temporarily point at a
	 * pushed body buffer while a c:set body is printed.
	 */
	public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
			throws IOException, ServletException {
		JspFactory factory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter baseOut = null;
		PageContext _jspx_page_context = null;
		try {
			factory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Page context with session support, an 8192-byte buffer and autoflush on; the content
			// type is set first so the writer encodes UTF-8.
			pageContext = factory.getPageContext(this, request,
					response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// baseOut keeps the top-level writer so the catch block can clear it even when out was
			// left pointing at a pushed body buffer.
			baseOut = out;
			out.write("\n\n\n\n\n\n\n\n\n\n\n\n");
			// sb may be null here; the footer code checks for that, and the header code reads the
			// same attribute again into tn_sb.
			final SessionBean sb = (SessionBean) session.getAttribute("SessionData");
			final MIForm form = (MIForm) session.getAttribute("MIForm");
			OrgCache.getInstance();
			// The form object lives in the session, so setting its current navigation page to
			// adminExport persists beyond this request.
			form.setNavigationCurrentPage("adminExport");
			out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
			// A true result means the appBase tag's doEndTag returned SKIP_PAGE; the method
			// returns with the page cut short, and the finally block still releases the page
			// context.
			if (doAppBase0(_jspx_page_context)) {
				return;
			}
			out.write("\n<title>");
			if (doMessage0(_jspx_page_context)) {
				return;
			}
			out.write("</title>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<link rel=\"shortcut icon\" type=\"image/vnd.microsoft.icon\" href=\"favicon.ico\">\n");
			// Includes YFCommon.jsp without flushing the buffer first (last argument false), so
			// its output lands in the same buffer after the title and stylesheet links.
			JspRuntimeLibrary.include(request, response,
					"includes/YFCommon.jsp", out, false);
			// As written, strMissingInfo stays empty, so validate returns true; the two messages
			// written next are embedded only in the alert branch of the script.
			out.write("\n<script language=\"Javascript\">\n<!--\n\nfunction validate(dest) {\n\n   var frm = document.MIForm;\n   var strMissingInfo = '';\n\n\n   if (strMissingInfo != '') {\n      strMissingInfo =\n         \"");
			if (doMessage1(_jspx_page_context)) {
				return;
			}
			out.write("\\n\" +\n         \"_____________________________\\n\\n\" +\n         strMissingInfo +\n         \"_____________________________\\n\" +\n         \"");
			if (doMessage2(_jspx_page_context)) {
				return;
			}
			// loader runs on body load and, through setTimeout with zero delay, calls
			// on_submit('saveFile') after the current script finishes; that sets the hidden action
			// field to saveFile and posts the form to MIAdminExportDownload.i4, and on_submit also
			// copies an optional second argument into subAction.
			out.write("\";\n      \n      alert(strMissingInfo);\n      return false;\n   }\n\n   return true;\n}\n\nfunction on_submit(dest) {\n   if (validate(dest)) {\n      document.MIForm.action.value = dest;\n      if (on_submit.arguments.length > 1) {\n         document.MIForm.subAction.value = on_submit.arguments[1];\n      }\n      document.MIForm.submit();\n   }\n}\n\nfunction loader() {\n   MM_preloadImages(\n   );\n\t\n   var frm = document.MIForm;\n   setTimeout(function(){\t \n   \t on_submit('saveFile');\n   },0);\n\n}\n\n//-->\n</script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body leftmargin=0 topmargin=0 onLoad=\"javascript:loader();\">\n");
			// pageTitle and breadCrumbTitle feed the standard header query, the custom-header page
			// variables and the custom-footer page variables; pageId is passed only to the
			// standard header.
			final String pageTitle = UtilString.getResourceString(request,
					"mi.text.export");
			// String.valueOf turns a missing resource into "null". Example: "Administration" and
			// "Export" give "Administration &gt; Export".
			final String breadCrumbTitle = String.valueOf(
					UtilString.getResourceString(request,
							"mi.text.administration"))
					+ " &gt; " + pageTitle;
			final String pageId = "MIREPORT";
			out.write(10);
			out.write("\n\n\n\n\n\n\n");
			// Header choice: tn_customTopNav ends as CUSTOM, NONE or STANDARD, or, when there is
			// no session bean, whatever the Const.UNO org parameter holds, null included; only
			// CUSTOM also fetches a URL.
			final OrgCache tn_oc = OrgCache.getInstance();
			final SessionBean tn_sb = (SessionBean) session.getAttribute("SessionData");
			String tn_customTopNav = null;
			String tn_customTopNavURL = null;
			// Without a session bean the value is not normalised, so null or an unknown value
			// reaches the later test and, not being NONE, selects the standard header. Example: an
			// absent parameter gives null, which leads to includes/StandardHeader.jsp when
			// STANDARDHEADERURL is blank.
			if (tn_sb == null) {
				tn_customTopNav = tn_oc.getOrgParm(Const.UNO,
						"CUSTOMTOPNAV");
				if ("CUSTOM".equals(tn_customTopNav)) {
					tn_customTopNavURL = tn_oc.getOrgParm(Const.UNO,
							"CUSTOMTOPNAVURL");
				}
			} else if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
				tn_customTopNav = "NONE";
			} else {
				tn_customTopNav = tn_oc.getOrgParm(tn_sb
						.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
				if ("CUSTOM".equals(tn_customTopNav)) {
					tn_customTopNavURL = tn_oc.getOrgParm(
							tn_sb.getPersonSearchIpOrg(),
							"CUSTOMTOPNAVURL");
				}
				// Any value but CUSTOM or NONE, null included, becomes STANDARD; for example an
				// unknown value "X" becomes STANDARD and the standard header is included.
				if (!"CUSTOM".equals(tn_customTopNav)
						&& !"NONE".equals(tn_customTopNav)) {
					tn_customTopNav = "STANDARD";
				}
			}
			// Strict defaults: yftoolbar is "true" only when the attribute is exactly "true", else
			// "false"; yflogoff is "false" only when it is exactly "false", else "true". Example:
			// an attribute of "TRUE" gives yftoolbar "false".
			String yftoolbar = (String) request.getAttribute("yftoolbar");
			if (!"true".equals(yftoolbar)) {
				yftoolbar = "false";
			}
			String yflogoff = (String) request.getAttribute("yflogoff");
			if (!"false".equals(yflogoff)) {
				yflogoff = "true";
			}
			if ("CUSTOM".equals(tn_customTopNav)) {
				// A CUSTOM setting with a null or empty URL writes no header at all.
				if (tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) {
					try {
						out.write("     \n        <!-- including ");
						out.print(tn_customTopNavURL);
						out.write(" -->\n          ");
						// The five c:set tags below store their printed bodies in page variables
						// tn_customTopNavURL, yftoolbar, pagetitle, pagebreadcrumb and yflogoff,
						// which doImport0 and its params read through EL, so all five must run
						// before doImport0. doStartTag returning 0 skips the body, 1 prints it
						// straight to out, and any other value prints it into a pushed BodyContent
						// that the tag takes as its value.
						final SetTag _jspx_th_c_005fset_005f0 = (SetTag) this.setVarPool
								.get(SetTag.class);
						_jspx_th_c_005fset_005f0.setPageContext(_jspx_page_context);
						_jspx_th_c_005fset_005f0.setParent(null);
						_jspx_th_c_005fset_005f0.setVar("tn_customTopNavURL");
						final int evalDoStartTag = _jspx_th_c_005fset_005f0.doStartTag();
						if (evalDoStartTag != 0) {
							if (evalDoStartTag != 1) {
								// pushBody swaps out for a buffer and the matching popBody below
								// restores the previous writer; the two must stay paired or later
								// output would go into the wrong writer.
								out = _jspx_page_context.pushBody();
								_jspx_th_c_005fset_005f0.setBodyContent((BodyContent) out);
								_jspx_th_c_005fset_005f0.doInitBody();
							}
							// Prints the value once, then repeats only while doAfterBody returns
							// 2, which asks for the body again.
							do {
								out.print(tn_customTopNavURL);
							} while (_jspx_th_c_005fset_005f0.doAfterBody() == 2);
							if (evalDoStartTag != 1) {
								out = _jspx_page_context.popBody();
							}
						}
						// doEndTag() returning 5 (SKIP_PAGE) ends the page here
						if (_jspx_th_c_005fset_005f0.doEndTag() == 5) {
							// The handler goes back to its pool before the early return so the
							// pool does not lose it.
							this.setVarPool.reuse(_jspx_th_c_005fset_005f0);
							return;
						}
						this.setVarPool.reuse(_jspx_th_c_005fset_005f0);
						out.write("\n          ");
						final SetTag _jspx_th_c_005fset_005f2 = (SetTag) this.setVarPool
								.get(SetTag.class);
						_jspx_th_c_005fset_005f2.setPageContext(_jspx_page_context);
						_jspx_th_c_005fset_005f2.setParent(null);
						_jspx_th_c_005fset_005f2.setVar("yftoolbar");
						final int evalDoStartTag2 = _jspx_th_c_005fset_005f2.doStartTag();
						if (evalDoStartTag2 != 0) {
							if (evalDoStartTag2 != 1) {
								out = _jspx_page_context.pushBody();
								_jspx_th_c_005fset_005f2.setBodyContent((BodyContent) out);
								_jspx_th_c_005fset_005f2.doInitBody();
							}
							do {
								out.print(yftoolbar);
							} while (_jspx_th_c_005fset_005f2.doAfterBody() == 2);
							if (evalDoStartTag2 != 1) {
								out = _jspx_page_context.popBody();
							}
						}
						if (_jspx_th_c_005fset_005f2.doEndTag() == 5) {
							this.setVarPool.reuse(_jspx_th_c_005fset_005f2);
							return;
						}
						this.setVarPool.reuse(_jspx_th_c_005fset_005f2);
						out.write("\n          ");
						final SetTag _jspx_th_c_005fset_005f3 = (SetTag) this.setVarPool
								.get(SetTag.class);
						_jspx_th_c_005fset_005f3.setPageContext(_jspx_page_context);
						_jspx_th_c_005fset_005f3.setParent(null);
						_jspx_th_c_005fset_005f3.setVar("pagetitle");
						final int evalDoStartTag3 = _jspx_th_c_005fset_005f3.doStartTag();
						if (evalDoStartTag3 != 0) {
							if (evalDoStartTag3 != 1) {
								out = _jspx_page_context.pushBody();
								_jspx_th_c_005fset_005f3.setBodyContent((BodyContent) out);
								_jspx_th_c_005fset_005f3.doInitBody();
							}
							do {
								out.print(pageTitle);
							} while (_jspx_th_c_005fset_005f3.doAfterBody() == 2);
							if (evalDoStartTag3 != 1) {
								out = _jspx_page_context.popBody();
							}
						}
						if (_jspx_th_c_005fset_005f3.doEndTag() == 5) {
							this.setVarPool.reuse(_jspx_th_c_005fset_005f3);
							return;
						}
						this.setVarPool.reuse(_jspx_th_c_005fset_005f3);
						out.write("\n          ");
						final SetTag _jspx_th_c_005fset_005f4 = (SetTag) this.setVarPool
								.get(SetTag.class);
						_jspx_th_c_005fset_005f4.setPageContext(_jspx_page_context);
						_jspx_th_c_005fset_005f4.setParent(null);
						_jspx_th_c_005fset_005f4.setVar("pagebreadcrumb");
						final int evalDoStartTag4 = _jspx_th_c_005fset_005f4.doStartTag();
						if (evalDoStartTag4 != 0) {
							if (evalDoStartTag4 != 1) {
								out = _jspx_page_context.pushBody();
								_jspx_th_c_005fset_005f4.setBodyContent((BodyContent) out);
								_jspx_th_c_005fset_005f4.doInitBody();
							}
							do {
								out.print(breadCrumbTitle);
							} while (_jspx_th_c_005fset_005f4.doAfterBody() == 2);
							if (evalDoStartTag4 != 1) {
								out = _jspx_page_context.popBody();
							}
						}
						if (_jspx_th_c_005fset_005f4.doEndTag() == 5) {
							this.setVarPool.reuse(_jspx_th_c_005fset_005f4);
							return;
						}
						this.setVarPool.reuse(_jspx_th_c_005fset_005f4);
						out.write("\n          ");
						final SetTag _jspx_th_c_005fset_005f5 = (SetTag) this.setVarPool
								.get(SetTag.class);
						_jspx_th_c_005fset_005f5.setPageContext(_jspx_page_context);
						_jspx_th_c_005fset_005f5.setParent(null);
						_jspx_th_c_005fset_005f5.setVar("yflogoff");
						final int evalDoStartTag5 = _jspx_th_c_005fset_005f5.doStartTag();
						if (evalDoStartTag5 != 0) {
							if (evalDoStartTag5 != 1) {
								out = _jspx_page_context.pushBody();
								_jspx_th_c_005fset_005f5.setBodyContent((BodyContent) out);
								_jspx_th_c_005fset_005f5.doInitBody();
							}
							do {
								out.print(yflogoff);
							} while (_jspx_th_c_005fset_005f5.doAfterBody() == 2);
							if (evalDoStartTag5 != 1) {
								out = _jspx_page_context.popBody();
							}
						}
						if (_jspx_th_c_005fset_005f5.doEndTag() == 5) {
							this.setVarPool.reuse(_jspx_th_c_005fset_005f5);
							return;
						}
						this.setVarPool.reuse(_jspx_th_c_005fset_005f5);
						out.write("\n          ");
						// Imports the custom header URL with its four params; true means the
						// import or one of its params asked to skip the page.
						if (doImport0(_jspx_page_context)) {
							return;
						}
						out.write("\n         <!-- done ");
						out.print(tn_customTopNavURL);
						out.write(" --> \n");
					} catch (Exception _jspx_ex) {
						_jspx_ex.printStackTrace();
						out.write("\n            Problem accessing the absolute URL: ");
						out.print(tn_customTopNavURL);
						out.write(10);
					}
				}
			} else if (!"NONE".equals(tn_customTopNav)) {
				// The standard header URL is read from Const.UNO, not from the user's org; null or
				// whitespace-only falls back to includes/StandardHeader.jsp.
				String tn_stdHeaderURL = tn_oc.getOrgParm(Const.UNO,
						"STANDARDHEADERURL");
				if (tn_stdHeaderURL == null || tn_stdHeaderURL.trim().length() == 0) {
					tn_stdHeaderURL = "includes/StandardHeader.jsp";
				}
				try {
					out.write(10);
					// indexOf(63) looks for '?'; one found after the first character means the URL
					// already has a query, so '&' joins the parameters, otherwise '?'. Each name
					// and value is URL-encoded with the request's character encoding. Example:
					// "hdr.jsp?a=1" gives "hdr.jsp?a=1&pageId=MIREPORT&pageTitle=...", while
					// "hdr.jsp" gives "hdr.jsp?pageId=MIREPORT&...". String.valueOf turns a null
					// pageTitle into "null".
					JspRuntimeLibrary.include(request, response,
							String.valueOf(tn_stdHeaderURL)
							+ ((tn_stdHeaderURL.indexOf(63) > 0) ? '&'
									: '?')
							+ JspRuntimeLibrary.URLEncode("pageId", request.getCharacterEncoding())
							+ "="
							+ JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())
							+ "&"
							+ JspRuntimeLibrary
							.URLEncode("pageTitle", request.getCharacterEncoding())
							+ "="
							+ JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())
							+ "&"
							+ JspRuntimeLibrary
							.URLEncode("breadCrumbTitle", request.getCharacterEncoding())
							+ "="
							+ JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())
							+ "&"
							+ JspRuntimeLibrary
							.URLEncode("yftoolbar", request.getCharacterEncoding())
							+ "="
							+ JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())
							+ "&"
							+ JspRuntimeLibrary
							.URLEncode("yflogoff", request.getCharacterEncoding())
							+ "="
							+ JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()),
							out, false);
					out.write(10);
				} catch (Exception _jspx_ex) {
					// Only Exception is caught here; the note names the header URL and the rest of
					// the page is still written.
					_jspx_ex.printStackTrace();
					out.write("\n         Problem accessing URL: ");
					out.print(tn_stdHeaderURL);
					out.write(10);
				}
			}
			out.write(10);
			// Always included; the fixed path holds no '?', so the result is
			// includes/MIToolbar.jsp?search=false&onpage=MIAdmin, each part encoded in the request
			// charset.
			JspRuntimeLibrary
			.include(
					request,
					response,
					"includes/MIToolbar.jsp"
					+ (("includes/MIToolbar.jsp".indexOf(63) > 0) ? '&'
							: '?')
							+ JspRuntimeLibrary.URLEncode("search",
									request.getCharacterEncoding()) + "="
									+ JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding()) + "&"
									+ JspRuntimeLibrary.URLEncode("onpage", request.getCharacterEncoding()) + "="
									+ JspRuntimeLibrary.URLEncode("MIAdmin", request.getCharacterEncoding()), out,
									false);
			out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr> \n\n    <td width=\"30\">&nbsp;</td>\n\n    <td width=\"500\" valign=\"top\">\n      ");
			// doForm0 writes the form with its completion message and OK button inside the
			// 500-pixel column; true ends the page.
			if (doForm0(_jspx_page_context)) {
				return;
			}
			out.write("\n\n    </td>\n\n    <td width=\"30\">&nbsp;</td>\n    <td width=\"*\" valign=\"top\">&nbsp;</td>\n\n  </tr>\n</table>\n");
			out.write("<!-- Standard Footer used throughout the site -->\n\n\n\n\n\n");
			// Footer choice mirrors the header but keys on sb.isLoggedOn() rather than on a bean
			// being present, and can fall back to the org bean's own org.
			final OrgCache ft_oc = OrgCache.getInstance();
			String ft_customFooterNav = null;
			String ft_customFooterNavURL = null;
			if (sb != null && sb.isLoggedOn()) {
				// As with the header, a null flag counts as false, so only an explicit true sets
				// NONE.
				if (Boolean.TRUE.equals(sb.getYfDisableFooter())) {
					ft_customFooterNav = "NONE";
				} else {
					ft_customFooterNav = ft_oc.getOrgParm(sb
							.getPersonSearchIpOrg(), "CUSTOMFOOTERNAV");
					if ("CUSTOM".equals(ft_customFooterNav)) {
						ft_customFooterNavURL = ft_oc.getOrgParm(
								sb.getPersonSearchIpOrg(),
								"CUSTOMFOOTERNAVURL");
					}
					if (!"CUSTOM".equals(ft_customFooterNav)
							&& !"NONE".equals(ft_customFooterNav)) {
						ft_customFooterNav = "STANDARD";
						// When the person-search org differs from the user's own org, that org is
						// consulted instead and its raw value is kept without normalising.
						// Example: the person-search org yields "X", normalised to STANDARD; the
						// user's org yields null, so ft_customFooterNav becomes null and the
						// standard-footer branch runs, since null is not NONE.
						if (!sb.getPersonSearchIpOrg().equals(
								sb.getOrgBean().getIpOrg())) {
							ft_customFooterNav = ft_oc.getOrgParm(sb
									.getOrgBean().getIpOrg(), "CUSTOMFOOTERNAV");
							if ("CUSTOM".equals(ft_customFooterNav)) {
								ft_customFooterNavURL = ft_oc.getOrgParm(sb
										.getOrgBean().getIpOrg(),
										"CUSTOMFOOTERNAVURL");
							}
						}
					}
				}
			} else {
				// A missing bean or a user who is not logged on uses the Const.UNO parameters,
				// with no normalising.
				ft_customFooterNav = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAV");
				if ("CUSTOM".equals(ft_customFooterNav)) {
					ft_customFooterNavURL = ft_oc.getOrgParm(Const.UNO, "CUSTOMFOOTERNAVURL");
				}
			}
			if ("CUSTOM".equals(ft_customFooterNav)) {
				if (ft_customFooterNavURL != null && !ft_customFooterNavURL.equals("")) {
					try {
						out.write("     \n<!-- including ");
						out.print(ft_customFooterNavURL);
						out.write(" -->\n");
						// Sets page variables ft_customFooterNavURL, pagetitle and pagebreadcrumb
						// in that order so doImport1 can read the URL and its two params through
						// EL; unlike the header, yftoolbar and yflogoff are neither set nor
						// passed.
						final SetTag _jspx_th_c_005fset_005f6 = (SetTag) this.setVarPool
								.get(SetTag.class);
						_jspx_th_c_005fset_005f6.setPageContext(_jspx_page_context);
						_jspx_th_c_005fset_005f6.setParent(null);
						_jspx_th_c_005fset_005f6.setVar("ft_customFooterNavURL");
						final int evalDoStartTag6 = _jspx_th_c_005fset_005f6.doStartTag();
						if (evalDoStartTag6 != 0) {
							if (evalDoStartTag6 != 1) {
								out = _jspx_page_context.pushBody();
								_jspx_th_c_005fset_005f6.setBodyContent((BodyContent) out);
								_jspx_th_c_005fset_005f6.doInitBody();
							}
							do {
								out.print(ft_customFooterNavURL);
							} while (_jspx_th_c_005fset_005f6.doAfterBody() == 2);
							if (evalDoStartTag6 != 1) {
								out = _jspx_page_context.popBody();
							}
						}
						if (_jspx_th_c_005fset_005f6.doEndTag() == 5) {
							this.setVarPool.reuse(_jspx_th_c_005fset_005f6);
							return;
						}
						this.setVarPool.reuse(_jspx_th_c_005fset_005f6);
						out.write(10);
						final SetTag _jspx_th_c_005fset_005f7 = (SetTag) this.setVarPool
								.get(SetTag.class);
						_jspx_th_c_005fset_005f7.setPageContext(_jspx_page_context);
						_jspx_th_c_005fset_005f7.setParent(null);
						_jspx_th_c_005fset_005f7.setVar("pagetitle");
						final int evalDoStartTag7 = _jspx_th_c_005fset_005f7.doStartTag();
						if (evalDoStartTag7 != 0) {
							if (evalDoStartTag7 != 1) {
								out = _jspx_page_context.pushBody();
								_jspx_th_c_005fset_005f7.setBodyContent((BodyContent) out);
								_jspx_th_c_005fset_005f7.doInitBody();
							}
							do {
								out.print(pageTitle);
							} while (_jspx_th_c_005fset_005f7.doAfterBody() == 2);
							if (evalDoStartTag7 != 1) {
								out = _jspx_page_context.popBody();
							}
						}
						if (_jspx_th_c_005fset_005f7.doEndTag() == 5) {
							this.setVarPool.reuse(_jspx_th_c_005fset_005f7);
							return;
						}
						this.setVarPool.reuse(_jspx_th_c_005fset_005f7);
						out.write(10);
						final SetTag _jspx_th_c_005fset_005f8 = (SetTag) this.setVarPool
								.get(SetTag.class);
						_jspx_th_c_005fset_005f8.setPageContext(_jspx_page_context);
						_jspx_th_c_005fset_005f8.setParent(null);
						_jspx_th_c_005fset_005f8.setVar("pagebreadcrumb");
						final int evalDoStartTag8 = _jspx_th_c_005fset_005f8.doStartTag();
						if (evalDoStartTag8 != 0) {
							if (evalDoStartTag8 != 1) {
								out = _jspx_page_context.pushBody();
								_jspx_th_c_005fset_005f8.setBodyContent((BodyContent) out);
								_jspx_th_c_005fset_005f8.doInitBody();
							}
							do {
								out.print(breadCrumbTitle);
							} while (_jspx_th_c_005fset_005f8.doAfterBody() == 2);
							if (evalDoStartTag8 != 1) {
								out = _jspx_page_context.popBody();
							}
						}
						if (_jspx_th_c_005fset_005f8.doEndTag() == 5) {
							this.setVarPool.reuse(_jspx_th_c_005fset_005f8);
							return;
						}
						this.setVarPool.reuse(_jspx_th_c_005fset_005f8);
						out.write(10);
						if (doImport1(_jspx_page_context)) {
							return;
						}
						out.write(10);
					} catch (Throwable _jspx_ex2) {
						// This catch takes any Throwable, wider than the header's Exception catch,
						// so errors become a visible note naming the URL and the page continues.
						_jspx_ex2.printStackTrace();
						out.write("\nProblem accessing the absolute URL: ");
						out.print(ft_customFooterNavURL);
						out.write(10);
					}
				}
			} else if (!"NONE".equals(ft_customFooterNav)) {
				String ft_stdFooterURL = ft_oc.getOrgParm(Const.UNO,
						"STANDARDFOOTERURL");
				// A null or blank STANDARDFOOTERURL becomes includes/StandardFooter.jsp only when
				// the request attribute allowStdFooter prints as "true". Example: with the
				// parameter and the attribute both absent the URL stays null and no footer is
				// written.
				if (ft_stdFooterURL == null || ft_stdFooterURL.trim().length() == 0) {
					final Object allowStdFooter = request.getAttribute("allowStdFooter");
					if (allowStdFooter != null && allowStdFooter.toString().equals("true")) {
						ft_stdFooterURL = "includes/StandardFooter.jsp";
					}
				}
				if (ft_stdFooterURL != null) {
					try {
						out.write(10);
						out.write(9);
						// Included without parameters and without flushing first, between a
						// newline and a tab on each side.
						JspRuntimeLibrary
						.include(request, response,
								ft_stdFooterURL, out, false);
						out.write(10);
						out.write(9);
					} catch (Throwable _jspx_ex3) {
						_jspx_ex3.printStackTrace();
						out.write("\n\tProblem accessing the absolute URL: ");
						out.print(ft_stdFooterURL);
						out.write(10);
						out.write(9);
					}
				}
			}
			out.write(10);
			out.write("\n</body>\n</html>\n");
		} catch (Throwable t) {
			// SkipPageException means a tag or include asked to stop the page, so nothing more is
			// done for it; for any other Throwable, unflushed output is dropped from the top-level
			// writer and the page context hands the error to the page's error handling.
			if (!(t instanceof SkipPageException)) {
				out = baseOut;
				if (out != null && out.getBufferSize() != 0) {
					out.clearBuffer();
				}
				if (_jspx_page_context != null) {
					_jspx_page_context.handlePageException(t);
				}
			}
		} finally {
			// Runs on normal completion, on every early return and after errors, so the page
			// context is given back to the factory whenever one was obtained.
			if (factory != null) {
				factory.releasePageContext(_jspx_page_context);
			}
		}
	}

	/**
	 * Borrows the appBase handler, runs it with no parent and no attributes, returns it to the
	 * pool on both paths, and reports true only when doEndTag gives 5 (SKIP_PAGE).
	 */
	private boolean doAppBase0(final PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		final YFBaseTag _jspx_th_yf_005fappBase_005f0 = (YFBaseTag) this.appBaseNobodyPool
				.get(YFBaseTag.class);
		_jspx_th_yf_005fappBase_005f0.setPageContext(_jspx_page_context);
		_jspx_th_yf_005fappBase_005f0.setParent(null);
		_jspx_th_yf_005fappBase_005f0.doStartTag();
		if (_jspx_th_yf_005fappBase_005f0.doEndTag() == 5) {
			this.appBaseNobodyPool.reuse(_jspx_th_yf_005fappBase_005f0);
			return true;
		}
		this.appBaseNobodyPool.reuse(_jspx_th_yf_005fappBase_005f0);
		return false;
	}

	/**
	 * Struts message tag for key mi.text.export, written as the page title from the application's
	 * message resources.
	 */
	private boolean doMessage0(final PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		final MessageTag _jspx_th_bean_005fmessage_005f0 = (MessageTag) this.messageKeyNobodyPool
				.get(MessageTag.class);
		_jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fmessage_005f0.setParent(null);
		_jspx_th_bean_005fmessage_005f0.setKey("mi.text.export");
		_jspx_th_bean_005fmessage_005f0.doStartTag();
		if (_jspx_th_bean_005fmessage_005f0.doEndTag() == 5) {
			this.messageKeyNobodyPool.reuse(_jspx_th_bean_005fmessage_005f0);
			return true;
		}
		this.messageKeyNobodyPool.reuse(_jspx_th_bean_005fmessage_005f0);
		return false;
	}

	/**
	 * Message for the first line of the validation alert, written inside a JavaScript string
	 * literal in the script.
	 */
	private boolean doMessage1(final PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		final MessageTag _jspx_th_bean_005fmessage_005f1 = (MessageTag) this.messageKeyNobodyPool
				.get(MessageTag.class);
		_jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fmessage_005f1.setParent(null);
		_jspx_th_bean_005fmessage_005f1.setKey("mi.text.correctfields");
		_jspx_th_bean_005fmessage_005f1.doStartTag();
		if (_jspx_th_bean_005fmessage_005f1.doEndTag() == 5) {
			this.messageKeyNobodyPool.reuse(_jspx_th_bean_005fmessage_005f1);
			return true;
		}
		this.messageKeyNobodyPool.reuse(_jspx_th_bean_005fmessage_005f1);
		return false;
	}

	/**
	 * Second message of the alert; like the first it lands inside a double-quoted script string,
	 * so resolved text with a double quote or line break would break that script.
	 */
	private boolean doMessage2(final PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		final MessageTag _jspx_th_bean_005fmessage_005f2 = (MessageTag) this.messageKeyNobodyPool
				.get(MessageTag.class);
		_jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fmessage_005f2.setParent(null);
		_jspx_th_bean_005fmessage_005f2.setKey("mi.text.correctfields2");
		_jspx_th_bean_005fmessage_005f2.doStartTag();
		if (_jspx_th_bean_005fmessage_005f2.doEndTag() == 5) {
			this.messageKeyNobodyPool.reuse(_jspx_th_bean_005fmessage_005f2);
			return true;
		}
		this.messageKeyNobodyPool.reuse(_jspx_th_bean_005fmessage_005f2);
		return false;
	}

	/**
	 * Runs the custom-header c:import, whose URL is the EL ${tn_customTopNavURL}, resolved from
	 * the page variable set just before, and whose body holds four c:param children. The
	 * one-element int array is a mutable counter of pushed bodies so the catch block can pop
	 * exactly as many as were pushed. doFinally and reuse run on every path, early returns
	 * included.
	 */
	private boolean doImport0(final PageContext _jspx_page_context)
			throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		final ImportTag _jspx_th_c_005fimport_005f0 = (ImportTag) this.importUrlPool
				.get(ImportTag.class);
		_jspx_th_c_005fimport_005f0.setPageContext(_jspx_page_context);
		_jspx_th_c_005fimport_005f0.setParent(null);
		_jspx_th_c_005fimport_005f0.setUrl("${tn_customTopNavURL}");
		int[] _jspx_push_body_count_c_005fimport_005f0 = { 0 };
		try {
			final int _jspx_eval_c_005fimport_005f0 = _jspx_th_c_005fimport_005f0
					.doStartTag();
			if (_jspx_eval_c_005fimport_005f0 != 0) {
				if (_jspx_eval_c_005fimport_005f0 != 1) {
					out = _jspx_page_context.pushBody();
					_jspx_push_body_count_c_005fimport_005f0[0]++;
					_jspx_th_c_005fimport_005f0.setBodyContent((BodyContent) out);
					_jspx_th_c_005fimport_005f0.doInitBody();
				}
				do {
					out.write("\n            ");
					// Params run in order yftoolbar, pageTitle, pageBreadcrumb, yflogoff, each
					// attaching to this import through setParent; a true result ends the whole
					// page.
					if (doParam0(_jspx_th_c_005fimport_005f0, _jspx_page_context,
							_jspx_push_body_count_c_005fimport_005f0)) {
						return true;
					}
					out.write("\n            ");
					if (doParam1(_jspx_th_c_005fimport_005f0, _jspx_page_context,
							_jspx_push_body_count_c_005fimport_005f0)) {
						return true;
					}
					out.write("\n            ");
					if (doParam2(_jspx_th_c_005fimport_005f0, _jspx_page_context,
							_jspx_push_body_count_c_005fimport_005f0)) {
						return true;
					}
					out.write("\n            ");
					if (doParam3(_jspx_th_c_005fimport_005f0, _jspx_page_context,
							_jspx_push_body_count_c_005fimport_005f0)) {
						return true;
					}
					out.write("\n          ");
					final int evalDoAfterBody = _jspx_th_c_005fimport_005f0
							.doAfterBody();
					// Only 2 repeats the body; any other value leaves the loop so the params are
					// added once.
					if (evalDoAfterBody != 2) {
						break;
					}
				} while (true);
				if (_jspx_eval_c_005fimport_005f0 != 1) {
					out = _jspx_page_context.popBody();
					_jspx_push_body_count_c_005fimport_005f0[0]--;
				}
			}
			if (_jspx_th_c_005fimport_005f0.doEndTag() == 5) {
				return true;
			}
		} catch (Throwable _jspx_exception) {
			// Pops each body that was pushed and not yet popped, then hands the error to the tag's
			// doCatch; if doCatch returns normally the helper reports false and the page goes on.
			while (_jspx_push_body_count_c_005fimport_005f0[0]-- > 0) {
				out = _jspx_page_context.popBody();
			}
			_jspx_th_c_005fimport_005f0.doCatch(_jspx_exception);
			return false;
		} finally {
			_jspx_th_c_005fimport_005f0.doFinally();
			this.importUrlPool.reuse(_jspx_th_c_005fimport_005f0);
		}
		return false;
	}

	/**
	 * Adds yftoolbar to the enclosing import; the parent must be the import handler for the param
	 * to reach it, and ${yftoolbar} reads the page variable set by c:set, not the Java local.
	 */
	private boolean doParam0(final JspTag _jspx_th_c_005fimport_005f0,
			final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fimport_005f0)
					throws Throwable {
		_jspx_page_context.getOut();
		final ParamTag _jspx_th_c_005fparam_005f0 = (ParamTag) this.paramNameValueNobodyPool
				.get(ParamTag.class);
		_jspx_th_c_005fparam_005f0.setPageContext(_jspx_page_context);
		_jspx_th_c_005fparam_005f0
		.setParent((Tag) _jspx_th_c_005fimport_005f0);
		_jspx_th_c_005fparam_005f0.setName("yftoolbar");
		_jspx_th_c_005fparam_005f0.setValue("${yftoolbar}");
		_jspx_th_c_005fparam_005f0.doStartTag();
		if (_jspx_th_c_005fparam_005f0.doEndTag() == 5) {
			this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f0);
			return true;
		}
		this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f0);
		return false;
	}

	/**
	 * Adds pageTitle to the header import, with its value read from page variable pagetitle.
	 */
	private boolean doParam1(final JspTag _jspx_th_c_005fimport_005f0,
			final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fimport_005f0)
					throws Throwable {
		_jspx_page_context.getOut();
		final ParamTag _jspx_th_c_005fparam_005f2 = (ParamTag) this.paramNameValueNobodyPool
				.get(ParamTag.class);
		_jspx_th_c_005fparam_005f2.setPageContext(_jspx_page_context);
		_jspx_th_c_005fparam_005f2
		.setParent((Tag) _jspx_th_c_005fimport_005f0);
		_jspx_th_c_005fparam_005f2.setName("pageTitle");
		_jspx_th_c_005fparam_005f2.setValue("${pagetitle}");
		_jspx_th_c_005fparam_005f2.doStartTag();
		if (_jspx_th_c_005fparam_005f2.doEndTag() == 5) {
			this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f2);
			return true;
		}
		this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f2);
		return false;
	}

	/**
	 * Param name pageBreadcrumb, value from page variable pagebreadcrumb; the name's case differs
	 * from the variable's.
	 */
	private boolean doParam2(final JspTag _jspx_th_c_005fimport_005f0,
			final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fimport_005f0)
					throws Throwable {
		_jspx_page_context.getOut();
		final ParamTag _jspx_th_c_005fparam_005f3 = (ParamTag) this.paramNameValueNobodyPool
				.get(ParamTag.class);
		_jspx_th_c_005fparam_005f3.setPageContext(_jspx_page_context);
		_jspx_th_c_005fparam_005f3
		.setParent((Tag) _jspx_th_c_005fimport_005f0);
		_jspx_th_c_005fparam_005f3.setName("pageBreadcrumb");
		_jspx_th_c_005fparam_005f3.setValue("${pagebreadcrumb}");
		_jspx_th_c_005fparam_005f3.doStartTag();
		if (_jspx_th_c_005fparam_005f3.doEndTag() == 5) {
			this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f3);
			return true;
		}
		this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f3);
		return false;
	}

	/**
	 * Adds yflogoff to the header import from the page variable of the same name.
	 */
	private boolean doParam3(final JspTag _jspx_th_c_005fimport_005f0,
			final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fimport_005f0)
					throws Throwable {
		_jspx_page_context.getOut();
		final ParamTag _jspx_th_c_005fparam_005f4 = (ParamTag) this.paramNameValueNobodyPool
				.get(ParamTag.class);
		_jspx_th_c_005fparam_005f4.setPageContext(_jspx_page_context);
		_jspx_th_c_005fparam_005f4
		.setParent((Tag) _jspx_th_c_005fimport_005f0);
		_jspx_th_c_005fparam_005f4.setName("yflogoff");
		_jspx_th_c_005fparam_005f4.setValue("${yflogoff}");
		_jspx_th_c_005fparam_005f4.doStartTag();
		if (_jspx_th_c_005fparam_005f4.doEndTag() == 5) {
			this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f4);
			return true;
		}
		this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f4);
		return false;
	}

	/**
	 * Struts form posting to MIAdminExportDownload.i4; its hidden action and subAction inputs
	 * receive their values from on_submit. No body is pushed, so the body goes straight to the
	 * page writer and repeats only while doAfterBody returns 2. Child tags get this form as
	 * parent.
	 */
	private boolean doForm0(final PageContext _jspx_page_context)
			throws Throwable {
		final JspWriter out = _jspx_page_context.getOut();
		final FormTag _jspx_th_html_005fform_005f0 = (FormTag) this.formActionPool
				.get(FormTag.class);
		_jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
		_jspx_th_html_005fform_005f0.setParent(null);
		_jspx_th_html_005fform_005f0.setAction("MIAdminExportDownload.i4");
		final int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0
				.doStartTag();
		if (_jspx_eval_html_005fform_005f0 != 0) {
			do {
				out.write("\n      <input type=\"hidden\" name=\"action\" />\n      <input type=\"hidden\" name=\"subAction\" />\n\n      <br />");
				// Struts errors render above the message table, inside the form.
				if (doErrors0(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
					return true;
				}
				out.write("\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\">\n        <tr>\n          <td class=\"i4bodytitle\" colspan=\"2\">");
				if (doMessage3(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
					return true;
				}
				out.write("</td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"2\">\n            ");
				if (doMessage4(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
					return true;
				}
				out.write("\n          </td>\n        </tr>\n\n        <tr>\n          <td class=\"i4bodytext\" colspan=\"2\" align=\"right\">\n          \t");
				if (doButton0(_jspx_th_html_005fform_005f0, _jspx_page_context)) {
					return true;
				}
				out.write("\n          </td>\n        </tr>\n      </table>\n\n      <p>&nbsp;</p>\n      <p>&nbsp;</p>\n      ");
				final int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
				if (evalDoAfterBody != 2) {
					break;
				}
			} while (true);
		}
		if (_jspx_th_html_005fform_005f0.doEndTag() == 5) {
			this.formActionPool.reuse(_jspx_th_html_005fform_005f0);
			return true;
		}
		this.formActionPool.reuse(_jspx_th_html_005fform_005f0);
		return false;
	}

	/**
	 * Renders any Struts errors with the form as parent; it has no attributes of its own.
	 */
	private boolean doErrors0(final JspTag _jspx_th_html_005fform_005f0,
			final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		final ErrorsTag _jspx_th_html_005ferrors_005f0 = (ErrorsTag) this.errorsNobodyPool
				.get(ErrorsTag.class);
		_jspx_th_html_005ferrors_005f0.setPageContext(_jspx_page_context);
		_jspx_th_html_005ferrors_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
		_jspx_th_html_005ferrors_005f0.doStartTag();
		if (_jspx_th_html_005ferrors_005f0.doEndTag() == 5) {
			this.errorsNobodyPool.reuse(_jspx_th_html_005ferrors_005f0);
			return true;
		}
		this.errorsNobodyPool.reuse(_jspx_th_html_005ferrors_005f0);
		return false;
	}

	/**
	 * Body title uses the same mi.text.export key as the page title.
	 */
	private boolean doMessage3(final JspTag _jspx_th_html_005fform_005f0,
			final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		final MessageTag _jspx_th_bean_005fmessage_005f3 = (MessageTag) this.messageKeyNobodyPool
				.get(MessageTag.class);
		_jspx_th_bean_005fmessage_005f3.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fmessage_005f3.setParent((Tag) _jspx_th_html_005fform_005f0);
		_jspx_th_bean_005fmessage_005f3.setKey("mi.text.export");
		_jspx_th_bean_005fmessage_005f3.doStartTag();
		if (_jspx_th_bean_005fmessage_005f3.doEndTag() == 5) {
			this.messageKeyNobodyPool.reuse(_jspx_th_bean_005fmessage_005f3);
			return true;
		}
		this.messageKeyNobodyPool.reuse(_jspx_th_bean_005fmessage_005f3);
		return false;
	}

	/**
	 * Completion text under the title, from key mi.text.export.complete.msg.
	 */
	private boolean doMessage4(final JspTag _jspx_th_html_005fform_005f0,
			final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		final MessageTag _jspx_th_bean_005fmessage_005f4 = (MessageTag) this.messageKeyNobodyPool
				.get(MessageTag.class);
		_jspx_th_bean_005fmessage_005f4.setPageContext(_jspx_page_context);
		_jspx_th_bean_005fmessage_005f4.setParent((Tag) _jspx_th_html_005fform_005f0);
		_jspx_th_bean_005fmessage_005f4.setKey("mi.text.export.complete.msg");
		_jspx_th_bean_005fmessage_005f4.doStartTag();
		if (_jspx_th_bean_005fmessage_005f4.doEndTag() == 5) {
			this.messageKeyNobodyPool.reuse(_jspx_th_bean_005fmessage_005f4);
			return true;
		}
		this.messageKeyNobodyPool.reuse(_jspx_th_bean_005fmessage_005f4);
		return false;
	}

	/**
	 * OK button labelled from mi.text.ok with id exportOk and highlight on; its onclick calls
	 * on_submit('close'), which sets the action field to close and posts the form.
	 */
	private boolean doButton0(final JspTag _jspx_th_html_005fform_005f0,
			final PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		final ButtonTag _jspx_th_yf_005fbutton_005f0 = (ButtonTag) this.buttonStyleIdOnclickKeyHighlightNobodyPool
				.get(ButtonTag.class);
		_jspx_th_yf_005fbutton_005f0.setPageContext(_jspx_page_context);
		_jspx_th_yf_005fbutton_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
		_jspx_th_yf_005fbutton_005f0.setKey("mi.text.ok");
		_jspx_th_yf_005fbutton_005f0.setStyleId("exportOk");
		_jspx_th_yf_005fbutton_005f0.setOnclick("on_submit('close')");
		_jspx_th_yf_005fbutton_005f0.setHighlight(true);
		_jspx_th_yf_005fbutton_005f0.doStartTag();
		if (_jspx_th_yf_005fbutton_005f0.doEndTag() == 5) {
			this.buttonStyleIdOnclickKeyHighlightNobodyPool.reuse(_jspx_th_yf_005fbutton_005f0);
			return true;
		}
		this.buttonStyleIdOnclickKeyHighlightNobodyPool.reuse(_jspx_th_yf_005fbutton_005f0);
		return false;
	}

	/**
	 * Runs the custom-footer c:import with URL ${ft_customFooterNavURL} and two params, using the
	 * same pushed-body counter, catch and finally cleanup as doImport0.
	 */
	private boolean doImport1(final PageContext _jspx_page_context)
			throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		final ImportTag _jspx_th_c_005fimport_005f1 = (ImportTag) this.importUrlPool
				.get(ImportTag.class);
		_jspx_th_c_005fimport_005f1.setPageContext(_jspx_page_context);
		_jspx_th_c_005fimport_005f1.setParent(null);
		_jspx_th_c_005fimport_005f1.setUrl("${ft_customFooterNavURL}");
		int[] _jspx_push_body_count_c_005fimport_005f1 = { 0 };
		try {
			final int _jspx_eval_c_005fimport_005f1 = _jspx_th_c_005fimport_005f1
					.doStartTag();
			if (_jspx_eval_c_005fimport_005f1 != 0) {
				if (_jspx_eval_c_005fimport_005f1 != 1) {
					out = _jspx_page_context.pushBody();
					_jspx_push_body_count_c_005fimport_005f1[0]++;
					_jspx_th_c_005fimport_005f1.setBodyContent((BodyContent) out);
					_jspx_th_c_005fimport_005f1.doInitBody();
				}
				do {
					// Writes a newline and two spaces before each param, using character codes 10
					// and 32.
					out.write(10);
					out.write(32);
					out.write(32);
					if (doParam4(_jspx_th_c_005fimport_005f1, _jspx_page_context,
							_jspx_push_body_count_c_005fimport_005f1)) {
						return true;
					}
					out.write(10);
					out.write(32);
					out.write(32);
					if (doParam5(_jspx_th_c_005fimport_005f1, _jspx_page_context,
							_jspx_push_body_count_c_005fimport_005f1)) {
						return true;
					}
					out.write(10);
					final int evalDoAfterBody = _jspx_th_c_005fimport_005f1
							.doAfterBody();
					if (evalDoAfterBody != 2) {
						break;
					}
				} while (true);
				if (_jspx_eval_c_005fimport_005f1 != 1) {
					out = _jspx_page_context.popBody();
					_jspx_push_body_count_c_005fimport_005f1[0]--;
				}
			}
			if (_jspx_th_c_005fimport_005f1.doEndTag() == 5) {
				return true;
			}
		} catch (Throwable _jspx_exception) {
			while (_jspx_push_body_count_c_005fimport_005f1[0]-- > 0) {
				out = _jspx_page_context.popBody();
			}
			_jspx_th_c_005fimport_005f1.doCatch(_jspx_exception);
			return false;
		} finally {
			_jspx_th_c_005fimport_005f1.doFinally();
			this.importUrlPool.reuse(_jspx_th_c_005fimport_005f1);
		}
		return false;
	}

	/**
	 * Adds pageTitle to the footer import from page variable pagetitle.
	 */
	private boolean doParam4(final JspTag _jspx_th_c_005fimport_005f1,
			final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fimport_005f1)
					throws Throwable {
		_jspx_page_context.getOut();
		final ParamTag _jspx_th_c_005fparam_005f5 = (ParamTag) this.paramNameValueNobodyPool
				.get(ParamTag.class);
		_jspx_th_c_005fparam_005f5.setPageContext(_jspx_page_context);
		_jspx_th_c_005fparam_005f5
		.setParent((Tag) _jspx_th_c_005fimport_005f1);
		_jspx_th_c_005fparam_005f5.setName("pageTitle");
		_jspx_th_c_005fparam_005f5.setValue("${pagetitle}");
		_jspx_th_c_005fparam_005f5.doStartTag();
		if (_jspx_th_c_005fparam_005f5.doEndTag() == 5) {
			this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f5);
			return true;
		}
		this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f5);
		return false;
	}

	/**
	 * Adds pageBreadcrumb to the footer import from page variable pagebreadcrumb.
	 */
	private boolean doParam5(final JspTag _jspx_th_c_005fimport_005f1,
			final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fimport_005f1)
					throws Throwable {
		_jspx_page_context.getOut();
		final ParamTag _jspx_th_c_005fparam_005f6 = (ParamTag) this.paramNameValueNobodyPool
				.get(ParamTag.class);
		_jspx_th_c_005fparam_005f6.setPageContext(_jspx_page_context);
		_jspx_th_c_005fparam_005f6
		.setParent((Tag) _jspx_th_c_005fimport_005f1);
		_jspx_th_c_005fparam_005f6.setName("pageBreadcrumb");
		_jspx_th_c_005fparam_005f6.setValue("${pagebreadcrumb}");
		_jspx_th_c_005fparam_005f6.doStartTag();
		if (_jspx_th_c_005fparam_005f6.doEndTag() == 5) {
			this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f6);
			return true;
		}
		this.paramNameValueNobodyPool.reuse(_jspx_th_c_005fparam_005f6);
		return false;
	}

	static {
		// Filled once at class load, before any request, with the two include fragment paths.
		mi_005fadmin_005fexport_005ffinished_jsp.dependants = new ArrayList(2);
		mi_005fadmin_005fexport_005ffinished_jsp.dependants.add("/includes/Header.jsi");
		mi_005fadmin_005fexport_005ffinished_jsp.dependants.add("/includes/Footer.jsi");
	}
}
