/*
 * Renders the search-box result list as an HTML fragment. It reads the MIForm from the session and
 * loops over its PersonSearchBean results, skipping any without a full name. Each result becomes
 * either a placeholder div with a localized hint, or a clickable div whose onclick calls
 * SearchBox.searchResultClick and whose icon depends on the subject type. An empty list produces a
 * single no-results div instead. The two tag handler pools are created in _jspInit and released in
 * _jspDestroy, and they back the two message helper methods used during rendering.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.PersonSearchBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class SearchBoxResults_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Nothing in this class assigns this field, so getDependants returns null.
   */
  private static java.util.List jspDependants;

  /**
   * Recycles MessageTag handlers for the placeholder hint text.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_message_key_key_escape;
  /**
   * Recycles Struts bean:message handlers for the no-results text.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;

  // Roles and LDAP groups are identified by their code, everything else by the person id
  private String getId(PersonSearchBean entity) {
      // For a ROLE with code ADM this returns "ADM". Every other type, PLACEHOLDER included, needs
      // a non-null getIpPerson(), or the toString call throws.
      if ("ROLE".equals(entity.getSubjectType()) || "LDAP".equals(entity.getSubjectType())) {
          return entity.getRoleCode();
      } else {
          return entity.getIpPerson().toString();
      }
  }

  public Object getDependants() {
    return jspDependants;
  }

  public void _jspInit() {
    // Both pools must exist before _jspService calls the message helpers, which take handlers from
    // them.
    _jspx_tagPool_mi_message_key_key_escape = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases every pooled handler when the page is taken out of service.
    _jspx_tagPool_mi_message_key_key_escape.release();
    _jspx_tagPool_bean_message_key.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Requests a session-bound page context with an 8192-byte buffer that flushes itself when
      // full.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n");
      out.write('\n');
      // The form must already be in the session. If it is missing, getSubAction below throws, and
      // the catch block hands the exception to the page's error handling.
      MIForm form = (MIForm) session.getAttribute("MIForm");
		
	   // Used as the first argument to both client callbacks and as the prefix of the no-results
	   // div id.
	   String searchKey = request.getParameter("key");
	   if (searchKey == null) {
	      searchKey = "search";
	   }

	   // Escaped once here, so every later use of searchKey in markup gets the escaped form.
	   searchKey = UtilString.makeHtmlSafe(searchKey);
	   
	   String area = form.getSubAction().toLowerCase();
	     
	   List<PersonSearchBean> foundList = form.getSearchBoxResults();
      StringBuilder result = new StringBuilder();
	   
	   // A bean with a null full name produces no markup at all, not even a placeholder.
	   for (PersonSearchBean searchBean : foundList) {
 	
	   	String fullName = null;
	   	String id;
	      String onclick;
         
         fullName = searchBean.getFullName();
         
         if (fullName == null) {
         	continue;
         }
	   		
         if ("GROUP".equals(searchBean.getSubjectType())) {
         }
         
      	// The four single-quoted arguments are key, id, type and name. For key "search", role
      	// "ADM" and name "Ann" this gives javascript:SearchBox.searchResultClick('search', 'ADM',
      	// 'ROLE', 'Ann');
      	onclick = new StringBuilder("javascript:SearchBox.searchResultClick('")
      			   .append(UtilString.convertToJavaScriptString(searchKey, false))
	         		.append("', '")
	         		.append(UtilString.convertToJavaScriptString(getId(searchBean), false))
	         		.append("', '")
	         		.append(searchBean.getSubjectType())
	         		.append("', '")
	         		.append(UtilString.escapeText(UtilString.convertToJavaScriptString(fullName, false), "xmlattr"))
	         		.append("');").toString();

      	
      	id = getId(searchBean);
      		        
	  	String onclickFunction = "";
        // Placeholders get no handlers, so onclickFunction stays empty and the div is written with
        // no onclick attribute.
        if (!("PLACEHOLDER".equals(searchBean.getSubjectType()))) {
      		String rollOver = new StringBuilder("onmouseover=\"javascript:SearchBox.rollOverSearchBox('")
      								.append(searchKey)
      								.append("', '")
      					  			.append(UtilString.xmlEscape(UtilString.convertToJavaScriptString(id, false), true))
      					  			.append("', '")
      					  			.append(searchBean.getSubjectType())
      					  			.append("');\"")
      					  			.toString();
      		// The whole call is escaped again so that its quotes survive inside the double-quoted
      		// onclick attribute.
      		onclickFunction = new StringBuilder("onclick=\"").append(UtilString.xmlEscape(onclick, true)).append("\"").toString();
      	}
	      
      	String imgSrc = null;
      	
         // A type not listed here leaves imgSrc null, and the icon div is then left out. A
         // person's avatar URL carries the person id and a 50x50 thumbnail size.
         if ("PERSON".equals(searchBean.getSubjectType())) {
            imgSrc = "MIAvatarImage.i4?id=" + searchBean.getIpPerson() + "&thumbSize=THUMB_SCALEFILL_50x50";
         } else if ("GROUP".equals(searchBean.getSubjectType())) {
            imgSrc = "images/entity_group.png";
         } else if ("LDAP".equals(searchBean.getSubjectType())) {
            imgSrc = "images/entity_ldap_group.png";
         } else if ("REPORT".equals(searchBean.getSubjectType())) {
            imgSrc = "images/entity_report.png";
         } else if ("ROLE".equals(searchBean.getSubjectType())) {
            imgSrc = "images/entity_role.png";
         }
		
	      
         out.write('\n');
         out.write('\n');
         if ("PLACEHOLDER".equals(searchBean.getSubjectType())) { 
            out.write("\n<div class=\"search-text-placeholder\">");
            // A true result means the tag asked to skip the rest of the page, so rendering stops
            // here.
            if (_jspx_meth_mi_message_0(_jspx_page_context))
              return;
            out.write("</div>\n");
         } else { 
            out.write("\n\n<div class=\"search-text\" ");
            out.print(onclickFunction);
            out.write(">\n  ");
            // The name is escaped for XML text content, which is separate from the attribute
            // escaping used in onclick.
            out.print(UtilString.escapeText(fullName, "xml"));
            out.write('\n');
            if (imgSrc != null) { 
               out.write("\n  <div class=\"search-icon\">\n    <img src=\"");
               out.print(imgSrc);
               out.write("\" border=\"0\" />\n  </div>\n");
            } 
            out.write("\n</div>\n");
         } 
         out.write('\n');
         out.write('\n');
      } 
      // The div id is the escaped key plus "Result", so the default key gives "searchResult".
      if (foundList == null || foundList.isEmpty()) { 
         out.write("\n\t<div id=\"");
         out.print(searchKey);
         out.write("Result\" class=\"search-text-no-results\">\n\t\t");
         if (_jspx_meth_bean_message_0(_jspx_page_context))
            return;
         out.write("\n\t</div>\n");
      } 
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. Any other error throws away the buffered output
      // before the error is handled, so no half-rendered list is sent.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context goes back to the factory whether the page succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Returns true only when the tag's end reports SKIP_PAGE. The handler is returned to its pool on
   * both paths.
   */
  private boolean _jspx_meth_mi_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_mi_message_0 = (com.brinorix.tag.MessageTag) _jspx_tagPool_mi_message_key_key_escape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_mi_message_0.setPageContext(_jspx_page_context);
    _jspx_th_mi_message_0.setParent(null);
    _jspx_th_mi_message_0.setKey("mi.text.did.you.mean");
    _jspx_th_mi_message_0.setEscape("xml");
    int _jspx_eval_mi_message_0 = _jspx_th_mi_message_0.doStartTag();
    if (_jspx_th_mi_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_mi_message_key_key_escape.reuse(_jspx_th_mi_message_0);
      return true;
    }
    _jspx_tagPool_mi_message_key_key_escape.reuse(_jspx_th_mi_message_0);
    return false;
  }

  /**
   * Follows the same pattern as the placeholder helper, but prints the no-results text through
   * Struts and sets no escaping.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.no.results.returned");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }
}
