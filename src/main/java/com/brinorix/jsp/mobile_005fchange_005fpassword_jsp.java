/*
 * Renders the mobile change-password page as HTML, or redirects before writing any content.
 * _jspInit creates four tag handler pools and _jspDestroy releases them. Between those calls,
 * _jspService checks that the connection pool is ready and handles a remember-me redirect. It then
 * reads the minimum password length for the user's organisation and writes a form with JavaScript
 * validation. Each private helper borrows one Struts or application tag from a pool, runs it, and
 * returns it. A true result from a helper makes _jspService stop writing output.
 */
package com.brinorix.jsp;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.web.form.LogonForm;
import com.brinorix.mi.models.LogonViewModel;
import com.brinorix.mi.models.LogonViewModelMobile;
import com.brinorix.mi.models.SessionToken;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;
import com.brinorix.util.YFBaseTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.ErrorsTag;

/**
 * Servlet for the change-password page; the four pool fields are shared by all requests and are
 * set up only in _jspInit.
 */
public final class mobile_005fchange_005fpassword_jsp extends HttpJspBase
    implements JspSourceDependent
{

    public mobile_005fchange_005fpassword_jsp()
    {
    }

    /**
     * Returns the static one-entry list built in the static block, which names the mobile setup
     * page as a dependency of this page.
     */
    public Object getDependants()
    {
        return _jspx_dependants;
    }

    /**
     * Must run before _jspService, because every helper and the inline message tag take handlers
     * from these pools. Each pool serves one tag configuration: the base tag, message with key
     * only, errors, and message with key plus arg0.
     */
    public void _jspInit()
    {
        appBaseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageKeyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        htmlErrorsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageKeyArg0TagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit; no request may use the pools after this call.
     */
    public void _jspDestroy()
    {
        appBaseTagPool.release();
        messageKeyTagPool.release();
        htmlErrorsTagPool.release();
        messageKeyArg0TagPool.release();
    }

    /**
     * Steps run in a fixed order: the pool check and remember-me redirect come first, then the
     * cache headers and error lookup, then the password length lookup, and only then the HTML.
     * Every redirect therefore happens before page content is written. The first early return
     * after a redirect or a skipping tag ends the response.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Requests a session, an 8192-byte buffer and auto-flush. The whitespace written
            // before the checks below stays in the buffer, so the response is not yet committed
            // when they redirect.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\n\n\n\n\n");
            out.write("\n\n \n\n\n\n\n\n\n\n\n\n");
            
    // If the application pool is not initialised, the user goes to the startup error page and
    // nothing else is rendered.
    DBConnectionManager connman = DBConnectionManager.getInstance();
    if (!connman.isAppPoolInitialised()) {
        response.sendRedirect("startuperror.jsp");
        return;
    }
    
    // The view model is built from a session token taken from this request; its logon mode and
    // organisation are read further down.
    LogonViewModel logonVM = new LogonViewModelMobile(new SessionToken(request));

    // Redirects only when the mode is RememberMe and the model also supplies a non-null URL; in
    // any other mode the page renders normally.
    if (LogonViewModel.LogonMode.RememberMe == logonVM.getLogonMode() && logonVM.getRememberMeRedirectURL() != null) {
        response.sendRedirect(logonVM.getRememberMeRedirectURL());
        return;
    }
    
    boolean LogonAgainAttr=false;
    if(logonVM.getLogonMode() == LogonViewModel.LogonMode.LogonAgain){
        LogonAgainAttr=true;
        logonVM.getLoginAgainUsername();
    }
    
    String mobileSSOfromSession = (String)session.getAttribute("MOBILESSOANDROID");     
    String mobileSSOfromRediect = request.getParameter("MOBILESSOANDROID");
    
    // Each flag is true only for a case-insensitive "true": "TRUE" gives true, while "yes", an
    // empty value or a missing value gives false.
    boolean mobileSSOfromSession_ApplicationDE = (mobileSSOfromSession != null && "true".equalsIgnoreCase(mobileSSOfromSession)) ? true : false;
    boolean mobileSSOfromRediect_ApplicationDE = (mobileSSOfromRediect != null && "true".equalsIgnoreCase(mobileSSOfromRediect)) ? true : false;
    
    
    // These three headers ask browsers and proxies not to cache the page; an Expires date of 0
    // marks it as already expired.
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);
    
    // Struts keeps validation errors under this request attribute. errorsExist is false when the
    // attribute is absent or empty, and it decides whether the errors tag is rendered.
    ApplicationErrors appErrors1 = (ApplicationErrors)request.getAttribute("org.apache.struts.action.ERROR"); 
    boolean errorsExist = true;   
    if (appErrors1 == null || appErrors1.isEmpty()) errorsExist = false;
    
            out.write('\n');
            out.write('\n');

	// The session bean comes from the LogonForm stored in the session. When that bean is null, an
	// empty SessionBean takes its place, so the organisation lookup below always has a bean to
	// call.
	LogonForm logonForm = (LogonForm)session.getAttribute("LogonForm");	
	SessionBean sb = logonForm.getSession();
    if (sb == null) sb = new SessionBean();
    
    
    // get the minimum number of characters for passwords
    int minPasswordLength = 4;
	// Any failure leaves the default of 4, including a missing org bean, a missing parameter or
	// non-numeric text. A parameter of "8" gives 8 and "eight" gives 4. There is no range check,
	// so a parsed value is used exactly as given.
	try {
		minPasswordLength = Integer.parseInt(OrgCache.getInstance().getOrgParm(sb.getOrgBean().getIpOrg(), "PASSWORDLENGTH"));
	}
	catch(Exception e) {
		// if there's any problem, keep the default minimum of 4.
		minPasswordLength = 4;
	}
	
	// The form posts to this target after SessionUtil.encodeURL has processed it with the request.
	String chgPasswordExpiredURL = "MobileLogonExpired.i4";
	String chgPasswordURL = SessionUtil.encodeURL(chgPasswordExpiredURL,request);
    
            out.write("\n<!DOCTYPE html>\n<html>\n<head>\n");
            // Each helper returns true when its tag ends with the skip result. _jspService then
            // returns at once, and the finally block still releases the page context.
            if (doAppBase(_jspx_page_context))
                return;
            out.write("\n<title>");
            if (doResetPasswordTitle(_jspx_page_context))
                return;
            out.write("</title>\n");
            // Includes the shared mobile setup page inside the head, writing through the same out
            // without flushing it first.
            JspRuntimeLibrary.include(request, response, "mobile/MobileSetup.jsp", out, false);
            // The script checks the fields in order: current, new and confirmation passwords must
            // each be non-empty and at least minPasswordLength long, and the new password must
            // equal the confirmation. The first failure shows the alert dialog and returns false,
            // which stops the submit.
            out.write("\n<link rel=\"stylesheet\" href=\"js/mobile/yf-jquerymobile-theme.css?20170818\" />\n<script src=\"js/jquery.mobile-1.4.5.min.js?20170818\"></script>\n<script src=\"js/FormChek.js?20170818\"></script>\n<script src=\"js/js.js?20170818\"></script>\n<meta http-equiv=\"no-cache\" />\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n\n<script language=\"JavaScript\">\n<!--\n\nfunction presentAlert(title, text, button) {\n\t  $(\"#alertDialog .alert-title\").text(title);\n\t  $(\"#alertDialog .alert-text\").text(text);\n\t  $(\"#alertDialog .alert-do\").text(button).on(\"click.alertDialog\", function() {\n\t    $(this).off(\"click.alertDialog\");\n\t  });\n\t  $.mobile.changePage(\"#alertDialog\");\n}\n\n// Validation on submit\n\nfunction on_submit(dest) \n{\n\tvar objForm = document.LogonForm;\n\t\n    if (dest == 'submit'){\n    \t\n   \t\t// password validation\n        if (objForm.currentPassword.value == \"\") {\n      \t  \tpresentAlert(\"Error\", \"Current Password required\", \"OK\");\n");
            out.write("      \t  \treturn false;\n        }\n   \t\t\n        if (objForm.currentPassword.value.length < ");
            // The Java value is written straight into the JavaScript comparison; with a minimum of
            // 6 the browser tests length < 6.
            out.print(minPasswordLength);
            out.write(") {\n        \t");
            // The text uses the same minPasswordLength as the check, so a minimum of 4 shows
            // "Current Password must be at least 4 characters long".
            String currentLengthMessage = new StringBuilder("Current Password must be at least ").append(minPasswordLength).append(" characters long").toString();
        out.write("\n      \t  \tpresentAlert(\"Error\", \"");
            out.print(currentLengthMessage);
            out.write("\", \"OK\");\n  \t  \t\treturn false;\n        }\n   \t\t\n        if (objForm.newPassword.value == \"\") {\n      \t  \tpresentAlert(\"Error\", \"New Password required\", \"OK\");\n      \t  \treturn false;\n        }\n        \n        if (objForm.newPassword.value.length < ");
            out.print(minPasswordLength);
            out.write(") {\n        \t");
            String newLengthMessage = new StringBuilder("New Password must be at least ").append(minPasswordLength).append(" characters long").toString();
        out.write("\n      \t  \tpresentAlert(\"Error\", \"");
            out.print(newLengthMessage);
            out.write("\", \"OK\");\n  \t  \t\treturn false;\n        }\n        \n        if (objForm.newPassword2.value == \"\") {\n      \t  \tpresentAlert(\"Error\", \"Confirmation Password required\", \"OK\");\n      \t  \treturn false;\n        }\n        \n        if (objForm.newPassword2.value.length < ");
            out.print(minPasswordLength);
            out.write(") {\n        \t");
            String confirmLengthMessage = new StringBuilder("Confirmation Password must be at least ").append(minPasswordLength).append(" characters long").toString();
        out.write("\n      \t  \tpresentAlert(\"Error\", \"");
            out.print(confirmLengthMessage);
            out.write("\", \"OK\");\n  \t  \t\treturn false;\n        }\n        \n        if (!(objForm.newPassword.value == objForm.newPassword2.value)) {\n           \t   presentAlert(\"Error\", \"");
            // The mismatch text comes from the resource bundle and goes through
            // convertToJavaScriptString because it is placed inside a double-quoted JavaScript
            // string.
            out.print(UtilString.convertToJavaScriptString(UtilString.getResourceString("mi.text.passwordnotmatch"), false));
            // When validation passes, the hidden action field receives the dest argument ('submit'
            // from the form handler) before the form is submitted.
            out.write("\", \"OK\");\n               return false;\n        }\n    } \n   document.LogonForm.action.value = dest;\n   document.LogonForm.submit();\n}\n-->\n</script>\n\n<body>\n\n\t<div data-role=\"page\">\n\n\t\t<div data-role=\"header\" align=\"center\">\n\t\t\t<img src=\"images/mobile/iPhoneLogo.png\" class=\"tpng\" style=\"margin-top: 10px; margin-left: 20px;\" border=\"0\" alt=\"\" />\n\t\t</div>\n\n\t\t");
            // The Struts errors tag is rendered only when the request holds a non-empty error set.
            if (errorsExist) {
                out.write('\n');
                out.write('\t');
                out.write('\t');
                if (doErrors(_jspx_page_context))
                    return;
                out.write('\n');
                out.write('\t');
                out.write('\t');
            }
            out.write("\n\n\t\t<div data-role=\"content\">\n\n\t\t\t<form action=\"");
            out.print(chgPasswordURL);
            // The organisation comes from the view model, so the posted form carries the same org
            // the page was rendered for.
            out.write("\" method=\"post\" id=\"LogonForm\" name=\"LogonForm\" data-ajax=\"false\">\n\n\t\t\t\t<!-- Hidden form fields -->\n\t\t\t\t<input type=\"hidden\" name=\"org\" value=\"");
            out.print(logonVM.getIpOrg());
            out.write("\" /> \n\t\t\t\t<input type=\"hidden\" name=\"");
            out.print("INDEX_PAGE");
            out.write("\" value=\"/mobile_index.jsp\" /> \n\t\t\t\t<input type=\"hidden\" name=\"action\" />\n\t\t\t\t<input type=\"hidden\" name=\"");
            out.print("MOBILEWEBSITE");
            // Copies the session's Struts token into the field name the Struts taglib uses for
            // tokens. JspWriter.print(Object) writes the text null when the session holds no
            // token.
            out.write("\" value=\"true\" />\n\t\t\t\t<input type=\"hidden\" name=\"org.apache.struts.taglib.html.TOKEN\" value=\"");
            out.print(session.getAttribute("org.apache.struts.action.TOKEN"));
            out.write("\"/>\n\t\t\t\t\n                <span>");
            // This message tag takes a key and arg0, so it comes from its own pool, separate from
            // the key-only message tags. A minimum of 4 is passed as "4" for the message
            // placeholder.
            MessageTag _jspx_th_message_3 = (MessageTag)messageKeyArg0TagPool.get(MessageTag.class);
            _jspx_th_message_3.setPageContext(_jspx_page_context);
            _jspx_th_message_3.setParent(null);
            _jspx_th_message_3.setKey("mi.text.please.personalise.password");
            _jspx_th_message_3.setArg0(Integer.toString(minPasswordLength));
            _jspx_th_message_3.doStartTag();
            // Same pattern as the helpers: the handler goes back to the pool on both paths, and
            // the skip result ends the page.
            if (_jspx_th_message_3.doEndTag() == 5) {
                messageKeyArg0TagPool.reuse(_jspx_th_message_3);
                return;
            }
            messageKeyArg0TagPool.reuse(_jspx_th_message_3);
            out.write("</span><br /><br />\n\n\t\t\t\t<label for=\"basic\">");
            if (doCurrentPasswordLabel(_jspx_page_context))
                return;
            out.write(":</label> \n\t\t\t\t<input type=\"password\" name=\"currentPassword\" id=\"currentPassword\" /><br />\n\t\t\t\t<label for=\"basic\">");
            if (doNewPasswordLabel(_jspx_page_context))
                return;
            out.write(":</label> \n\t\t\t\t<input type=\"password\" name=\"newPassword\" id=\"newPassword\" /> <br />\n\t\t\t\t<label for=\"basic\">");
            if (doConfirmPasswordLabel(_jspx_page_context))
                return;
            out.write(":</label> \n\t\t\t\t<input type=\"password\" name=\"newPassword2\" id=\"newPassword2\" />\n\n\t\t\t\t<!--  Login button -->\n\t\t\t\t<br /> <input type=\"submit\" value=\"");
            // The button label is looked up in the resource bundle rather than taken from a
            // message tag.
            out.print(UtilString.getResourceString("mi.text.updatepassword"));
            // Hooks on_submit to the form's submit event, so the browser only posts when the
            // validation above passes.
            out.write("\" />\n\n\t\t\t\t<script>\n\t\t\t\t$('#LogonForm').submit(function() {\n\t\t\t\t\t  return on_submit('submit');\n\t\t\t\t\t});\n\t\t\t\t</script>\n\t\t\t</form>\n\t\t</div>\n\t</div>\n\n\t<div data-role=\"dialog\" id=\"alertDialog\" data-title=\"\">\n\t\t<div data-role=\"content\">\n\t\t\t<div align=\"center\">\n\t\t\t\t<h3 class=\"alert-title\">???</h3>\n\t\t\t\t<p class=\"alert-text\">???</p>\n\t\t\t</div>\n\t\t\t<a href=\"#\" class=\"alert-do\" data-role=\"button\" data-rel=\"back\">OK</a>\n\t\t</div>\n\t</div>\n</body>\n</html>");
        }
        catch (Throwable t)
        {
            // A SkipPageException ends the page silently. Any other throwable first clears
            // buffered, uncommitted output so that partial HTML does not precede the error
            // handling done by the page context.
            if (!(t instanceof SkipPageException))
            {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        }
        finally
        {
            // Runs on every exit, including the early returns after redirects or skipped tags, so
            // the page context is always released once obtained.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
        return;
    }

    /**
     * Borrows the application base tag from its pool and runs it with no parent. The handler
     * always goes back to the pool; the result is true only when doEndTag returns 5, which tells
     * _jspService to stop.
     */
    private boolean doAppBase(PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        YFBaseTag _jspx_th_mi_appBase_0 = (YFBaseTag)appBaseTagPool.get(YFBaseTag.class);
        _jspx_th_mi_appBase_0.setPageContext(_jspx_page_context);
        _jspx_th_mi_appBase_0.setParent(null);
        _jspx_th_mi_appBase_0.doStartTag();
        if (_jspx_th_mi_appBase_0.doEndTag() == 5)
        {
            appBaseTagPool.reuse(_jspx_th_mi_appBase_0);
            return true;
        } else
        {
            appBaseTagPool.reuse(_jspx_th_mi_appBase_0);
            return false;
        }
    }

    /**
     * Writes the localised page title for key mi.text.resetpassword into the title element, using
     * the same borrow, run and reuse pattern as doAppBase.
     */
    private boolean doResetPasswordTitle(PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        MessageTag _jspx_th_message_0 = (MessageTag)messageKeyTagPool.get(MessageTag.class);
        _jspx_th_message_0.setPageContext(_jspx_page_context);
        _jspx_th_message_0.setParent(null);
        _jspx_th_message_0.setKey("mi.text.resetpassword");
        _jspx_th_message_0.doStartTag();
        if (_jspx_th_message_0.doEndTag() == 5)
        {
            messageKeyTagPool.reuse(_jspx_th_message_0);
            return true;
        } else
        {
            messageKeyTagPool.reuse(_jspx_th_message_0);
            return false;
        }
    }

    /**
     * Runs the Struts errors tag, which renders the errors stored on the request. It is called
     * only when errorsExist is true.
     */
    private boolean doErrors(PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        ErrorsTag _jspx_th_html_errors_0 = (ErrorsTag)htmlErrorsTagPool.get(ErrorsTag.class);
        _jspx_th_html_errors_0.setPageContext(_jspx_page_context);
        _jspx_th_html_errors_0.setParent(null);
        _jspx_th_html_errors_0.doStartTag();
        if (_jspx_th_html_errors_0.doEndTag() == 5)
        {
            htmlErrorsTagPool.reuse(_jspx_th_html_errors_0);
            return true;
        } else
        {
            htmlErrorsTagPool.reuse(_jspx_th_html_errors_0);
            return false;
        }
    }

    /**
     * Writes the label text for the current password field from key mi.text.currentpassword.
     */
    private boolean doCurrentPasswordLabel(PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        MessageTag _jspx_th_message_1 = (MessageTag)messageKeyTagPool.get(MessageTag.class);
        _jspx_th_message_1.setPageContext(_jspx_page_context);
        _jspx_th_message_1.setParent(null);
        _jspx_th_message_1.setKey("mi.text.currentpassword");
        _jspx_th_message_1.doStartTag();
        if (_jspx_th_message_1.doEndTag() == 5)
        {
            messageKeyTagPool.reuse(_jspx_th_message_1);
            return true;
        } else
        {
            messageKeyTagPool.reuse(_jspx_th_message_1);
            return false;
        }
    }

    /**
     * Writes the label text for the new password field from key mi.text.newpassword, borrowing
     * from the key-only message pool.
     */
    private boolean doNewPasswordLabel(PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        MessageTag _jspx_th_message_2 = (MessageTag)messageKeyTagPool.get(MessageTag.class);
        _jspx_th_message_2.setPageContext(_jspx_page_context);
        _jspx_th_message_2.setParent(null);
        _jspx_th_message_2.setKey("mi.text.newpassword");
        _jspx_th_message_2.doStartTag();
        if (_jspx_th_message_2.doEndTag() == 5)
        {
            messageKeyTagPool.reuse(_jspx_th_message_2);
            return true;
        } else
        {
            messageKeyTagPool.reuse(_jspx_th_message_2);
            return false;
        }
    }

    /**
     * Writes the label text for the confirmation field from key mi.text.confirmpassword; the
     * handler goes back to the pool on both branches.
     */
    private boolean doConfirmPasswordLabel(PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        MessageTag _jspx_th_message_4 = (MessageTag)messageKeyTagPool.get(MessageTag.class);
        _jspx_th_message_4.setPageContext(_jspx_page_context);
        _jspx_th_message_4.setParent(null);
        _jspx_th_message_4.setKey("mi.text.confirmpassword");
        _jspx_th_message_4.doStartTag();
        if (_jspx_th_message_4.doEndTag() == 5)
        {
            messageKeyTagPool.reuse(_jspx_th_message_4);
            return true;
        } else
        {
            messageKeyTagPool.reuse(_jspx_th_message_4);
            return false;
        }
    }

    /**
     * Shared by all instances and filled once in the static block; getDependants returns it.
     */
    private static List _jspx_dependants;
    /**
     * Created in _jspInit and released in _jspDestroy, like the other three pools.
     */
    private TagHandlerPool appBaseTagPool;
    private TagHandlerPool messageKeyTagPool;
    private TagHandlerPool htmlErrorsTagPool;
    private TagHandlerPool messageKeyArg0TagPool;

    /**
     * Fills the dependency list with its single entry when the class is loaded.
     */
    static 
    {
        _jspx_dependants = new ArrayList(1);
        _jspx_dependants.add("/mobile/MobileSetupJava.jsp");
    }
}
