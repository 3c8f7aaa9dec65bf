/*
 * Renders the private-comment panel for the current item in a collaboration view, reading the
 * "MIForm" object held in the session. The form's comment type picks where the list of private
 * people and groups comes from. An empty list adds a localized "public" notice above the panel.
 * Each entry then becomes an entity button whose JavaScript handlers and element id come from the
 * entry's ipPerson value, and a closing link opens the dialog for adding people. Two tag pools,
 * set up in _jspInit and released in _jspDestroy, supply the Struts message tags and the
 * entity-button tags.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.PersonSearchBean;
import com.brinorix.mi.web.form.MIForm;

import java.util.List;

public final class CollaborationPrivateUsers_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List dependants;

  public Object getDependants() {
    return dependants;
  }

  /* Note that the life cycle methods for JSPs have NOT been synchronized. */
  // Tag Handler Pool variables:
  private org.apache.jasper.runtime.TagHandlerPool messageKeyTagPool;
  /**
   * Pools the entity-button handlers reused once per list entry inside the loop of _jspService.
   */
  private org.apache.jasper.runtime.TagHandlerPool entityButtonTagPool;

  /**
   * Both pools must exist before the first request, because _jspService and the message helpers
   * draw from them without checking for null.
   */
  public void _jspInit() {
    messageKeyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    entityButtonTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    messageKeyTagPool.release();
    entityButtonTagPool.release();
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;
    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The page joins the session and buffers 8192 bytes with auto-flush, so the catch block can
      // discard only output not yet flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      /* --Set Declarations --*/

      MIForm miform = (MIForm)session.getAttribute("MIForm");
      List<PersonSearchBean> privateComments = null;
      // A "SLIDE" comment type reads the list from getSso(); any other value, null included, reads
      // it from getCurrentRwb().
      if ("SLIDE".equals(miform.getCommentType()))
      {
      	privateComments = miform.getSso().getPrivatePersonGroupComments();	
      } 
      else
      {
      	privateComments = miform.getCurrentRwb().getPrivatePersonGroupComments();
      }

      
      out.write("\n\n\n\n\n\n\n\n\n");
      out.write('\n');
      out.write("\n\t");
      // The "public" notice appears only when no private entries exist; the panel and its add link
      // are written either way.
      if (privateComments.isEmpty())
      {
      
      out.write("\n\t\t");
      out.write("<div id=\"rootCommentPeopleText\" class=\"root-comment-people-text\">");
      {
			// A true result means a tag requested SKIP_PAGE, so the remaining output is dropped;
			// the finally block still releases the page context.
			if (writePublicMessage(_jspx_page_context))
				return;
		}
		out.write("</div>\n\t");
		
    }
    
      out.write("\n\n\t");
      out.write("<div class=\"collaboration-private-box\">\n\t");
      
	  String link = null, dlink = null,id = null;
      for (PersonSearchBean p : privateComments)
      {
      	// Resetting here keeps a non-group entry from inheriting the previous group's
      	// more-information handler.
      	link = null;
      	if ("GROUP".equals(p.getSubjectType())) 		//Only add more info click for group.
		{
			link = new StringBuilder("CollaborationToolbar.moreInformationGroup(").append(p.getIpPerson()).append(")").toString();
		}
		// For an ipPerson of 42 this gives "CollaborationToolbar.removeGroupFromPrivatePanel(42)"
		// and the id "collaborationPrivateBox42", so the element id stays unique only while
		// ipPerson values are distinct.
		dlink = new StringBuilder("CollaborationToolbar.removeGroupFromPrivatePanel(").append(p.getIpPerson()).append(")").toString();
	  	id = new StringBuilder("collaborationPrivateBox").append(p.getIpPerson()).toString();
	  	
		out.write("\n      ");
	  	{
	    // start <app:entitybutton>
	    com.brinorix.tag.EntityButtonTag _jspx_th_mi_entitybutton_3 =
	      (com.brinorix.tag.EntityButtonTag) entityButtonTagPool.get(com.brinorix.tag.EntityButtonTag.class);
  		_jspx_th_mi_entitybutton_3.setPageContext(_jspx_page_context);
  		_jspx_th_mi_entitybutton_3.setParent(null);
  		// The subject type, full name, the possibly null click handler, the delete handler and the
  		// element id are all set on the tag before doStartTag runs.
  		_jspx_th_mi_entitybutton_3.setType(p.getSubjectType());
  		_jspx_th_mi_entitybutton_3.setName(p.getFullName());
  		_jspx_th_mi_entitybutton_3.setOnclick(link);
  		_jspx_th_mi_entitybutton_3.setDeleteonclick(dlink);
  		_jspx_th_mi_entitybutton_3.setStyleId(id);
      	_jspx_th_mi_entitybutton_3.doStartTag();
	 	
      	// SKIP_PAGE from the button ends the page at once; the tag goes back to the pool on both
      	// paths so no pooled handler leaks.
      	if (_jspx_th_mi_entitybutton_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			entityButtonTagPool.reuse(_jspx_th_mi_entitybutton_3);
			return;	}
      	entityButtonTagPool.reuse(_jspx_th_mi_entitybutton_3);
      }// end <app:entitybutton>
      
	 	out.write('\n');
		out.write('\n');
		
      }
       
      out.write("\n\n\t\t");
      // The link calls CollaborationToolbar.showAddPeopleToMakePrivate() on click, and its label
      // is the localized message written next.
      out.write("<div class=\"root-comment-people-link\" id=\"rootCommentPeopleLink\" onclick=\"javascript:CollaborationToolbar.showAddPeopleToMakePrivate();\">\n\t\t\t");
      {
			if (writeMakePrivateMessage(_jspx_page_context))
				return;
		}
		out.write("\n\t\t</div>\n\n\n\t</div>\t\n\n\t\t\n\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; other failures clear the unflushed buffer and go
      // to the page's error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0) out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

/**
 * Prints the message for key "mi.text.public" with a pooled Struts tag, returns the tag to the
 * pool, and returns true only when doEndTag returns SKIP_PAGE.
 */
private boolean writePublicMessage(javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		// start message bean
		org.apache.struts.taglib.bean.MessageTag _jspx_th_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_message_0.setPageContext(_jspx_page_context);
		_jspx_th_message_0.setParent(null);
		_jspx_th_message_0.setKey("mi.text.public");
		_jspx_th_message_0.doStartTag();
		if (_jspx_th_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageKeyTagPool.reuse(_jspx_th_message_0);
			return true;
		}
		messageKeyTagPool.reuse(_jspx_th_message_0);
		return false;
	}

/**
 * Uses the same pattern as writePublicMessage for key "mi.text.collaboration.make.private"; both
 * helpers share messageKeyTagPool.
 */
private boolean writeMakePrivateMessage(javax.servlet.jsp.PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		// start message bean
		org.apache.struts.taglib.bean.MessageTag _jspx_th_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool
				.get(org.apache.struts.taglib.bean.MessageTag.class);
		_jspx_th_message_0.setPageContext(_jspx_page_context);
		_jspx_th_message_0.setParent(null);
		_jspx_th_message_0.setKey("mi.text.collaboration.make.private");
		_jspx_th_message_0.doStartTag();
		if (_jspx_th_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			messageKeyTagPool.reuse(_jspx_th_message_0);
			return true;
		}
		messageKeyTagPool.reuse(_jspx_th_message_0);
		return false;
	}
}
