/*
 * Renders an HTML box for a collaboration group, reading the group and its flattened member list
 * from the "MIForm" object held in the session. The heading shows the group's XML-escaped long
 * description followed by the member count. If the group or its description is missing, the
 * heading shows a localized message instead, written by writePrivateMembersMessage through a
 * pooled Struts message tag. A divider follows, then one escaped full name per member. _jspInit
 * must create the tag pool before any request is served, and _jspDestroy releases it.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.PersonBean;
import com.brinorix.ip.data.AccessGroupBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

import java.util.ArrayList;

public final class CollaborationGroupInformation_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List dependants;

  public Object getDependants() {
    return dependants;
  }

  /* Note that the life cycle methods for JSPs have NOT been synchronized. */
  // Tag Handler Pool variables:
  private org.apache.jasper.runtime.TagHandlerPool messageKeyTagPool;

  /**
   * Creates the message-tag pool from the servlet config; writePrivateMembersMessage draws from it
   * on every request that takes the fallback heading.
   */
  public void _jspInit() {
    messageKeyTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled tag handler, so no request may run after this.
   */
  public void _jspDestroy() {
    messageKeyTagPool.release();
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
      // The page joins the session and writes through an 8192-byte auto-flushing buffer, so the
      // catch block can discard only output not yet flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      /* --Set Declarations --*/

      MIForm miform = (MIForm) session.getAttribute("MIForm");
      // Precondition: the session holds an MIForm with a non-null member list; otherwise the call
      // or persons.size() below throws, and the catch block hands the exception to the page's
      // error handling.
      ArrayList<PersonBean> persons = miform.getMemberPeopleFlatPersons();
      AccessGroupBean agb = miform.getAgb();
      
      out.write("\n\n\n\n\n\n\n\n\n\n");
      out.write("\n\n");
      out.write("<div class=\"collaboration-group-information-box\">\n\n\t");
      if(agb != null && agb.getLongDescription() != null) {
		out.write("\n\t\t");
		out.write("<div class=\"collaboration-group-information-title-big\">");
		// Escaping keeps markup in the description from reaching the page; a description "Team"
		// with three members renders as "Team (3)".
		out.print( UtilString.xmlEscape(agb.getLongDescription(), false));
		out.write(" (");
		out.print( persons.size());
		out.write(")");
		out.write("</div>\n\t");
		}else{
		out.write("\n\t\t");
		out.write("<div class=\"collaboration-group-information-title-big\">");
		{
			// A true result means the message tag asked to skip the page, so the rest of the
			// output is abandoned; the finally block still releases the page context.
			if (writePrivateMembersMessage(_jspx_page_context))
				return;
		}
		out.write("</div>\n\t");
		}
		out.write("\n\t");
		out.write("\n\t");
		out.write("<hr class=\"comment-box-divider\" />");
		out.write("\n\t\n\t");
		
			// Members print in list order, one div each, with names escaped the same way as the
			// heading.
			for (PersonBean p : persons)
			{
				
		out.write("\n\t\n\t\t");
		out.write("<div class=\"collaboration-group-information-people-big\">");
		out.print( UtilString.xmlEscape(p.getFormattedFullName(), false));
		out.write("</div>\n\t\n\t");
		
			}
			
		out.write("\t\n\t\n");
		out.write("</div>\n\t\t\t\n\n\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other failure clears unflushed output before
      // the error handling runs.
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
   * Takes a tag from the pool, prints the message for key "mi.text.privatemembers" and puts the
   * tag back on both paths; it returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean writePrivateMembersMessage(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
    _jspx_page_context.getOut();
    // start message bean
    org.apache.struts.taglib.bean.MessageTag _jspx_th_message_0 = (org.apache.struts.taglib.bean.MessageTag) messageKeyTagPool
        .get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_message_0.setPageContext(_jspx_page_context);
    _jspx_th_message_0.setParent(null);
    _jspx_th_message_0.setKey("mi.text.privatemembers");
    _jspx_th_message_0.doStartTag();
    if (_jspx_th_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      messageKeyTagPool.reuse(_jspx_th_message_0);
      return true;
    }
    messageKeyTagPool.reuse(_jspx_th_message_0);
    return false;
  }
}
