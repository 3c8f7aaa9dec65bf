/*
 * Writes the shared head fragment for the mobile pages: a viewport meta tag, stylesheet and script
 * tags, two pages included at run time, and an inline script that defines a browser-side
 * MobileLocale table of localized strings. Everything goes through one buffered writer taken from
 * the page context, in the order the browser must load it: libraries first, then includes, then
 * the combined stylesheet and script bundles, then the locale table. Any failure other than
 * SkipPageException clears the unsent part of the buffer and is handed to the page context. The
 * page context is released in the finally block whether or not rendering succeeds.
 */
package com.brinorix.jsp.mobile;

import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;

public final class MobileSetup_jsp extends HttpJspBase implements JspSourceDependent {
	/**
	 * No code in this class assigns this field, so it stays null and getDependants returns null.
	 */
	private static List _jspx_dependants;

	/**
	 * Reports, for JspSourceDependent, the files this page depends on by returning the static list
	 * as it stands.
	 */
	public Object getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Renders the fragment for one request; the locals start as null so the catch and finally
	 * blocks can tell how far setup got before a failure.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		javax.servlet.jsp.PageContext _jspx_page_context = null;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Must come before the writer is obtained, because under the servlet rules a charset
			// set after the writer exists no longer applies to its output.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments are this servlet, the request and response, no error page URL, a session
			// is needed, an 8192-byte buffer, and auto-flush on, so output past 8192 bytes is sent
			// early and can no longer be cleared on error.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			// These three results are discarded; the session was already requested by passing true
			// for needsSession above.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			// Kept apart from out so the catch block can still reach the page's own writer.
			_jspx_out = out;

			out.write("\n");
			out.write("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">\n");
			out.write("<link rel=\"stylesheet\" href=\"js/jquery.mobile-1.4.5.min.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"css/contextMenu.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"css/loadingSpinner.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"css/collaborationToolbar.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"css/buttons.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"css/drillpop.css?20170818\" />\n");
			out.write("\n\n");
			out.write("<script src=\"js/jquery-3.2.1.min.js?20170818\"></script>\n");
			out.write("<script src=\"js/jquery-migrate-3.0.0.min.js?20170818\"></script>\n");
			out.write("<script src=\"js/jquery.center.js?20170818\"></script>\n");
			out.write("<script src=\"js/heartcode-canvasloader.js?20170818\"></script>\n");
			out.write("<script src=\"js/loader.jquery.js?20170818\"></script>\n");
			out.write("<script src=\"js/underscore-min.js?20170818\"></script>\n");
			out.write("<script src=\"js/backbone-min.js?20170818\"></script>\n");
			// Runs the filter page in the same request and writes its output into this response at
			// this point; false means this page's buffer is not flushed first, and the relative
			// path resolves against this page's location.
			JspRuntimeLibrary.include(request, response, "../includes/reportFilters/reportFilters.jsp", out, false);
			out.write('\n');
			JspRuntimeLibrary.include(request, response, "../includes/MIConfirmDialog.jsp", out, false);
			out.write("\n\n");
			out.write("<!-- \nInclude style sheets under mobile/css in a compressed, single file for fast download.\nAdd new files belonging to mobile/css to CompressorAction.java.\n-->\n");
			out.write(" \n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/Compressor.i4?type=mobileCSS\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"css/font-awesome/css/font-awesome.min.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"css/canvas.css?20170818\" />\n");
			out.write("\n");
			// Later stylesheets win ties in the cascade, so moving this link above the others
			// would let their rules override the custom ones.
			out.write("<!-- Include custom css here. This should be after any other css includes. -->\n");
			out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n");
			// From here to the closing marker the tags sit inside an HTML comment, so the browser
			// loads none of these sheets; they only list the separate files.
			out.write("<!-- \n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/mobilecommon.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/actionSheet.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/reportView.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/fullScreenReport.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/radialMenu.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/sortSpinner.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/tabbedHeader.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/seriesSelection.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/breadCrumbs.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/fullscreenDialog.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/collaboration.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/filters.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/mobileTheme.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/spinnerWidget.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/GISMap.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/mobileTheme.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/distribute.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/mi_dashboard_mobile.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/inbox.css?20170818\" />\n");
			out.write("<link rel=\"stylesheet\" href=\"mobile/css/pullToRefresh.css?20170818\" />\n");
			out.write("-->\n");
			out.write("\n");
			out.write("<!-- \nInclude all the scripts in a compressed, single file for fast download.\n\n* To debug, comment out 'mobile/Compressor.i4?type=mobileJS' and uncomment the files below that.\n");
			out.write("\n* Compressor adds all files under mobile/js to the compressed file. All other files\n  need to be manually specified in CompressorAction.java.\n-->\n");
			out.write("\n");
			out.write("<!-- \n");
			out.write("These files cause problems in the compressor or they are already compressed. Some\n");
			out.write("of the files contain Byte Order Marks in the wrong places etc, or JavaScript that\n");
			out.write("the compressor doesn't like.\n -->\n");
			// Classic script tags run in document order, so these three run before the combined
			// bundle requested next.
			out.write("<script src=\"js/jquery.transit.js?20170818\"></script>\n");
			out.write("<script src=\"js/gmaputilsv3.js?20170818\"></script> \n");
			out.write("<script src=\"js/DropMenu.js?20170818\"></script>\n");
			out.write("\n");
			out.write("<!-- Get compressed files -->\n");
			// Emitted after the library scripts above, so code in this bundle runs once those have
			// loaded.
			out.write("<script src=\"mobile/Compressor.i4?type=mobileJS\"></script>\n");
			out.write("\n");
			// Another HTML comment: these per-file script tags stay inert unless the comment
			// markers around them are removed.
			out.write("<!--\n");
			out.write("<script src=\"js/contextMenu.js?20170818\"></script>\n");
			out.write("<script src=\"js/jquery.dotdotdot-1.5.1.js?20170818\"></script>\n");
			out.write("<script src=\"js/jquery.buttonHighlight.js?20170818\"></script>\n");
			out.write("<script src=\"js/base64.js?20170818\"></script>\n");
			out.write("<script src=\"js/ajaxQueue.js?20170818\"></script>\n");
			out.write("<script src=\"js/ActiveChart.js?20170818\"></script>\n");
			out.write("<script src=\"js/loadingSpinner.js?20170818\"></script>\n");
			out.write("<script src=\"js/FormChek.js?20170818\"></script>\n");
			out.write("<script src=\"js/collaborationToolbar.js?20170818\"></script>\n");
			out.write("<script src=\"js/viewModelUtils.js?20170818\"></script>\n");
			out.write("<script src=\"js/buttons.js?20170818\"></script>\n");
			out.write("<script src=\"js/hover.js?20170818\"></script>\n");
			out.write("<script src=\"js/EventObj.js?20170818\"></script>\n");
			out.write("<script src=\"js/iscroll.js?20170818\"></script>\n");
			out.write("<script src=\"js/js.js?20170818\"></script>\n");
			out.write("<script src=\"js/ajax.js?20170818\"></script>\n");
			out.write("\n");
			out.write("<script src=\"mobile/js/ajaxJSON.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/buttons.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/sortSpinner.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/radialMenu.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/actionSheet.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/tabbedHeader.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/reportView.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/filterProxyImp.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/fullScreenReport.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/fullScreenReportContextMenu.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/sortMenu.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/relatedReportsMenu.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/seriesSelectionMenu.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/timeAggSelectionMenu.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/GISMapLayerSelectionMenu.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/breadCrumbs.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/drillAnywhereMenu.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/GISMapView.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/fullscreenDialog.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/subscriptionView.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/distributeView.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/mobileFilterMenu.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/commentsMenu.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/commentView.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/discussionMenu.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/discussionResponseView.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/discussionRootView.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/addCommentView.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/commentViewModel.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/commentViewModelUtils.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/pullToRefresh.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/mi_dashboard_mobile.js?20170818\"></script>\n");
			out.write("<script src=\"mobile/js/inbox.js?20170818\"></script>\n");
			out.write("\n-->\n");
			out.write("\n\n\n");
			out.write("<script>\n");
			// Starts the inline script by defining a global object with an empty table that the
			// loop below fills.
			out.write("var MobileLocale = new Object();\n");
			out.write("MobileLocale._TABLE = {};\n");

	// Keys whose localized text is copied into the page; only keys listed here are in the browser
	// table, and lookup returns any other key unchanged.
	String[] STRING_RESOURCE_NAMES = {
		"mi.text.search",
		"mi.text.refresh",
		"mi.text.seriesselection",
		"mi.text.filters",
		"mi.text.metrics",
		"mi.text.layers",
		"mi.text.relatedreports",
		"mi.text.comments",
		"mi.text.sort",
		"mi.text.add",
		"mi.text.comment.nocomment",
		"mi.text.pullrefresh.down",
		"mi.text.pullrefresh.release",
		"mi.text.pullrefresh.loading",
		"mi.text.delete.comment.root",
		"mi.text.delete.comment.reply",
		"mi.text.ok",
		"mi.text.cancel",
		"mi.text.error.create.commentview",
		"mi.text.drillanywhere",
		"mi.text.no.reports.tab",
		"mi.text.no.reports.search"
	};

	// Emits one assignment per key, each followed by a space, for example
	// MobileLocale._TABLE['mi.text.ok']="..." with the escaped resource text between the double
	// quotes.
	for (String resourceName : STRING_RESOURCE_NAMES) {

			out.write("\n");
			out.write("MobileLocale._TABLE['");
			// The key is printed as is inside single quotes, so a key must not hold a single
			// quote, a backslash or a line break.
			out.print(resourceName);
			out.write("']=\"");
			// The resource text goes between double quotes, so it passes through the JavaScript
			// string converter before printing rather than being printed raw.
			out.print(UtilString.convertToJavaScriptString(UtilString.getResourceString(resourceName), false));
			out.write("\";");
			out.write(' ');

	}

			out.write("\n");
			out.write("\n");
			// The loose != null test is false for both null and undefined, so lookup() with no
			// argument returns ''; a stored empty string is still returned as '', while a key
			// missing from the table, such as 'mi.text.unknown', comes back as 'mi.text.unknown'.
			out.write("MobileLocale.lookup = function(resource) {\n");
			out.write("\tif (null != resource) {\n");
			out.write("\t\t// if not found, return the resource id so it's\n");
			out.write("\t\t// clear which resource is missing\n");
			out.write("\t\tvar val = MobileLocale._TABLE[resource];\n");
			out.write("\t\treturn (null != val) ? val : resource;\n");
			out.write("\t}\n");
			out.write("\treturn '';\n");
			out.write("}\n");
			out.write("</script>\n");
			out.write("\n");
			out.write("\n");
		} catch (Throwable t) {
			// SkipPageException means the page stopped on purpose, so it is dropped without
			// clearing output or reporting.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// out is null if setup failed before getOut; the size check is there because an
				// unbuffered writer has nothing to clear, and only bytes not yet auto-flushed are
				// removed.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// Skipped when the failure happened before a page context existed.
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
			}
		} finally {
			// Returns the page context to the factory on every exit path.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
}
