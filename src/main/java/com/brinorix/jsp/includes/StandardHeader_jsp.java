/*
 * Renders the page header banner: a logo, an optional page title, the current user's role text and
 * an optional log-off button. _jspService takes the SessionBean from the session, creating a new
 * one if none is stored. It reads organisation switches through the shared OrgCache to decide
 * whether the title shows, and request parameters for the title text and the log-off toggle. It
 * then writes a fixed table layout with those parts placed in it. The log-off label comes from
 * logoffMessage, which borrows a Struts message tag from messageTagPool; _jspInit must create that
 * pool before use and _jspDestroy releases it.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

/**
 * JSP implementation class for page: /StandardHeader.jsp
 */
public final class StandardHeader_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent
{
    /**
     * The version identifier of the source files from which this class was generated.
     */
    private static final String cvsId = "$Id: StandardHeader.jsp,v 1.24 2014/11/14 01:55:47 asmith Exp $";

    /**
     * The list of dependants returned by
     * <code>org.apache.jasper.runtime.JspSourceDependent.getDependants()</code>.
     */
    private static java.util.List dependants;

    /* Tag handlers: */
    private org.apache.jasper.runtime.TagHandlerPool messageTagPool;

    /**
     * Returns the object used by the container to determine if an included resource has been modified
     * since the parent page was last compiled.
     * @return a {@link java.util.List} object containing the paths to the modifiable dependants
     */
    public java.lang.Object getDependants()
    {
        return dependants;
    }

    /**
     * Creates the tag handler pool.
     */
    public void _jspInit()
    {
        // One pool serves every request this servlet instance handles; logoffMessage takes a tag
        // from it and returns the tag after use.
        messageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the tag handler pool.
     */
    public void _jspDestroy()
    {
        // Runs when the container retires the page; the pool must not be used after this.
        messageTagPool.release();
    }

    /**
     * Renders the header.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;

        try
        {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Requests a session and an 8192-character buffer with auto-flush; the catch block can
            // only clear output that has not yet been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("<!-- Start Standard Header -->\n");
            out.write("\n\n\n\n\n\n\n\n\n\n");
            SessionBean sb = (SessionBean)session.getAttribute("SessionData");
            // A new SessionBean is used when none is stored, so sb is non-null from here on and
            // the org lookups below depend on what that bean returns.
            if(sb == null)
            {
                sb = new SessionBean();
            }

            String pageTitle = (String)request.getParameter("pageTitle");
            // A missing title becomes the empty string, so the escaping below never receives null.
            if (pageTitle == null) pageTitle = "";
            
            // Decide if we should display the page title
            OrgCache oc = OrgCache.getInstance();

            boolean isClientOrgs = false;
            if (sb.getOrgBean() != null)
            {
                isClientOrgs = "YES".equals(oc.getOrgParm(sb.getOrgBean().getIpOrg(), "CLIENTORGS"));
            }
            boolean showTitle = false;
            // The sub-organisation's SHOWPAGETITLE setting wins when a sub-org is set, and the
            // main org's setting is read only when there is none. Only the exact value ON shows
            // the title, so a sub-org set to OFF hides it even if the main org says ON.
            if (sb.getSubOrg() != null)
            {
                String showPageTitle = oc.getOrgParm(sb.getSubOrg().getIpOrg(), "SHOWPAGETITLE");
                if ("ON".equals(showPageTitle))
                {
                    showTitle = true;
                }
            }
            else if (sb.getOrgBean() != null)
            {
                String showPageTitle = oc.getOrgParm(sb.getOrgBean().getIpOrg(), "SHOWPAGETITLE");
                if ("ON".equals(showPageTitle))
                {
                    showTitle = true;
                }
            }

            // Set Page Width
            String width = null;
            
            // Are we going to render the logoff button?
            String logoffParam = (String) request.getParameter("yflogoff");
            boolean logoff = true;
            
            // The log-off button shows by default. A non-blank yflogoff overrides this through
            // Boolean.parseBoolean, which gives true only for "true" in any case, so yflogoff=yes
            // or yflogoff=1 hides the button.
            if (logoffParam != null && logoffParam.trim().length() > 0) {
                logoff = Boolean.parseBoolean(logoffParam);
            }

            out.write("\n\n<div class=\"headerbg\" style=\"width: 100%;\">\n");
            // With no width, the inner div takes the full width; with a width, it is centred at
            // that CSS width.
            if (width == null)
            {

                out.write("\n<div>\n");

            } else
            {

                out.write("\n<div style=\"width: ");
                out.print(width);
                out.write(";\" class=\"centered\">\n");

            }

            out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td class=\"i4sidenav_width\" valign=\"bottom\"><img src=\"images/header_logo.gif\" alt=\"\" border=\"0\" style=\"display: block;\" /></td>\n    <td style=\"background: url(images/header_middle_bkg.gif) repeat-x bottom;\">\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n        <tr>\n");
            if (showTitle) {

                out.write("        \n          <td>\n            <img src=\"images/spacer.gif\" alt=\"\" border=\"0\" class=\"i4headertitle_spacing\" />\n            <h1 class=\"i4headertitle\" id=\"yfPageTitle\">");
                // The title comes straight from the request, so it is escaped for XML before it
                // goes into the heading.
                out.print(UtilString.escapeText(pageTitle, "xml"));
                out.write("</h1>\n          </td>\n");

            }

            out.write("         \n          <td align=\"right\" nowrap>\n");

            if (sb != null)
            {

                out.write("\n            <span class=\"i4header_userinfo\">");
                // The role text is built from the session bean by UtilString.getUserRoleString.
                out.print(UtilString.getUserRoleString(sb));
                out.write("</span>\n");

            }

            // Is the logoff button to display?
            if (logoff && sb != null && (sb.getYfDisableLogoff() == null || sb.getYfDisableLogoff() == false))
            {

                // Reached only when the request allows log-off and the bean's disable flag is null
                // or false; clicking calls the page's on_submit script with topNavLogoff.
                out.write("\n            <div onclick=\"on_submit('topNavLogoff');\" style=\"padding-left:25px; padding-right:25px;\" class=\"dashButton\" id=\"logoffBtn\">");
                // A true result means the message tag asked to skip the rest of the page, so
                // output stops here with the header's markup unclosed.
                if (logoffMessage(_jspx_page_context)) return;
                out.write("</div>\n");

            }

            out.write("\n          </td>\n        </tr>\n      </table>\n    </td>\n    <td class=\"i4header_rsidewidth\" style=\"background: url(images/header_end_bkg.gif) repeat-x bottom;\" nowrap>&nbsp;</td>\n  </tr>\n</table>\n</div>\n</div> <!-- headerbg -->\n<div style=\"clear:both\"></div>\n<!-- End Standard Header -->\n");

        }
        catch (java.lang.Throwable t)
        {
            // SkipPageException ends the page normally; any other error has its buffered output
            // discarded and is passed to the page context's error handling.
            if (!(t instanceof javax.servlet.jsp.SkipPageException))
            {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        }
        finally
        {
            // Returns the page context to the factory on every path, including errors and the
            // early return above.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Writes the localised text for mi.text.logoff through a pooled Struts MessageTag and returns
     * true if its doEndTag asked to skip the rest of the page. The tag goes back to the pool on
     * both normal paths, and setting its page context and key overwrites state left by an earlier
     * use.
     */
    private boolean logoffMessage(javax.servlet.jsp.PageContext pageCtx) throws java.lang.Throwable
    {
        pageCtx.getOut();
        org.apache.struts.taglib.bean.MessageTag messageTag = (org.apache.struts.taglib.bean.MessageTag)messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
        messageTag.setPageContext(pageCtx);
        messageTag.setParent(null);
        messageTag.setKey("mi.text.logoff");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            messageTagPool.reuse(messageTag);
            return true;
        }

        messageTagPool.reuse(messageTag);
        return false;
    }

}
