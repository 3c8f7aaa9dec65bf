/*
 * Renders the navigation and toolbar HTML fragment for the user in the current session. It reads
 * the SessionBean and MIForm from the session and builds a JSON model from several sources:
 * toolbar entries, org parameters, tag reference codes, discussion stream options and role
 * permissions. It then writes one of three outputs. The first is left-side navigation markup with
 * requirejs scripts. The second is a toolbar div whose MainToolbarView receives the whole model.
 * The third is only an empty position div when the toolbar is switched off. escapeHtml and
 * escapeJs guard request text written into markup and into script strings.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.process.ActivityStreamProcess;
import com.brinorix.mi.process.MINavigationProcess;
import com.brinorix.mi.timeline.content.discussion.DiscussionGroup;
import com.brinorix.mi.timeline.process.TimelineLoadProcess;
import com.brinorix.mi.toolbar.Toolbar;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.ActionErrorsException;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
import org.json.JSONArray;
import org.json.JSONObject;

public final class MIToolbar_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  // Escapes text for output inside HTML element content
  private static String escapeHtml(String value) {
    // Ampersands are replaced first so the entities added by later replacements are not escaped
    // again; if "&" went last, "<" would end up as "&amp;lt;" instead of "&lt;".
    if (value == null) return null;
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&#39;");
  }

  // Escapes text for output inside a single-quoted JavaScript string within a script block
  private static String escapeJs(String value) {
    if (value == null) return null;
    StringBuilder escaped = new StringBuilder(value.length());
    for (char c : value.toCharArray()) {
      if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&' || c < 0x20) {
        escaped.append(String.format("\\u%04x", (int) c));
      } else {
        escaped.append(c);
      }
    }
    return escaped.toString();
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
      // The arguments request a session, give no error page, and set an 8192-byte output buffer
      // with autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n");

// sb is dereferenced below without a null check, so a missing SessionData attribute throws. The
// outer catch then hands the exception to handlePageException. form is only read when onpage is
// MITimeline.
SessionBean sb = (SessionBean) session.getAttribute("SessionData");
MIForm form = (MIForm) session.getAttribute("MIForm");
OrgCache oc = OrgCache.getInstance();

String avatarImg =
      SessionUtil.encodeURL("MIAvatarImage.i4?id=" + sb.getPrsnBean().getIpPerson()
            + "&thumbSize=THUMB_SCALEFILL_50x50", response);

Toolbar toolbar = new Toolbar(sb);
JSONObject model = new JSONObject();
JSONArray arr = toolbar.getTopLevelEntitiesJSON(request);    // Get all the toolbar objects
// The loop runs backwards so that remove(i) never shifts entries not yet visited. With ids [HOME,
// PROFILE, HELP], index 2 is kept, index 1 is removed and stored as "profile", and buttons ends as
// [HOME, HELP]. If there are several PROFILE entries, the one with the lowest index is written
// last and wins.
for (int i = arr.length() - 1; i >= 0; i--) {  // Look for the PROFILE option and hive it off
   JSONObject obj = arr.getJSONObject(i);
   if ("PROFILE".equals(obj.getString("id"))) {
      arr.remove(i);
      obj.put("menuImg", avatarImg);
      model.put("profile", obj);
   }
}
model.put("buttons", arr);

int toolbarLeftOffset = 0;
// A missing or non-numeric TOOLBAROFFSET makes parseInt throw, so the offset stays 0.
try {
   toolbarLeftOffset = Integer.parseInt(oc.getOrgParm(sb.getPersonSearchIpOrg(), "TOOLBAROFFSET"));   // Get an offset for the left side if set
} catch (Exception ex) {
   // Use the default
}
model.put("leftOffset", toolbarLeftOffset);

// Search box
// Only turned on when requested and the search location is TOP
// Actual retrieval for the search value is done when the form is submitted from the JS
boolean search = false;
// Guests and roles with REPORTSHIDDEN never get a search box. For other users the "search" request
// parameter must parse as true. The org's SEARCHLOCATION must also resolve to TOP, and any value
// other than RIGHT or OFF, including unset, counts as TOP. For example, search=true with
// SEARCHLOCATION unset keeps search true, while SEARCHLOCATION=RIGHT turns it off.
if (!sb.getCurrRole().isGuest() && !sb.getCurrRole().hasFunction("REPORTSHIDDEN")) {
   search = Boolean.parseBoolean(request.getParameter("search"));
   String searchLocation = oc.getOrgParm(sb.getPersonSearchIpOrg(), "SEARCHLOCATION");
   if (!("RIGHT".equals(searchLocation)) && !("OFF".equals(searchLocation))) {
      searchLocation = "TOP";
   }
   if (!("TOP".equals(searchLocation))) {
      search = false;
   }
}
String pageTitle = request.getParameter("pageTitle");
String closeAction = request.getParameter("closeAction");

try {
	// streamOptionsList is only added when at least one discussion group loads. If an
	// ActionErrorsException is thrown, the stack trace is printed and the key is left out.
	Map<Integer, DiscussionGroup> discussionGroups = TimelineLoadProcess.loadDiscussionGroups(null, sb);
	if (!discussionGroups.isEmpty()) {
	   List<Map<String, Object>> streamOptionsList = ActivityStreamProcess.getStreamOptionsList(discussionGroups, sb);
	   model.put("streamOptionsList", streamOptionsList);
	}
} catch (ActionErrorsException err) {
	err.printStackTrace();
}
// Get list of available tags
List<RefCodeUtilBean> tagList = null;
// Any failure loading the org's TAG codes leaves tagList null, so tags also stays null.
try {
   tagList = oc.getOrgRefCodes(sb.getPersonSearchIpOrg(), "TAG");
} catch (Exception ex) {
}
List<Map<String, Object>> tags = null;
if (tagList != null) {
   tags = new ArrayList<Map<String, Object>>();
   Map<String, Object> tag = null;
   for (RefCodeUtilBean rcub : tagList) {
      tag = new HashMap<String, Object>();
      // value2 of each reference code becomes the tag code and value3 its description.
      tag.put("code", rcub.getValue2());
      tag.put("description", rcub.getValue3());
      tags.add(tag);
   }
}
model.put("avatarImg", avatarImg);
model.put("fullName", sb.getPrsnBean().getFormattedFullName());
model.put("guest", sb.getCurrRole().isGuest());
model.put("nameFormat", oc.getOrgParm(sb.getPersonSearchIpOrg(), "NAMEFORMAT"));
model.put("firstName", sb.getPrsnBean().getFirstName());
model.put("middleInitial", sb.getPrsnBean().getMiddleInitial());
model.put("lastName", sb.getPrsnBean().getLastName());
model.put("search", search);
// The width left after the offset, for example a dash width of 1200 with an offset of 40 gives
// 1160.
model.put("toolbarWidth", sb.getUserDashWidth() - toolbarLeftOffset);
model.put("ipPerson", sb.getPrsnBean().getIpPerson());
model.put("isUserTagCreationAllowed", sb.getCurrRole().hasFunction("MANAGETAG"));
model.put("availableTags", tags);
model.put("taskTypes", ActivityStreamProcess.getTaskTypes(ActivityStreamProcess.ActivityStreamPage.TIMELINE));
// Personal and public task creation each need the TASKS function plus their own function.
model.put("allowTaskPersonal", (sb.hasFunction("TASKS") && (sb.hasFunction("TASKPERSONAL"))));
model.put("allowTaskPublic", (sb.hasFunction("TASKS") && (sb.hasFunction("TASKPUBLIC"))));
model.put("dashboardsAllowed", sb.getCurrRole().isCRUD("REPORTDASHBOARD", "R"));
model.put("storyboardsAllowed", sb.getCurrRole().isCRUD("STORYBOARD", "R"));
model.put("discussionsAllowed", sb.hasFunction("DISCUSSIONGROUPS"));

String navigationStyle = oc.getOrgParm(sb.getPersonSearchIpOrg(), "NAVIGATION_STYLE");
    // Any NAVIGATION_STYLE other than TOOLBAR, including unset, selects the left-side navigation
    // branch. Only the TOOLBAR branch uses the JSON model.
    boolean isLeftSideNav = !("TOOLBAR".equals(navigationStyle));
    boolean showContentButton = MINavigationProcess.isFloatStyleContent(sb);

// The page-level toolbar is hidden on MIBrowse, MIDiscussionGroup, MIExportList and MIImportList.
// It is also hidden on MITimeline, except when the form's current navigation page is
// timelineSettings. A request with no onpage shows it.
boolean showToolbar = !"MIBrowse".equals(request.getParameter("onpage"))
            && !"MIDiscussionGroup".equals(request.getParameter("onpage"))
            && (!"MITimeline".equals(request.getParameter("onpage")) 
            	|| "timelineSettings".equals(form.getNavigationCurrentPage()))
            && !"MIExportList".equals(request.getParameter("onpage"))
            && !"MIImportList".equals(request.getParameter("onpage"));

String toggleStyle = showToolbar ? "toggle-old-page" : "toggle-new-page";

// An unset per-user toolbar flag counts as on. A REPORTTOOLBAR org parameter of OFF turns the
// toolbar off whatever the user's setting.
boolean isToolbarActive = (sb.getYfToolbar() == null) ? true : sb.getYfToolbar();
String reportToolbar = oc.getOrgParm(sb.getPersonSearchIpOrg(), "REPORTTOOLBAR");
if ("OFF".equals(reportToolbar)) {
	isToolbarActive = false;
}

if (isToolbarActive) {

      out.write('\n');
      if (isLeftSideNav) {
      // The holder div is the element the search box and close scripts below attach to. It is only
      // written when showToolbar is true.
      if (showToolbar) { // a toolbar is rendered on the page, attach to the new design
      out.write("\n<div class=\"navigation-toolbar-holder\">\n");
      if (search) {
      out.write("\n  <div class=\"toolbarSearch\"></div>\n");
      }
      out.write('\n');
      if (pageTitle != null) {
      out.write("\n  <div class=\"toolbarPageTitle\">");
      out.print(escapeHtml(pageTitle));
      out.write("</div>\n");
      }
      out.write('\n');
      if (closeAction != null) {
      out.write("\n  <div class=\"toolbarPageClose\"><img border=\"0\" title=\"Close\" src=\"images/close_large_grey.png\"/></div>\n");
      }
      out.write("\n</div>\n");
      } else { // no toolbar on the page, need to render a stripe for the navigation
      out.write("\n<div class=\"navigation-toolbar-top-stripe\"></div>\n");
      }
      out.write("\n<div id=\"navigation-position-div\">\n");
      if (showToolbar) { // a toolbar is rendered on the page, attach to the new design
      out.write("\n\t<div id=\"navigationMenuContainer\" class=\"toobar-on-page\">\n\t");
      // Guests get an empty menu container with no toggle button.
      if (!sb.getCurrRole().isGuest()) {
      out.write("\n\t<div id=\"navigationInnerMenuContainer\">\n\t<div class=\"navigation-menu-toggle toggle-old-page\">\n\t\t<div class=\"menu-toggle-inner-container\">\n\t\t\t<img src=\"images/drop_list.png\" />\n\t\t\t</div>\n\t\t</div>\n\t</div>\n\t");
      }
      out.write("\n\t</div>\n\t");
      } else {
      out.write('\n');
      out.write('	');
      if (!sb.getCurrRole().isGuest()) {
      out.write("\n\t<div id=\"navigationMenuContainer\" class=\"no-toobar-on-page\">\n\t<div id=\"navigationInnerMenuContainer\"></div>\n\t");
      }
      out.write("\n\t</div>\n\t");
      }
      out.write("\n\t\t\n</div>\n<div id=\"createContentMenuContainer\">\n<div id=\"createContentInnerMenuContainer\"></div>\n</div>\n<script type=\"text/javascript\">\nrequirejs(['underscore', 'jquery', 'backbone',                     \n               'js/backbone/navigation/LeftNavigationView',\n               'js/backbone/navigation/views/CreateContentView'],\n       function(_, $, Backbone, LeftNavigationMenuView, CreateContentView) {               \n        var navView = new LeftNavigationMenuView({page: '");
      // onpage comes straight from the request and sits inside a single-quoted JavaScript string,
      // so it is JS-escaped. When the parameter is absent, JspWriter prints the text "null".
      out.print(escapeJs(request.getParameter("onpage")));
      out.write("', toggleStyle: '");
      // toggleStyle is always one of two fixed literals, so it needs no escaping.
      out.print(toggleStyle);
      out.write("'}).setElement(this.$('div#navigationMenuContainer')).render();                                                     \n       \n        ");
       if (showContentButton) { 
      out.write("\n        var createView = new CreateContentView({page: '");
      out.print(escapeJs(request.getParameter("onpage")));
      out.write("'}).setElement(this.$('div#createContentMenuContainer')).render();\n        ");
      }
      out.write("\n\t});\n");
      // The search script only runs when the toolbarSearch div was written, which needs both
      // flags. On search it adds a hidden searchString input to MIForm if one is missing, sets
      // action to "search" and submits.
      if (showToolbar && search) {
      out.write("\n   requirejs(['jquery', 'js/backbone/view/SearchBoxView', 'js/TemplateLocaliser'], function($, SearchBoxView, TemplateLocaliser) {\n      var searchView = new SearchBoxView({ title: TemplateLocaliser.getLocalisedText('mi.text.search.content'), triggerSearchOnClear: false });\n      searchView.on('search', function(value) {\n\n         var form = document.MIForm;\n         var el = form.elements['searchString'];\n         if (!form.elements['searchString']) {\n            var $input = $('<input>');\n            $input.attr({\n               type: 'hidden',\n               name: 'searchString'\n            });\n            $(form).append($input);\n         }\n         form.searchString.value = value;\n         form.action.value = 'search';\n         form.submit();\n      });\n      searchView.setElement($('div.navigation-toolbar-holder div.toolbarSearch')).render();\n   });\n");
      }
      out.write('\n');
      out.write('\n');
      if (closeAction != null) {
      // A click on the close icon triggers "<closeAction>:event" on the "toolbar" Radio channel.
      out.write("\nrequirejs(['underscore', 'jquery', 'backbone.radio'],\n   function(_, $, Radio) {  \n\t$('div.toolbarPageClose').on('click', function() {\n\t\tRadio.trigger('toolbar', '");
      out.print(escapeJs(closeAction));
      out.write(":event');\t\n\t}); \n});\n");
      }
      out.write("\n</script>\n");
      } else {
      out.write("\n<!-- Start Toolbar -->\n<div class=\"toolbarOuter\"></div>\n<div id=\"navigation-position-div\"></div>\n<!-- End Toolbar -->\n<div style=\"clear: both;\"></div>\n<script type=\"text/javascript\">\nrequire(['jquery', 'backbone', 'js/backbone/view/MainToolbarView'], function($, Backbone, MainToolbarView) {\n\tvar view = new MainToolbarView({\n      model: new Backbone.Model(");
      // The model prints as a JSON object literal, which becomes the attributes of the Backbone
      // model.
      out.print(model);
      out.write(")\n   });\n   view.setElement($('div.toolbarOuter')).render();\n});\n</script>\n");
      }
   } else {
   // When the toolbar is off, only the empty position div is written.
   out.write("\n<div id=\"navigation-position-div\"></div>\n");
   }
   out.write('\n');
   out.write('\n');
} catch (Throwable t) {
// SkipPageException ends the page quietly. Any other throwable first discards buffered output so a
// partial page is not sent, then goes to the standard page exception handling.
if (!(t instanceof SkipPageException)){
out = _jspx_out;
if (out != null && out.getBufferSize() != 0)
out.clearBuffer();
if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
}
} finally {
// The page context is released on every path, including after an exception.
if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
}
}
}
