/*
 * Renders the HTML page for the SSRS report screen from the session's SessionBean and MIForm. The
 * form's SSRS report map becomes a JSON array that a page script passes to a Backbone page view,
 * and the form's report definition becomes a JSON object passed to a bootstrap call at the end of
 * the body. Between those scripts the page picks a top navigation: an imported custom URL fed
 * through JSTL set, import and param tags, a standard header include, or none, chosen from org
 * parameters and session flags. Tag handlers come from pools that _jspInit creates and _jspDestroy
 * releases. Each tag helper returns true when a tag asks to skip the rest of the page, and
 * _jspService then returns at once.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.models.report.ReportDefinitionModelReportImpl;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.taglibs.standard.tag.el.core.ImportTag;
import org.apache.taglibs.standard.tag.el.core.ParamTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.json.JSONArray;
import org.json.JSONObject;

public final class mi_005freport_005fssrs_jsp extends HttpJspBase implements
		org.apache.jasper.runtime.JspSourceDependent {

	/**
	 * Files this page depends on. The static block at the end fills it with a single entry, and
	 * getDependants hands it to the container so it can check them for changes.
	 */
	private static java.util.List _jspx_dependants;

	/**
	 * One handler pool per tag and attribute set; each helper takes a handler with get() and hands
	 * it back with reuse() on every path, including SKIP_PAGE exits.
	 */
	private TagHandlerPool _jspx_tagPool_app_base_nobody;
	private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
	private TagHandlerPool _jspx_tagPool_c_set_var;
	private TagHandlerPool _jspx_tagPool_c_import_url;
	private TagHandlerPool _jspx_tagPool_c_param_value_name_nobody;
	private TagHandlerPool _jspx_tagPool_html_form_action;

	public Object getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Must run before _jspService, because every tag helper calls get() on these pools and would
	 * fail on a null field.
	 */
	public void _jspInit() {
		_jspx_tagPool_app_base_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_bean_message_key_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_set_var = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_import_url = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_param_value_name_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_html_form_action = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases every pool; the pools are not rebuilt afterwards, so no request may render after
	 * this.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_app_base_nobody.release();
		_jspx_tagPool_bean_message_key_nobody.release();
		_jspx_tagPool_c_set_var.release();
		_jspx_tagPool_c_import_url.release();
		_jspx_tagPool_c_param_value_name_nobody.release();
		_jspx_tagPool_html_form_action.release();
	}

	/**
	 * Writes the page strictly top to bottom: head and loader script, navigation, overlay and
	 * content div, form, confirm dialog, bootstrap script. Any early return still passes through
	 * the finally block, which releases the page context.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;

		PageContext _jspx_page_context = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Arguments: no error page URL, a session is required, an 8192-byte buffer, and
			// autoflush on. While output is still in the buffer, the catch block below can discard
			// it before handing the error on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();

			out
					.write("\n\n\n\n\n\n\n\n\n\n\n");


	// Either attribute may be absent. sb is only used when form and its rwb are present, for
	// building the report definition.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	MIForm form = (MIForm) session.getAttribute("MIForm");

	// Each map entry becomes one object. For example {"R1" -> "Sales"} gives
	// [{"value":"R1","description":"Sales"}]. With no form the array stays empty and the script
	// receives [].
	JSONArray ssrsReports = new JSONArray();
	if (form != null) {
		for (String key : form.getSsrsReports().keySet()) {
			JSONObject obj = new JSONObject();
			obj.put("value", key);
			obj.put("description", form.getSsrsReports().get(key));
			ssrsReports.put(obj);
		}
	}

			out
					.write("\n<!DOCTYPE html>\n<html>\n  <head>\n    ");

	// Stops rendering if the base tag's doEndTag asks to skip the page.
	if (_jspx_meth_app_base_0(_jspx_page_context))
		return;

			out.write("\n    <title>");

	// The title uses key mi.text.ssrsreport, while the header title below uses
	// mi.text.ssrsreport.long.
	if (_jspx_meth_bean_message_0(_jspx_page_context))
		return;

			out.write("</title>\n    ");
			// Includes YFCommon.jsp with reportBuilder=true into the same writer without flushing
			// first, so its output lands in the page buffer in order.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request,
					response, "includes/YFCommon.jsp?reportBuilder=true", out,
					false);
			// loader() runs on body onload. It requires the model, controller and view modules,
			// fetches the model, renders the view into div.pageContent, then removes and hides the
			// overlay shown further down.
			out
					.write("\n    <script type=\"text/javascript\">\n\n    var model, pageView;\n    function loader() {\n       require(['jquery', 'backbone',\n                'js/backbone/model/ReportDefinitionModel',\n                'js/backbone/reportbuilder/controller/SSRSReportDocumentController',\n                'js/backbone/reportbuilder/view/SSRSReportPageView'],\n          function($, Backbone, ReportDefinitionModel, SSRSReportDocumentController, SSRSReportPageView) {\n          \n             model = new ReportDefinitionModel();\n             model.controller = SSRSReportDocumentController;\n             model.fetch();\n\n             pageView = new SSRSReportPageView({\n                model: model,\n                el: $('div.pageContent'),\n                ssrsReports: ");
			// The array's toString() is printed directly as a JavaScript literal for the
			// ssrsReports option.
			out.print(ssrsReports);
			out
					.write("\n             });\n             pageView.render();\n             $('div.pageOverlay').loader('remove').hide();\n          }\n       );\n    }\n    \n    function on_submit(dest, subAction) {\n       document.MIForm.action.value = dest;\n       document.MIForm.subAction.value = subAction;\n       $('div.pageOverlay').show().loader('add');\n       document.MIForm.submit();\n    }\n\n    </script>\n    <!-- Include custom css here. This should be after any other css includes. -->\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n  </head>\n  <body leftmargin=\"0\" topmargin=\"0\" onload=\"loader()\">\n");

	String pageTitle = UtilString.getResourceString(request, "mi.text.ssrsreport.long");
	// The separator is already the HTML entity "&gt;". For example "Reports" and "SSRS Report"
	// give "Reports &gt; SSRS Report". It is passed on unchanged, or URL-encoded for the standard
	// header.
	String breadCrumbTitle =  UtilString.getResourceString(request, "mi.text.reports") + " &gt; " + pageTitle ;
	// Sent only to the standard header include, not to a custom top navigation.
	String pageId = "MIREPORT";

	// Stays "{}" when there is no form or no rwb. Otherwise org.json's bean constructor turns the
	// getters of ReportDefinitionModelReportImpl into an object, which is printed into the
	// bootstrap call at the end.
	String reportDefinitionJson = "{}";
	if (form != null && form.getRwb() != null) {
		reportDefinitionJson = new JSONObject(new ReportDefinitionModelReportImpl(form.getRwb(), sb, form)).toString();
	}

			out.write("\n    ");
			out.write("\n\n\n\n\n\n\n");

    // tn_sb reads the same session attribute as sb above.
    com.brinorix.util.OrgCache tn_oc =
        com.brinorix.util.OrgCache.getInstance();
    com.brinorix.data.SessionBean tn_sb =
        (com.brinorix.data.SessionBean) session.getAttribute("SessionData");

    String tn_customTopNav = null;
    String tn_customTopNavURL = null;

    // With no session bean, the value is read under Const.UNO and kept as is. So null or any value
    // other than CUSTOM or NONE reaches the standard header branch below, because it is neither
    // "CUSTOM" nor "NONE".
    if (tn_sb == null) {
      tn_customTopNav = tn_oc.getOrgParm(com.brinorix.util.Const.UNO, "CUSTOMTOPNAV");
      if ("CUSTOM".equals(tn_customTopNav)) {
        tn_customTopNavURL = tn_oc.getOrgParm(com.brinorix.util.Const.UNO, "CUSTOMTOPNAVURL");
      }
    } else if (Boolean.TRUE.equals(tn_sb.getYfDisableHeader())) {
      tn_customTopNav = "NONE";
    } else {
      // Parameters come from the person's search org. Any other value, including null, is
      // normalized to STANDARD; for example "BANNER" becomes STANDARD.
      tn_customTopNav = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAV");
      if ("CUSTOM".equals(tn_customTopNav)) {
        tn_customTopNavURL = tn_oc.getOrgParm(tn_sb.getPersonSearchIpOrg(), "CUSTOMTOPNAVURL");
      }
      if (!("CUSTOM".equals(tn_customTopNav) || "NONE".equals(tn_customTopNav))) {
        tn_customTopNav = "STANDARD";
      }
    }

    // Only the exact string "true" keeps the toolbar on, so an absent attribute gives "false".
    String yftoolbar = (String) request.getAttribute("yftoolbar");
    if (!"true".equals(yftoolbar)) {
      yftoolbar = "false";
    }
    
    // Logoff defaults to "true" unless the attribute is exactly "false".
    String yflogoff = (String) request.getAttribute("yflogoff");
    if (!"false".equals(yflogoff)) {
      yflogoff = "true";
    }

    // Import any custom topnav.
	if ("CUSTOM".equals(tn_customTopNav)) {
	  // CUSTOM with a null or empty URL writes no navigation at all.
	  if (tn_customTopNavURL != null && !tn_customTopNavURL.equals("")) {
		try {
		  
			out.write("     \n        <!-- including ");
			out.print(tn_customTopNavURL);
			out.write(" -->\n          ");
			// The five c:set calls must run before the import. The import's URL and its params are
			// EL expressions that read these page variables (tn_customTopNavURL, yftoolbar,
			// pagetitle, pagebreadcrumb, yflogoff).
			if (_jspx_meth_c_set_0(_jspx_page_context, tn_customTopNavURL))
				return;
			out.write("\n          ");
			if (_jspx_meth_c_set_1(_jspx_page_context, yftoolbar))
				return;
			out.write("\n          ");
			if (_jspx_meth_c_set_2(_jspx_page_context, pageTitle))
				return;
			out.write("\n          ");
			if (_jspx_meth_c_set_3(_jspx_page_context, breadCrumbTitle))
				return;
			out.write("\n          ");
			if (_jspx_meth_c_set_4(_jspx_page_context, yflogoff))
				return;
			out.write("\n          ");
			if (_jspx_meth_c_import_0(_jspx_page_context))
				return;
			out.write("\n         <!-- done ");
			out.print(tn_customTopNavURL);
			out.write(" --> \n");

      
		} catch (Exception e) {
		  e.printStackTrace();
		  
			out.write("\n            Problem accessing the absolute URL: ");
			out.print(tn_customTopNavURL);
			out.write("\n");
  
		}
	  }     
    } else if (!"NONE".equals(tn_customTopNav)) {
      // The header URL is always read under Const.UNO, even when the navigation choice came from
      // the person's org.
      String tn_stdHeaderURL = tn_oc.getOrgParm(
          com.brinorix.util.Const.UNO, "STANDARDHEADERURL");
      // A null or blank parameter falls back to the bundled StandardHeader.jsp.
      if ((tn_stdHeaderURL == null) || (tn_stdHeaderURL.trim().length() == 0)) {
        tn_stdHeaderURL = "includes/StandardHeader.jsp";
      }
      try {
        
			out.write('\n');
	  // The query string is appended with '&' when the URL already holds a '?' after its first
	  // character, and with '?' otherwise. Each name and value is URL-encoded with the request
	  // encoding. For example "includes/StandardHeader.jsp" becomes
	  // "includes/StandardHeader.jsp?pageId=MIREPORT&pageTitle=SSRS+Report&breadCrumbTitle=Reports+%26gt%3B+SSRS+Report&yftoolbar=false&yflogoff=true".
	  org.apache.jasper.runtime.JspRuntimeLibrary
          .include(request, response,
              tn_stdHeaderURL + 
                  (tn_stdHeaderURL.indexOf('?') > 0 ? '&' : '?') +
                  org.apache.jasper.runtime.JspRuntimeLibrary
                    .URLEncode("pageId", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(pageId), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary
                    .URLEncode("pageTitle", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(pageTitle), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary
                    .URLEncode("breadCrumbTitle", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(breadCrumbTitle), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary
                    .URLEncode("yftoolbar", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(yftoolbar), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary
                    .URLEncode("yflogoff", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(yflogoff), request.getCharacterEncoding()), out, 
              false);
	  out.write('\n');
      } catch (Exception e) {
        // An include failure is printed to the console and the URL is written inline; the page
        // still renders the rest of its body.
        e.printStackTrace();
        
			out.write("\n         Problem accessing URL: ");
			out.print(tn_stdHeaderURL);
			out.write("\n");

      }
    }

			// The overlay is shown with a loader as soon as it is parsed, and stays until loader()
			// removes it after the view renders into the empty pageContent div.
			out
					.write("\n    <div class=\"pageOverlay\"></div>\n    <script type=\"text/javascript\">\n      $('div.pageOverlay').loader('add');\n    </script>\n    \n    <div class=\"pageContent\">\n    </div>\n    \n    ");

	// Emits the form whose hidden fields on_submit fills before submitting.
	if (_jspx_meth_html_form_0(_jspx_page_context))
		return;

			out
					.write("\n\n    ");
			// The confirm dialog markup is included after the form and before the bootstrap
			// script.
			org.apache.jasper.runtime.JspRuntimeLibrary
					.include(request, response, "includes/MIConfirmDialog.jsp",
							out, false);
			// Runs once the body is parsed and passes the controller the name 'ReportDefinition'
			// plus the report definition printed as an object literal.
			out
					.write("\n    <script type=\"text/javascript\">\n      require(['jquery', 'backbone',\n               'js/backbone/model/ReportDefinitionModel',\n               'js/backbone/reportbuilder/controller/SSRSReportDocumentController'],\n         function($, Backbone, ReportDefinitionModel, SSRSReportDocumentController) {\n            SSRSReportDocumentController.bootstrap('ReportDefinition', ");
			out.print(reportDefinitionJson);
			out
					.write(");\n         }\n      );\n    </script>\n  </body>\n</html>\n");
			
		} catch (Throwable t) {
			// SkipPageException means a tag ended the page on purpose, so nothing is reported. For
			// other errors, buffered output is discarded when buffering is on, and the page
			// context handles the exception.
			if (!(t instanceof SkipPageException)) {
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on normal completion, on early return and on error, so the page context is
			// always released.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Runs the base tag without a body or parent and returns true only when its doEndTag returns
	 * SKIP_PAGE; the handler goes back to the pool on both paths.
	 */
	private boolean _jspx_meth_app_base_0(PageContext _jspx_page_context)
			throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		YFBaseTag _jspx_th_app_base_0 = (YFBaseTag) _jspx_tagPool_app_base_nobody
				.get(YFBaseTag.class);
		_jspx_th_app_base_0.setPageContext(_jspx_page_context);
		_jspx_th_app_base_0.setParent(null);
		_jspx_th_app_base_0.doStartTag();
		if (_jspx_th_app_base_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
			return true;
		}
		_jspx_tagPool_app_base_nobody.reuse(_jspx_th_app_base_0);
		return false;
	}

	/**
	 * Writes the message for key mi.text.ssrsreport into the title; returns true when the tag asks
	 * to skip the page.
	 */
	private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
			throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody
				.get(MessageTag.class);
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mi.text.ssrsreport");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
			return true;
		}
		_jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
		return false;
	}

	/**
	 * Stores the custom URL in page variable tn_customTopNavURL by making the value the tag's
	 * body. With a buffered body, pushBody gives a BodyContent that receives the printed value,
	 * and popBody restores the enclosing writer. With EVAL_BODY_INCLUDE the value goes straight to
	 * the current writer. The body repeats while doAfterBody returns EVAL_BODY_AGAIN.
	 */
	private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context,
			String tn_customTopNavURL) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var
				.get(SetTag.class);
		_jspx_th_c_set_0.setPageContext(_jspx_page_context);
		_jspx_th_c_set_0.setParent(null);
		_jspx_th_c_set_0.setVar("tn_customTopNavURL");
		int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
		if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
			if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_c_set_0.setBodyContent((BodyContent) out);
				_jspx_th_c_set_0.doInitBody();
			}
			do {
				out.print(tn_customTopNavURL);
			} while (_jspx_th_c_set_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
			return true;
		}
		_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
		return false;
	}

	/**
	 * Same body pattern as the URL setter, storing the normalized "true" or "false" in page
	 * variable yftoolbar for c_param_0.
	 */
	private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context,
			String yftoolbar) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var
				.get(SetTag.class);
		_jspx_th_c_set_1.setPageContext(_jspx_page_context);
		_jspx_th_c_set_1.setParent(null);
		_jspx_th_c_set_1.setVar("yftoolbar");
		int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
		if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
			if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_c_set_1.setBodyContent((BodyContent) out);
				_jspx_th_c_set_1.doInitBody();
			}
			do {
				out.print(yftoolbar);
			} while (_jspx_th_c_set_1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
			return true;
		}
		_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
		return false;
	}

	/**
	 * Stores the title in lower-case page variable pagetitle; c_param_1 reads it as ${pagetitle},
	 * so the two names must match exactly.
	 */
	private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context,
			String pageTitle) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var
				.get(SetTag.class);
		_jspx_th_c_set_2.setPageContext(_jspx_page_context);
		_jspx_th_c_set_2.setParent(null);
		_jspx_th_c_set_2.setVar("pagetitle");
		int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
		if (_jspx_eval_c_set_2 != Tag.SKIP_BODY) {
			if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_c_set_2.setBodyContent((BodyContent) out);
				_jspx_th_c_set_2.doInitBody();
			}
			do {
				out.print(pageTitle);
			} while (_jspx_th_c_set_2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
			return true;
		}
		_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
		return false;
	}

	/**
	 * Stores the breadcrumb in page variable pagebreadcrumb, read by c_param_2 as
	 * ${pagebreadcrumb}.
	 */
	private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context,
			String breadCrumbTitle) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var
				.get(SetTag.class);
		_jspx_th_c_set_3.setPageContext(_jspx_page_context);
		_jspx_th_c_set_3.setParent(null);
		_jspx_th_c_set_3.setVar("pagebreadcrumb");
		int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
		if (_jspx_eval_c_set_3 != Tag.SKIP_BODY) {
			if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_c_set_3.setBodyContent((BodyContent) out);
				_jspx_th_c_set_3.doInitBody();
			}
			do {
				out.print(breadCrumbTitle);
			} while (_jspx_th_c_set_3.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
			return true;
		}
		_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
		return false;
	}

	/**
	 * Stores the normalized logoff flag in page variable yflogoff for c_param_3.
	 */
	private boolean _jspx_meth_c_set_4(PageContext _jspx_page_context,
			String yflogoff) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var
				.get(SetTag.class);
		_jspx_th_c_set_4.setPageContext(_jspx_page_context);
		_jspx_th_c_set_4.setParent(null);
		_jspx_th_c_set_4.setVar("yflogoff");
		int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
		if (_jspx_eval_c_set_4 != Tag.SKIP_BODY) {
			if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_c_set_4.setBodyContent((BodyContent) out);
				_jspx_th_c_set_4.doInitBody();
			}
			do {
				out.print(yflogoff);
			} while (_jspx_th_c_set_4.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
			return true;
		}
		_jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
		return false;
	}

	/**
	 * Imports the custom navigation from the URL held in page variable tn_customTopNavURL, with
	 * four params added by nested param tags. The one-element array counts bodies pushed here, and
	 * is shared with the param helpers, so the catch block can pop exactly that many. If a child
	 * asks to skip the page this returns true at once, and the finally block still runs doFinally
	 * and returns the handler to the pool.
	 */
	private boolean _jspx_meth_c_import_0(PageContext _jspx_page_context)
			throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		ImportTag _jspx_th_c_import_1 = (ImportTag) _jspx_tagPool_c_import_url
				.get(ImportTag.class);
		_jspx_th_c_import_1.setPageContext(_jspx_page_context);
		_jspx_th_c_import_1.setParent((Tag) null);
		// Resolved from the page variable set by c_set_0, so that call must come first.
		_jspx_th_c_import_1.setUrl("${tn_customTopNavURL}");
		int[] _jspx_push_body_count_c_import_1 = new int[] { 0 };
		try {
			int _jspx_eval_c_import_1 = _jspx_th_c_import_1.doStartTag();
			if (_jspx_eval_c_import_1 != Tag.SKIP_BODY) {
				if (_jspx_eval_c_import_1 != Tag.EVAL_BODY_INCLUDE) {
					out = _jspx_page_context.pushBody();
					_jspx_push_body_count_c_import_1[0]++;
					_jspx_th_c_import_1.setBodyContent((BodyContent) out);
					_jspx_th_c_import_1.doInitBody();
				}
				do {
					out
							.write("\n            ");
					if (_jspx_meth_c_param_0(_jspx_th_c_import_1,
							_jspx_page_context, _jspx_push_body_count_c_import_1))
						return true;
					out
							.write("\n            ");
					if (_jspx_meth_c_param_1(_jspx_th_c_import_1,
							_jspx_page_context, _jspx_push_body_count_c_import_1))
						return true;
					out
							.write("\n            ");
					if (_jspx_meth_c_param_2(_jspx_th_c_import_1,
							_jspx_page_context, _jspx_push_body_count_c_import_1))
						return true;
					out
							.write("\n            ");
					if (_jspx_meth_c_param_3(_jspx_th_c_import_1,
							_jspx_page_context, _jspx_push_body_count_c_import_1))
						return true;
					out
							.write("\n          ");
					int evalDoAfterBody = _jspx_th_c_import_1.doAfterBody();
					if (evalDoAfterBody != IterationTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
				if (_jspx_eval_c_import_1 != Tag.EVAL_BODY_INCLUDE) {
					out = _jspx_page_context.popBody();
					_jspx_push_body_count_c_import_1[0]--;
				}
			}
			if (_jspx_th_c_import_1.doEndTag() == Tag.SKIP_PAGE)
				return true;
		} catch (Throwable _jspx_exception) {
			// Pops every body pushed by this tag so out points at the enclosing writer again
			// before doCatch runs.
			while (_jspx_push_body_count_c_import_1[0]-- > 0)
				out = _jspx_page_context.popBody();
			_jspx_th_c_import_1.doCatch(_jspx_exception);
		} finally {
			_jspx_th_c_import_1.doFinally();
			_jspx_tagPool_c_import_url.reuse(_jspx_th_c_import_1);
		}
		return false;
	}

	/**
	 * Adds param yftoolbar from the page variable to the enclosing import, which the param tag
	 * reaches through the parent set here.
	 */
	private boolean _jspx_meth_c_param_0(JspTag _jspx_th_c_import_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_import_1) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		ParamTag _jspx_th_c_param_0 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody
				.get(ParamTag.class);
		_jspx_th_c_param_0.setPageContext(_jspx_page_context);
		_jspx_th_c_param_0.setParent((Tag) _jspx_th_c_import_1);
		_jspx_th_c_param_0.setName("yftoolbar");
		_jspx_th_c_param_0.setValue("${yftoolbar}");
		_jspx_th_c_param_0.doStartTag();
		if (_jspx_th_c_param_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
			return true;
		}
		_jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
		return false;
	}

	/**
	 * Adds param pageTitle, read from page variable pagetitle.
	 */
	private boolean _jspx_meth_c_param_1(JspTag _jspx_th_c_import_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_import_1) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		ParamTag _jspx_th_c_param_1 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody
				.get(ParamTag.class);
		_jspx_th_c_param_1.setPageContext(_jspx_page_context);
		_jspx_th_c_param_1.setParent((Tag) _jspx_th_c_import_1);
		_jspx_th_c_param_1.setName("pageTitle");
		_jspx_th_c_param_1.setValue("${pagetitle}");
		_jspx_th_c_param_1.doStartTag();
		if (_jspx_th_c_param_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
			return true;
		}
		_jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
		return false;
	}

	/**
	 * Adds param pageBreadcrumb from page variable pagebreadcrumb. The custom URL gets this name,
	 * while the standard header receives breadCrumbTitle.
	 */
	private boolean _jspx_meth_c_param_2(JspTag _jspx_th_c_import_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_import_1) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		ParamTag _jspx_th_c_param_2 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody
				.get(ParamTag.class);
		_jspx_th_c_param_2.setPageContext(_jspx_page_context);
		_jspx_th_c_param_2.setParent((Tag) _jspx_th_c_import_1);
		_jspx_th_c_param_2.setName("pageBreadcrumb");
		_jspx_th_c_param_2.setValue("${pagebreadcrumb}");
		_jspx_th_c_param_2.doStartTag();
		if (_jspx_th_c_param_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_2);
			return true;
		}
		_jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_2);
		return false;
	}

	/**
	 * Adds param yflogoff from the page variable. No pageId is sent to the custom URL.
	 */
	private boolean _jspx_meth_c_param_3(JspTag _jspx_th_c_import_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_import_1) throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		ParamTag _jspx_th_c_param_3 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody
				.get(ParamTag.class);
		_jspx_th_c_param_3.setPageContext(_jspx_page_context);
		_jspx_th_c_param_3.setParent((Tag) _jspx_th_c_import_1);
		_jspx_th_c_param_3.setName("yflogoff");
		_jspx_th_c_param_3.setValue("${yflogoff}");
		_jspx_th_c_param_3.doStartTag();
		if (_jspx_th_c_param_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_3);
			return true;
		}
		_jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_3);
		return false;
	}

	/**
	 * Emits a Struts form posting to MIReportSSRS.i4 with empty hidden action and subAction
	 * fields. on_submit sets both by name, shows the overlay, then submits.
	 */
	private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context)
			throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action
				.get(FormTag.class);
		_jspx_th_html_form_0.setPageContext(_jspx_page_context);
		_jspx_th_html_form_0.setParent(null);
		_jspx_th_html_form_0.setAction("MIReportSSRS.i4");
		int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
		if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
			do {
				out
						.write("\n      <input type=\"hidden\" name=\"action\" value=\"\" />\n      <input type=\"hidden\" name=\"subAction\" value=\"\" />\n    ");
			} while (_jspx_th_html_form_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
		}
		if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
			return true;
		}
		_jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
		return false;
	}

	static {
		// Holds the single dependency returned by getDependants.
		_jspx_dependants = new java.util.ArrayList(1);
		_jspx_dependants.add("/includes/Header.jsi");
	}
}
