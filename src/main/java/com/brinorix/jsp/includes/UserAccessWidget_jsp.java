/*
 * Renders a widget that lists the people and groups on an access list, each row with a name, an
 * access-level select, a delete link and an optional warning icon, plus a search box for adding
 * entries. _jspService reads request parameters and session beans into instance fields, writes a
 * script constructor whose add and delete handlers submit the form, and includes SearchBox.jsp. It
 * then calls an MIForm getter found by reflection to fetch the list named by the list parameter,
 * and renders one row per entry not marked deleted. For each row, getHtmlSafeName resolves a
 * display name and caches loaded group beans in pageInstanceCache; getOptionsList then reads that
 * cache to cut a foreign-org group's choices to READ, and showWarningIcon consults the form's
 * warning map. The helpers read sb, list, listOptions, optionAttribute, dataAccessWarning and the
 * cache from shared fields, so _jspService is synchronized and clears the cache at the start of
 * each request.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.AccessLevelBean;
import com.brinorix.data.EntityBean;
import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.AccessGroupBean;
import com.brinorix.ip.data.AccessGroupMembersBean;
import com.brinorix.mi.process.MIGroupProcess;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class UserAccessWidget_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Prefixed to the list name to form the id of the search box container div, e.g. list
     * "members" gives "addRecipientsContainer-members".
     */
    static final String searchBoxPrefix = "addRecipientsContainer-";
    
    private static final String cvsId = "$Id: UserAccessWidget.jsp,v 1.12 2014/07/08 00:23:30 devuser Exp $";

    /**
     * list and listOptions are set from request parameters on every request and read by
     * getOptionsList. The title-key fields are shadowed by locals of the same names in
     * _jspService.
     */
    String         userAccessTitleKey,
		userAccessListTitleKey,
    		list,           // name of the list for screen access
    		listOptions,    // name of the list for the options for this list
    		optionAttribute;

    /**
     * Set from request parameters on each request. dataAccessWarning gates showWarningIcon.
     */
    boolean dataAccessWarning, allowClientGroups;
	
    /**
     * Session bean read at the start of each request; getHtmlSafeName and getOptionsList use its
     * person search org to decide whether a group belongs to another org.
     */
    SessionBean sb;
    
    /**
     * Beans loaded while resolving row names, keyed by their id. Cleared per request and read back
     * by getOptionsList so a row's group is not loaded twice.
     */
    HashMap<Integer, Object> pageInstanceCache = new HashMap<Integer, Object>();
    
    /**
     * Drops every character that cannot appear in a Java identifier, so the jsObject parameter can
     * be printed as a script function and object name. For example "my-obj.1" becomes "myobj1".
     * Null stays null.
     */
    private static String toScriptIdentifier(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder buf = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            if (Character.isJavaIdentifierPart(c) && !Character.isIdentifierIgnorable(c)) {
                buf.append(c);
            }
        }
        return buf.toString();
    }
    
    private static String escapeScriptString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder buf = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            if (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == ' ') {
                buf.append(c);
            } else {
                buf.append(String.format("\\u%04x", (int) c));
            }
        }
        return buf.toString();
    }
    
    /**
     * '&' must be replaced first. Otherwise the ampersands in the entities added by the later
     * replacements would be escaped a second time. For example, "a<b" becomes "a&lt;b", not
     * "a&amp;lt;b".
     */
    private static String escapeHtmlAttribute(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
    
    /**
     * The constant comes first in the comparison, so a null subject code gives false rather than
     * an exception.
     */
    private boolean isPerson(AccessLevelBean alb) {
        String atc = alb.getAccessSubjectCode();
        return ("PERSON".equals(atc));
    }
    
    /**
     * Resolves a row's display name and returns it through UtilString.makeHtmlSafe. An
     * AccessLevelBean uses its entity description, or else loads the person or group by access
     * group id. An AccessGroupMembersBean loads the person for PERSON subjects and otherwise uses
     * the subject description. Any other object leaves id at 0. Loaded beans go into
     * pageInstanceCache for getOptionsList.
     */
    private String getHtmlSafeName(Object searchEntity) {
        // id must be initialised for use in the exception handler
        Integer id = 0;
        
        String name = null;
        try {
            if (searchEntity instanceof AccessLevelBean) {
                AccessLevelBean accessLevelEntity = (AccessLevelBean) searchEntity;
                name = accessLevelEntity.getEntityDescription();
                if (name == null) {
                    // no entity description, so load the name by id
                    id = accessLevelEntity.getAccessGroupId();
                    if ("PERSON".equals(accessLevelEntity.getAccessSubjectCode())) {
                        PersonSearchBean searchName = PersonProcess.loadPersonSearchBean(null, id);
                        name = searchName.getFullName();
                        pageInstanceCache.put(id, searchName);
                        
                    } else {
                        if ("GROUP".equals(accessLevelEntity.getAccessSubjectCode())) {
                        	OrgCache oc = OrgCache.getInstance();                        	
                        	AccessGroupBean agb = MIGroupProcess.loadGroup(null, id);
                        	pageInstanceCache.put(id, agb);
							// A group from another org is labelled with its org when client orgs
							// are on and the session searches the UNO org. For example, group
							// "Sales" in another org shows as "Sales (" + that org's name + ")".
							if(oc.isClientOrgsEnabled() && Const.UNO.equals(sb.getPersonSearchIpOrg()) && !agb.getIpOrg().equals(sb.getPersonSearchIpOrg())){
                        		name = agb.getShortDescription() + " (" + oc.getOrgName(agb.getIpOrg()) + ")";
                        	}else{
                        		name = agb.getShortDescription();
                        	}
                        } else {
				// fall back to the id as the name
                			name = id.toString();
                        }
                    }
                }
                
            } else {
                if (searchEntity instanceof AccessGroupMembersBean) {
                    AccessGroupMembersBean accessGroupMembersEntity = (AccessGroupMembersBean) searchEntity;
                    id = accessGroupMembersEntity.getSubjectId();
                    if ("PERSON".equals(accessGroupMembersEntity.getSubjectTypeCode())) {
                        PersonSearchBean searchName = PersonProcess.loadPersonSearchBean(null, id);
                        name = searchName.getFullName();
                    } else {
                        name = accessGroupMembersEntity.getSubjectDescription();
                    }
                }
            }
            // Reached when the earlier branches left name null, such as a non-person member with
            // no description or an input of another type. In that case the id, or 0 if it was
            // never set, is looked up as a person.
            if (name == null) {
                // there was a problem with the descriptor, display a Person's name.
                PersonSearchBean searchName = PersonProcess.loadPersonSearchBean(null, id);
                name = searchName.getFullName();
            }
        } catch (Exception e) {
            // Any failure, including a null bean from a loader or a null id reaching toString,
            // shows the id text instead; "0" is used when id itself is null.
            name = id != null ? id.toString() : "0";
        }
	
        return UtilString.makeHtmlSafe(name);
    }
    
    /**
     * For a group from another org (client orgs enabled, session searching the default org),
     * keeps only the READ options and stores them in the page context under a per-row name.
     *
     * @return String name of the options collection to use for this row
     */
    private String getOptionsList(Object searchEntity, String currentListOptions, int i, PageContext context) throws Exception {
    	// Only GROUP rows of an AccessLevelBean list can get a narrowed list. All other rows keep
    	// the name passed in.
    	if(searchEntity instanceof AccessLevelBean){
	   		AccessLevelBean accessLevelEntity = (AccessLevelBean) searchEntity;   		
	    	if("GROUP".equals(accessLevelEntity.getAccessSubjectCode())){
				Integer id = accessLevelEntity.getAccessGroupId();
				// Normally filled by getHtmlSafeName for the same row, which runs first. It is
				// loaded again here if that step did not cache it.
				AccessGroupBean agb = (AccessGroupBean)pageInstanceCache.get(id);
				if(agb == null){
					//not cached
					agb = MIGroupProcess.loadGroup(null, id);
				}
				OrgCache oc = OrgCache.getInstance();
				if(agb != null && oc.isClientOrgsEnabled() && Const.UNO.equals(sb.getPersonSearchIpOrg()) && !agb.getIpOrg().equals(sb.getPersonSearchIpOrg())){					
					RefCodeList rcl = RefCodeList.getInstance(sb);
					// The full set comes from the ref codes named by the listOptions field. Only
					// entries whose value2 is "READ" are copied.
					ArrayList<RefCodeUtilBean> currentList = rcl.getRefCodes(listOptions);
					ArrayList<RefCodeUtilBean> newList = new ArrayList<RefCodeUtilBean>();
					for(int o = 0; o < currentList.size(); o++){
						if(currentList.get(o).getValue2().equals("READ")){
							newList.add(currentList.get(o));
						}
					}
					// The name is made unique per row so each select gets its own collection. For
					// example, listOptions "accessOpts" at row 2 gives "accessOpts_2".
					context.setAttribute(currentListOptions + "_" + i, newList);
					return currentListOptions + "_" + i;
				}
	    	}
    	}
    	return currentListOptions;
    }
    
    /**
     * Boolean.TRUE.equals makes a missing key or a null entry count as no warning.
     */
    private boolean isInWarningMap(MIForm form, AccessLevelBean alb) {
	return Boolean.TRUE.equals(form.getWarningMap().get(alb.getAccessGroupId()));
    }
    
    /**
     * @param userEntity
     *
     * @return boolean true if warnings are on and the warning map flags this person
     *
     */
    private boolean showWarningIcon(MIForm form, Object userEntity){
	// When warnings are on, each list member must be an AccessLevelBean, because the cast is
	// unchecked. When they are off, any type passes and the result is false.
	if(dataAccessWarning){
	    AccessLevelBean alb = (AccessLevelBean)userEntity;
	    return dataAccessWarning && isPerson(alb) && isInWarningMap(form, alb);
	}    
	return false;
    }
    
  	/**
  	 * Tag handler pools, one for each distinct set of tag attributes used on the page. They are
  	 * created in _jspInit and released in _jspDestroy, so handlers are reused across requests.
  	 */
  	private static List jspxDependants;
  	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_messageKey_nobody;
  	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_button_onclick_key_highlight_styleId_nobody;
  	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_styleClass_property_nobody;
  	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_options_property_labelProperty_collection_nobody;

  	public Object getDependants() {
    	return jspxDependants;
  	}

  	public void _jspInit() {
    	_jspx_tagPool_mi_messageKey_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    	_jspx_tagPool_mi_button_onclick_key_highlight_styleId_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    	_jspx_tagPool_html_select_styleClass_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    	_jspx_tagPool_html_options_property_labelProperty_collection_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  	}

  	public void _jspDestroy() {
    	_jspx_tagPool_mi_messageKey_nobody.release();
    	_jspx_tagPool_mi_button_onclick_key_highlight_styleId_nobody.release();
    	_jspx_tagPool_html_select_styleClass_property_nobody.release();
    	_jspx_tagPool_html_options_property_labelProperty_collection_nobody.release();
  	}

  	/**
  	 * Synchronized because per-request values live in instance fields that the helper methods
  	 * read. Without it, two requests could mix their lists, session bean and cache.
  	 */
  	public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        	throws java.io.IOException, ServletException {

    	JspFactory _jspxFactory = null;
    	PageContext pageContext = null;
    	HttpSession session = null;
    	JspWriter out = null;
    	JspWriter _jspx_out = null;
    	PageContext _jspx_page_context = null;


    	try {
      		_jspxFactory = JspFactory.getDefaultFactory();
      		response.setContentType("text/html; charset=UTF-8");
      		// Page context with session access, an 8192-character buffer and auto-flush. The
      		// finally block releases it.
      		pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      		_jspx_page_context = pageContext;
      		pageContext.getServletContext();
      		pageContext.getServletConfig();
      		session = pageContext.getSession();
      		out = pageContext.getOut();
      		_jspx_out = out;
	

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      out.write('\n');
      out.write('\n');

    	sb = (SessionBean) session.getAttribute ("SessionData");
    	// Cleared before any row is rendered so beans from an earlier request are never reused.
    	pageInstanceCache.clear();
    	MIForm form = (MIForm) session.getAttribute("MIForm");
    	RefCodeList                 rcl                             = RefCodeList.getInstance( sb );
	
	/**
	 * initialise values
	 */
	dataAccessWarning							= Boolean.parseBoolean(request.getParameter("dataAccessWarning")); 
	allowClientGroups							= Boolean.parseBoolean(request.getParameter("allowClientGroups")); 
	String userAccessTitleKey              			= request.getParameter("userAccessTitleKey");
	String userAccessListTitleKey          			= request.getParameter("userAccessListTitleKey");
	listOptions                     			= request.getParameter("listOptions");
	list                            			= request.getParameter("list");
	optionAttribute                 			= request.getParameter("optionAttribute");
	String addAction						= request.getParameter("addAction");
	String deleteAction						= request.getParameter("deleteAction");
	// Ids derived from the list name, e.g. list "members" gives button "members-search-button",
	// container "addRecipientsContainer-members" and search key "membersKey".
	String buttonName						= list + "-search-button";
	String searchContainerId					= searchBoxPrefix + list;
	String searchKey						= list+"Key";
	String jsObjectName						= toScriptIdentifier(request.getParameter("jsObject"));
	// The search button toggles the search box through the page's script object named by jsObject.
	String close							= "javascript:" + jsObjectName + ".openClose()";
		String destroy                            = "javascript:" + jsObjectName + ".deleteSelected()";
	// Options placed in a request attribute under the listOptions name take precedence over the
	// ref codes. Either way they are stored in page scope under that name, where the html:options
	// tag looks up its collection.
	List    optionList                  			= (List)request.getAttribute( listOptions );
	if ( optionList!=null )                                // options supplied in the request replace the ref codes
	    pageContext.setAttribute( listOptions, optionList );
	else                                        // use the RefCodeList
	    pageContext.setAttribute( listOptions, rcl.getRefCodes(listOptions) );
	
	boolean includeLDAP = Boolean.parseBoolean(request.getParameter("includeLDAP"));
	boolean includeRoles = Boolean.parseBoolean(request.getParameter("includeRoles"));
	boolean showInactiveUsers = Boolean.parseBoolean(request.getParameter("showInactiveUsers"));
	boolean showInactiveWithEmailUsers = Boolean.parseBoolean(request.getParameter("showInactiveWithEmailUsers"));
	
	// Counts only rows that are rendered, so a list whose entries are all marked deleted still
	// shows the none-found message.
	int userAccessListSize = 0;
	
	
	String ajaxSearchPostAction = SessionUtil.encodeURL("MISearchBoxAjax.i4", response);
      // Writes a constructor named jsObjectName + "NewSearch" and its prototype. addSelected
      // copies the chosen id, type and description into MIForm fields and submits addAction.
      // deleteSelected puts the row index in subAction and submits deleteAction. Values are
      // escaped for single-quoted script strings.
      out.write("\n<script>\nfunction ");
      out.print(jsObjectName);
      out.write("NewSearch(jsObjectName) {\n\tthis.containerId = '");
      out.print(escapeScriptString(searchContainerId));
      out.write("';\t\t// String - id for the Search Box Container\n\tthis.searchKey = '");
      out.print(escapeScriptString(searchKey));
      out.write("';\t\t\t\t// String - unique id to identify the searchBox\n\tthis.addAction = '");
      out.print(escapeScriptString(addAction));
      out.write("';\t\t\t\t// String - name of action on add\n\tthis.deleteAction = '");
      out.print(escapeScriptString(deleteAction));
      out.write("';\t\t\t// String - name of action on delete\n\tvar self = this;\n\t\n\tthis.searchBox = SearchBox.initSearchBox('");
      out.print(escapeScriptString(ajaxSearchPostAction));
      out.write("', this.addSelected, function() { self.close(); }, this.searchKey);\n}\n\n");
      out.print(jsObjectName);
      out.write("NewSearch.prototype = {\n\t_open: false,\n\t\n\taddSelected: function (id, type, desc) {\n\t\tvar form = document.MIForm;\n\t\tform.userAccessEntityId.value = id;\n\t\tform.userAccessEntityType.value = type;\n\t\tform.userAccessEntityDescription.value = desc;\n\t\ton_submit('");
      out.print(escapeScriptString(addAction));
      out.write("');\n\t},\n\tclose: function () {\n\t\tthis._open = false;\n\t\thideDiv(this.containerId);\n\t\tdocument.onscroll = null;\n\t\twindow.onscroll = null;\n\t},\n\tdeleteSelected: function (member) {\n\t\tdocument.MIForm.subAction.value = member;\n\t    on_submit('");
      out.print(escapeScriptString(deleteAction));
      out.write("');\n\t},\n\topen: function () {\n\t\tthis._open = true; \n\t\tshowDiv(this.containerId);\n\t},\n\topenClose: function () {\n\t\tif (this._open) {\n\t\t\tthis.close(this);\n\t\t} else {\n\t\t\tthis.open();\n\t\t}\n\t}\n};\n\n\n</script>\n\n<div id=\"UserAccessWidget\">\n\n\t<h1>");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_messageKey_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_messageKey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_mi_messageKey_0.setPageContext(_jspx_page_context);
      _jspx_th_mi_messageKey_0.setParent(null);
      _jspx_th_mi_messageKey_0.setKey(userAccessTitleKey);
      int _jspx_eval_mi_messageKey_0 = _jspx_th_mi_messageKey_0.doStartTag();
      if (_jspx_th_mi_messageKey_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_0);
        return;
      }
      _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_0);
      out.write("</h1>\n\t\t<table> <!-- needs a table for IE6 to inline the button-->\n\t\t\t<tr>\n\t\t\t\t<td>\n\t\t\t\t\t");
      if (_jspx_meth_mi_messageKey_1(_jspx_page_context))
        return;
      out.write(":\n\t\t\t\t</td>\n\t\t\t\t<td>\n\t\t\t\t\t");
      //  app:button
      com.brinorix.tag.ButtonTag _jspx_th_mi_button_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_mi_button_onclick_key_highlight_styleId_nobody.get(com.brinorix.tag.ButtonTag.class);
      _jspx_th_mi_button_0.setPageContext(_jspx_page_context);
      _jspx_th_mi_button_0.setParent(null);
      _jspx_th_mi_button_0.setKey("mi.text.search");
      _jspx_th_mi_button_0.setStyleId(buttonName);
      _jspx_th_mi_button_0.setOnclick(close);
      _jspx_th_mi_button_0.setHighlight(true);
      int _jspx_eval_mi_button_0 = _jspx_th_mi_button_0.doStartTag();
      if (_jspx_th_mi_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_mi_button_onclick_key_highlight_styleId_nobody.reuse(_jspx_th_mi_button_0);
        return;
      }
      _jspx_tagPool_mi_button_onclick_key_highlight_styleId_nobody.reuse(_jspx_th_mi_button_0);
      out.write("\n\t\t\t\t\t<div id=\"");
      out.print(escapeHtmlAttribute(searchContainerId));
      out.write("\" class=\"root-search-box\">\n\t\t\t\t\t\t");
      // Includes the search box page without flushing. The literal has no '?', so the query starts
      // with '?', giving for example "SearchBox.jsp?key=membersKey&allowEmail=false&..." with each
      // name and value URL-encoded in the request's character encoding.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "SearchBox.jsp" + (("SearchBox.jsp").indexOf('?')>0? '&': '?') + org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("key", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(searchKey), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("allowEmail", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("allowRecipientReports", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("restrictResults", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("false", request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("includeLDAP", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(includeLDAP), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("includeRoles", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(includeRoles), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("allowClientGroups", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(allowClientGroups), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("showInactiveWithEmailUsers", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(showInactiveWithEmailUsers), request.getCharacterEncoding())+"&"+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode("showInactiveUsers", request.getCharacterEncoding())+"="+org.apache.jasper.runtime.JspRuntimeLibrary.URLEncode(String.valueOf(showInactiveUsers), request.getCharacterEncoding()), out, false);
      out.write("\n\t\t\t\t\t</div>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n   \t<h2>");
      //  bean:message
      org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_messageKey_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_messageKey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
      _jspx_th_mi_messageKey_2.setPageContext(_jspx_page_context);
      _jspx_th_mi_messageKey_2.setParent(null);
      _jspx_th_mi_messageKey_2.setKey(userAccessListTitleKey);
      int _jspx_eval_mi_messageKey_2 = _jspx_th_mi_messageKey_2.doStartTag();
      if (_jspx_th_mi_messageKey_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_2);
        return;
      }
      _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_2);
      out.write(":</h2>\n\t<table class=\"access-list\">");

            Object listMember = null;
            Class formClass = MIForm.class;
            // The list parameter picks the MIForm getter, e.g. "members" calls getMembers(). A
            // missing getter or a non-List result throws and reaches the page exception handler
            // below.
            Method listGetter = formClass.getMethod("get" + UtilString.capitaliseFirstLetter(list),null);
	    List listItems = (List) listGetter.invoke(form, null);
        
	    // i counts every entry, including skipped ones, so the index passed to deleteSelected and
	    // used in the select property matches the form list's own positions.
	    for ( int i = 0; i < listItems.size(); i++ ) {
                listMember = listItems.get(i);
                
                // skip rows which have been deleted.
                if( ((EntityBean) listMember).getEBChangeStat() != 3 ) {
                    userAccessListSize ++;
                    String availableOptionList = listOptions;
                    // Struts indexed property path binding this row's select to the form, e.g.
                    // "members[2].level" for list "members", row 2 and optionAttribute "level".
                    String property = list + "[" + i + "]." + optionAttribute;
                    
                    
      out.write("\n\t\t\t<tr>\n      \t\t<td class=\"i4tabledata\" width=\"58.33333%\">\t<!-- 350 / 600 -->\n      \t\t\t");
      out.print(getHtmlSafeName(listMember));
      out.write("\n      \t\t</td>\n      \t\t<td class=\"i4tabledata\" width=\"33.33333%\">\t<!-- 200 / 600 -->\n      \t\t\t");
      // Must run after getHtmlSafeName for this row, which fills the group cache this call reads.
      availableOptionList = getOptionsList(listMember, availableOptionList, i, pageContext);
      // An empty optionAttribute means the list has no per-row option, so a blank cell is written
      // in place of the select.
      if(!"".equals(optionAttribute) ) {
      out.write("\n      \t\t\t<!-- ");
      out.print(escapeHtmlAttribute(availableOptionList));
      out.write(" -->\n      \t\t\t\n\t        \t");
      org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_styleClass_property_nobody.get(org.apache.struts.taglib.html.SelectTag.class);
      _jspx_th_html_select_0.setPageContext(_jspx_page_context);
      _jspx_th_html_select_0.setParent(null);
      _jspx_th_html_select_0.setProperty(property);
      _jspx_th_html_select_0.setStyleClass("i4medbox");
      int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
      // If the select tag buffers its body, out is swapped for a BodyContent until the loop ends.
      // popBody must restore it before doEndTag, or later output would go to the buffer.
      if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_html_select_0.doInitBody();
        }
        do {
      out.write("\n\t\t           \t");
      org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsTag) _jspx_tagPool_html_options_property_labelProperty_collection_nobody.get(org.apache.struts.taglib.html.OptionsTag.class);
      _jspx_th_html_options_0.setPageContext(_jspx_page_context);
      _jspx_th_html_options_0.setParent(_jspx_th_html_select_0);
      // Collection looked up by name in page scope. Each option takes its value from value2 and
      // its label from value3.
      _jspx_th_html_options_0.setCollection(availableOptionList);
      _jspx_th_html_options_0.setProperty("value2");
      _jspx_th_html_options_0.setLabelProperty("value3");
      int _jspx_eval_html_options_0 = _jspx_th_html_options_0.doStartTag();
      if (_jspx_th_html_options_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_0);
        return;
      }
      _jspx_tagPool_html_options_property_labelProperty_collection_nobody.reuse(_jspx_th_html_options_0);
      out.write("\n\t            ");
      // Repeats the body only while the tag asks for EVAL_BODY_AGAIN; any other result leaves the
      // loop.
      int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
      if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        continue;
      break;
        } while (true);
        if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_html_select_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_html_select_styleClass_property_nobody.reuse(_jspx_th_html_select_0);
        return;
      }
      _jspx_tagPool_html_select_styleClass_property_nobody.reuse(_jspx_th_html_select_0);
      out.write("\n\t            ");
      } else {
      out.write("\n\t            \t&nbsp;\n\t            ");
      }
      out.write("\n            </td>\n            <td class=\"i4tabledata\" width=\"4.16666%\">\t<!-- 25 / 600 -->\n            \t<a href=\"javascript:");
      out.print(jsObjectName);
      out.write(".deleteSelected(");
      out.print(String.valueOf(i));
      out.write(");\"><img src=\"images/Icon_delete.gif\" title=\"");
      if (_jspx_meth_mi_messageKey_3(_jspx_page_context))
        return;
      out.write("\" border=\"0\"></a>\n            </td>\n            <td class=\"i4tabledata\" width=\"4.16666%\">\t<!-- 25 / 600 -->\n            ");
      // Warning icon only for PERSON rows that the form's warning map flags, and only when
      // dataAccessWarning was requested.
      if (showWarningIcon(form, listMember)) {
      out.write("\n            \t<img src=\"images/icon_warning.gif\" alt=\"\" border=\"0\" title=\"");
      if (_jspx_meth_mi_messageKey_4(_jspx_page_context))
        return;
      out.write("\" />\n            ");
      } else {
      out.write("\n            \t&nbsp;\n            ");
      }
      out.write("\n            </td>\n            </tr>\n\t");
                }
	    }
      out.write('\n');
      out.write('\t');
      out.write('\t');
      // Three-column row with the none-found message when no entry was rendered.
      if (userAccessListSize == 0) {
      out.write(" \t\n\t\t\t<tr><td colspan=\"3\">\n\t\t\t\t");
      if (_jspx_meth_mi_messageKey_5(_jspx_page_context))
        return;
      out.write("\n\t\t\t</td></tr>\n\t\t");
      }
      out.write("\n\t</table>\n</div>      \n      \n");
    } catch (java.lang.Throwable t) {
      // SkipPageException ends the page quietly. Any other throwable discards buffered output and
      // is passed to the page's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the "add" label before the search button. Returns true when the tag asks to skip the
   * rest of the page, and the caller then returns at once.
   */
  private boolean _jspx_meth_mi_messageKey_1(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_messageKey_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_messageKey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_messageKey_1.setPageContext(_jspx_page_context);
    _jspx_th_mi_messageKey_1.setParent(null);
    _jspx_th_mi_messageKey_1.setKey("mi.text.add");
    int _jspx_eval_mi_messageKey_1 = _jspx_th_mi_messageKey_1.doStartTag();
    if (_jspx_th_mi_messageKey_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_1);
      return true;
    }
    _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_1);
    return false;
  }

  /**
   * Writes the delete link's tooltip text inside the title attribute. A true result tells the
   * caller to stop the page.
   */
  private boolean _jspx_meth_mi_messageKey_3(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_messageKey_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_messageKey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_messageKey_3.setPageContext(_jspx_page_context);
    _jspx_th_mi_messageKey_3.setParent(null);
    _jspx_th_mi_messageKey_3.setKey("mi.text.delete");
    int _jspx_eval_mi_messageKey_3 = _jspx_th_mi_messageKey_3.doStartTag();
    if (_jspx_th_mi_messageKey_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_3);
      return true;
    }
    _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_3);
    return false;
  }

  /**
   * Writes the data source warning text as the warning icon's title. A true result tells the
   * caller to stop the page.
   */
  private boolean _jspx_meth_mi_messageKey_4(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_messageKey_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_messageKey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_messageKey_4.setPageContext(_jspx_page_context);
    _jspx_th_mi_messageKey_4.setParent(null);
    _jspx_th_mi_messageKey_4.setKey("mi.text.datasource.security.warning");
    int _jspx_eval_mi_messageKey_4 = _jspx_th_mi_messageKey_4.doStartTag();
    if (_jspx_th_mi_messageKey_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_4);
      return true;
    }
    _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_4);
    return false;
  }

  /**
   * Writes the message shown when no rows were rendered. A true result tells the caller to stop
   * the page.
   */
  private boolean _jspx_meth_mi_messageKey_5(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_mi_messageKey_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_mi_messageKey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_mi_messageKey_5.setPageContext(_jspx_page_context);
    _jspx_th_mi_messageKey_5.setParent(null);
    _jspx_th_mi_messageKey_5.setKey("mi.text.nonefound");
    int _jspx_eval_mi_messageKey_5 = _jspx_th_mi_messageKey_5.doStartTag();
    if (_jspx_th_mi_messageKey_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_5);
      return true;
    }
    _jspx_tagPool_mi_messageKey_nobody.reuse(_jspx_th_mi_messageKey_5);
    return false;
  }
}
