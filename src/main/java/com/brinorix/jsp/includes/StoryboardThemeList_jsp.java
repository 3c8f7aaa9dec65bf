/*
 * Renders one tile per storyboard theme from the session's MIForm, for three uses chosen by
 * request parameters: choosing a theme for a new storyboard, changing a storyboard's theme with
 * the current one highlighted, and a management widget with delete, edit and copy buttons per
 * theme. _jspService reads the SessionBean and MIForm from the session. It derives flags from the
 * requestingParameter and showWidget parameters and from the role's THEMES permissions, then loops
 * over the theme list and writes each tile. Click and hover handlers find elements by theme id, so
 * each tile's id and its options div id both start with that id. A hidden defaultThemeId field
 * follows the list.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.StoryboardThemeBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.UtilString;

import java.util.List;

/**
 * JSP implementation class for page: /StoryboardThemeList.jsp
 */
public final class StoryboardThemeList_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent
{
    /**
     * The list of dependants returned by
     * <code>org.apache.jasper.runtime.JspSourceDependent.getDependants()</code>.
     */
    private static java.util.List dependants;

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
     * Renders the list of storyboard themes.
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
            // only discard output that is still buffered.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\n\n\n\n\n\n\n\n\n\n");
            // Both session attributes are used below without null checks, so the page expects a
            // logged-in session that already holds an MIForm.
            SessionBean sb = (SessionBean)session.getAttribute("SessionData");
            MIForm form = (MIForm)session.getAttribute("MIForm");

            //Get request parameters
            //This holds the string "newStoryboard" when a new storyboard is being created
            String requestingPage = (String)request.getParameter("requestingParameter");
            String defaultThemeId = (String)request.getParameter("defaultThemeId");

            //Set a variable so that on clicking on the themes, they know they are going to the newStoryboard page
            boolean newStoryboard = false;
            // Both flags test the same parameter, so at most one is true; any other value, or
            // none, leaves both false.
            if("newStoryboard".equals(requestingPage)){
                newStoryboard = true;
            }
            
            //When changing the theme, the storyboard's current theme is highlighted
            boolean changeTheme = false;
            if("changeTheme".equals(requestingPage)){
                changeTheme = true;
            }

            // Only the presence of showWidget matters, so showWidget= with an empty value still
            // turns widget mode on.
            boolean showWidget = (request.getParameter("showWidget")!= null);

            //Get the list of themes
            List<StoryboardThemeBean> themeList = form.getAvailableThemes();

            //Role permissions for deleting and editing themes
            boolean allowDelete = sb.getCurrRole().isCRUD("THEMES","D");
            // Permissions are read once for the whole list: THEMES with D gates the delete button,
            // and U gates both the edit and copy buttons.
            boolean allowEdit = sb.getCurrRole().isCRUD("THEMES","U");

            String imgUrl = null;

            // Outside changeTheme mode the value stays -1, and the highlight check below compares
            // each tile's id against it.
            Integer currentThemeId = -1;
            if(changeTheme){
                // The chain from getSso() down to the storyboard bean must be non-null whenever
                // requestingParameter is changeTheme.
                currentThemeId = form.getSso().getStoryboardBean().getThemeId();
            }

            for(StoryboardThemeBean sbtb : themeList)
            {
                
                out.write("\n\t<div style=\"float:left; ");
                // The pointer cursor is dropped in widget mode.
                out.print(showWidget?"":"cursor:pointer;");
                out.write("\"  title=\"");
                // The description goes into a quoted title attribute, so it is made HTML-safe
                // first.
                out.print(UtilString.makeHtmlSafe(sbtb.getThemeDescription()));
                out.write("\" id=\"");
                out.print(sbtb.getThemeId());
                out.write("Theme\" \n\t\tonmouseover=\"showDiv('");
                out.print(sbtb.getThemeId());
                out.write("Options')\" onmouseout=\"hideDiv('");
                out.print(sbtb.getThemeId());
                out.write("Options')\" \n\t\t");
                // The tile's click handler is left out only in widget mode on a page other than
                // THEMEMANAGEMENT. Otherwise it calls selectTheme with the id and the
                // newStoryboard flag, for example selectTheme('12', true) when creating a
                // storyboard.
                out.print((showWidget && !"THEMEMANAGEMENT".equals(requestingPage))?"":"onclick=\"selectTheme('" + sbtb.getThemeId() + "', " + newStoryboard + ")\"");
                out.write("\n\t\t");
                // currentThemeId is an Integer, so equals compares values where == could compare
                // object references.
                out.print(currentThemeId.equals(sbtb.getThemeId())?"class=\"selectedObject\"":"");
                out.write("\n\t\t>\n\t<div class=\"theme-image-container\">\n\t\t<div class=\"image-div\">\n\t\t\t");
                //If there is an image, show it. If not, show a blank space
                if(sbtb.getThumbImageId() != null && sbtb.getThumbImageId() > 0){
                    //Get the image and set it as the image source to show it
                    imgUrl = "MIImage.i4?imageId=" + sbtb.getThumbImageId() + "&thumbSize=THUMB_CROP_180x150";
                    
                    // Only a positive thumbnail id gets an img tag; null or zero leaves the image
                    // div empty. For imageId=7 the URL is
                    // MIImage.i4?imageId=7&thumbSize=THUMB_CROP_180x150, escaped because the &
                    // sits inside an attribute.
                    out.write("\n\t\t\t\t\t<img src=\"");
                    out.print(UtilString.xmlEscape(imgUrl, true));
                    out.write("\" />\n\t\t\t");

                }

                out.write("\n\t\t</div>\n\t\t<div class=\"image-container-bottom\">\n\t\t\t<div class=\"image-container-bottom-text\">");
                // The name is cut to the 20 limit before escaping, so entity text added by
                // escaping does not count toward that limit.
                out.print(UtilString.xmlEscape(UtilString.truncateText(sbtb.getThemeName(), 20, true), false));
                out.write("</div>\n\t\t</div>\n\t\t");

                //In the widget view, show the delete, edit and copy options the role allows
                if(showWidget)
                {

                    // This div's id is the theme id followed by Options, which is what the tile's
                    // showDiv and hideDiv hover handlers target.
                    out.write("\n\t\t<div class=\"themeOptions\" id=\"");
                    out.print(sbtb.getThemeId());
                    out.write("Options\">\n\t\t\t");

                    if(allowDelete)
                    {

                        // Clicking calls deleteThemeConfirm with the theme id; the tooltip comes
                        // from the mi.text.delete resource.
                        out.write("\n\t\t\t<div style=\"height:30px; width:27px; position:static;\" onclick=\"deleteThemeConfirm(");
                        out.print(sbtb.getThemeId());
                        out.write(");\">\n\t\t\t\t<img src=\"images/imagemanager/image_delete.png\" onmouseover=\"this.src = 'images/imagemanager/image_delete_over.png'\" onmouseout=\"this.src = 'images/imagemanager/image_delete.png'\"\n\t\t\t\ttitle='");
                        out.print(UtilString.getResourceString("mi.text.delete"));
                        out.write("'>\n\t\t\t</div>\n\t\t\t");

                    }

                    if(allowEdit)
                    {

                        // Edit calls selectTheme with only the id, unlike the tile click, which
                        // also passes the newStoryboard flag.
                        out.write("\n\t\t\t<div style=\"height:30px; width:27px; position:static;\" onclick=\"selectTheme(");
                        out.print(sbtb.getThemeId());
                        out.write(")\">\n\t\t\t\t<img src=\"images/imagemanager/image_edit.png\" onmouseover=\"this.src = 'images/imagemanager/image_edit_over.png'\" onmouseout=\"this.src = 'images/imagemanager/image_edit.png'\"\n\t\t\t\ttitle=\"");
                        out.print(UtilString.getResourceString("mi.text.edit"));
                        // The copy button sits under the same allowEdit check and calls cloneTheme
                        // with the theme id.
                        out.write("\">\n\t\t\t</div>\n\t\t\t<div style=\"height:30px; width:27px; position:static;\" onclick=\"cloneTheme(");
                        out.print(sbtb.getThemeId());
                        out.write(")\">\n\t\t\t\t<img src=\"images/imagemanager/image_copy.png\" onmouseover=\"this.src = 'images/imagemanager/image_copy_over.png'\" onmouseout=\"this.src = 'images/imagemanager/image_copy.png'\"\n\t\t\t\ttitle=\"");
                        out.print(UtilString.getResourceString("mi.text.copy"));
                        out.write("\">\n\t\t\t</div>\n\t\t\t");
                    }

                    out.write("\n\t\t</div>\n\t\t");

                }

                out.write("\n\t</div>\n\t</div>\n");

            }

            out.write("\n\n<input type=\"hidden\" id=\"defaultThemeId\" value=\"");
            // The request value is escaped before it goes into the attribute.
            out.print(defaultThemeId != null ? UtilString.xmlEscape(defaultThemeId, true) : defaultThemeId);
            out.write("\" />");

        }
        catch (java.lang.Throwable t)
        {
            // SkipPageException ends the page normally; any other error has its buffered output
            // cleared and is passed to the page context's error handling.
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
            // Returns the page context to the factory on every path, including errors.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

}
