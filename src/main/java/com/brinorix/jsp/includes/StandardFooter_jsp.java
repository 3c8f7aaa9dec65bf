package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

/**
 * JSP implementation class for page: /StandardFooter.jsp
 */
public final class StandardFooter_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent
{
    /**
     * The version identifier of the source files from which this class was generated.
     */
    private static final String cvsId = "$Id: StandardFooter.jsp,v 1.11 2014/07/08 00:23:28 jdoe Exp $";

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
        // One pool serves every request this servlet instance handles; each helper takes a tag
        // from it and hands the tag back after use.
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
     * Renders the footer.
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
            // Requests a session and an 8192-character buffer with auto-flush; the catch block
            // below can only discard output that is still in this buffer.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("<!-- Start Standard Footer -->\n");
            out.write("\n\n\n\n\n\n\n\n\n");
            // SessionData may be absent, for example before login, and the branch below handles
            // that case.
            SessionBean sb = (SessionBean)session.getAttribute("SessionData");

            Integer ipPrimaryOrg = null;
            Integer ipOrg = null;
            // Without a session bean, the primary org is left null and the org used for the
            // DASHPOS lookup becomes Const.UNO; with a bean, both come from it, and getOrgBean()
            // must then be non-null.
            if (sb == null) {
                ipPrimaryOrg = null;
                ipOrg = Const.UNO;
            } else {
                ipPrimaryOrg = sb.getOrgBean().getIpOrg();
                ipOrg = sb.getPersonSearchIpOrg();
            }
            OrgCache oc = OrgCache.getInstance();
            String url = null;
            String titleText = null;
            String imgsrc = null;

            // Covers both the no-session case and a bean whose org has a null ipOrg, so both
            // settings lookups below get a non-null id.
            if (ipPrimaryOrg == null) {
                ipPrimaryOrg = Const.UNO;
            }
            // Any exception from this lookup is swallowed, leaving url null so the default below
            // takes over; the title lookup works the same way.
            try {
                url = oc.getOrgParm(ipPrimaryOrg, "POWEREDBYURL");
            } catch (Exception e) {
            }
            try {
                titleText = oc.getOrgParm(ipPrimaryOrg, "POWEREDBYTEXT");
            } catch (Exception e) {
            }
            // Each default applies whether the lookup threw or simply returned null.
            if (url == null) {
                // Default link when the org has none configured
                url = "http://www.acme-analytics.example/";
            }
            if (titleText == null) {
                titleText = "Acme Analytics";
            }
            imgsrc = UtilString.imageString();
            MIForm miForm = (MIForm)session.getAttribute("MIForm");
            // This lookup has no local catch, so an exception here goes to the outer catch and the
            // page's error handling; ipOrg is the person-search org, or Const.UNO with no session.
            String dashPos = oc.getOrgParm(ipOrg, "DASHPOS");
            String loginPage = request.getParameter("loginPage");
            // Only the exact text TRUE clears dashPos and forces the plain footer style;
            // loginPage=true in lower case leaves dashPos as configured.
            if ("TRUE".equals(loginPage)) {
                dashPos = null;
            }

            out.write("\n<div id=\"stdFooter\" class=\"");
            // Only the exact value CENTRE selects the grey footer class; null or any other value
            // gives i4footer.
            out.print("CENTRE".equals(dashPos)?"i4greyfooter":"i4footer");
            out.write("\" >\n    <div style=\"float:left\">\n    <a class=\"i4footertext\" href=\"");
            out.print(url);
            out.write("\" target=\"_blank\">");
            // A true result means the message tag asked to skip the rest of the page, so all
            // further output stops here and the footer's HTML is left unclosed.
            if (copyrightMessage(_jspx_page_context)) return;
            out.write(" &copy; ");
            if (abnMessage(_jspx_page_context)) return;
            out.write("</a>\n    ");
            out.write("\n    </div>\n\t<div style=\"float:right\">\n\t\t<a target=\"_blank\" href=\"");
            out.print(url);
            out.write("\"  class=\"i4footertext\"><img title=\"");
            // titleText can come from organisation settings and lands inside a quoted attribute,
            // so it is escaped both here and for alt.
            out.print(UtilString.xmlEscape(titleText, true));
            out.write("\" src=\"");
            out.print(imgsrc);
            out.write("\" border=\"0\" alt=\"");
            out.print(UtilString.xmlEscape(titleText, true));
            out.write("\" /></a>\n\t</div>\n</div>");
        }
        catch (java.lang.Throwable t)
        {
            // SkipPageException is how a tag ends a page early, so it is not treated as an error;
            // for anything else, unflushed output is discarded and the error goes to the page
            // context's handler.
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
            // Returns the page context to the factory on every path, including errors and early
            // returns from a helper.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    private boolean copyrightMessage(javax.servlet.jsp.PageContext pageCtx) throws java.lang.Throwable
    {
        pageCtx.getOut();
        org.apache.struts.taglib.bean.MessageTag messageTag = (org.apache.struts.taglib.bean.MessageTag)messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
        messageTag.setPageContext(pageCtx);
        // The tag has no enclosing tag; setting the page context and key overwrites whatever an
        // earlier use of this pooled instance left behind.
        messageTag.setParent(null);
        messageTag.setKey("mi.text.copyright");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            messageTagPool.reuse(messageTag);
            return true;
        }

        messageTagPool.reuse(messageTag);
        return false;
    }

    private boolean abnMessage(javax.servlet.jsp.PageContext pageCtx) throws java.lang.Throwable
    {
        pageCtx.getOut();
        org.apache.struts.taglib.bean.MessageTag messageTag = (org.apache.struts.taglib.bean.MessageTag)messageTagPool.get(org.apache.struts.taglib.bean.MessageTag.class);
        messageTag.setPageContext(pageCtx);
        messageTag.setParent(null);
        messageTag.setKey("mi.text.abn");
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
