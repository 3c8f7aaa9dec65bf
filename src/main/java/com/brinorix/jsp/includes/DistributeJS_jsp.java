/*
 * Serves a JavaScript response that defines a browser-side Distribute object, which drives the
 * distribute, email and embed panels of a popup on dashboards, storyboards and reports.
 * _jspService writes fixed script text. Into that text it prints three kinds of server values:
 * URLs passed through SessionUtil.encodeURL, true/false flags read through OrgCache for the
 * session's person-search org, and localized messages written by pooled MessageTag handlers. The
 * appMessage helpers borrow those handlers from a pool that _jspInit creates and _jspDestroy
 * releases, so init must have run before any request. When a helper reports that its tag asked to
 * skip the page, _jspService returns at once and the script stops at that point.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.SessionUtil;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

public final class DistributeJS_jsp extends org.apache.jasper.runtime.HttpJspBase
        implements org.apache.jasper.runtime.JspSourceDependent {

    private static final java.lang.String cvsId = "$Id: DistributeJS.jsp,v 1.18 2014/07/08 00:23:31 devuser Exp $";

    /**
     * Returned by getDependants; no code in this class assigns this private field, so it stays
     * null.
     */
    private static java.util.List dependants;

    public java.lang.Object getDependants() {
        return dependants;
    }

    /**
     * One pool per servlet instance, shared by all requests. Each appMessage helper takes a
     * MessageTag from it and gives the tag back before returning.
     */
    private org.apache.jasper.runtime.TagHandlerPool tagPool;

    /**
     * Builds the pool from the servlet config. This must happen before _jspService runs, because
     * every appMessage helper calls tagPool.get.
     */
    public void _jspInit() {
        tagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pooled tag handlers; no helper may use the pool after this.
     */
    public void _jspDestroy() {
        tagPool.release();
    }

    /**
     * Writes the whole script in one pass, in a fixed order. URLs and flags are worked out first;
     * then script text, printed values and tag output are written in sequence, so each value lands
     * inside the JavaScript function that uses it.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        // All locals start as null so the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context and writer are created, so the
            // writer encodes in UTF-8 and the browser runs the body as script.
            response.setContentType("text/javascript; charset=UTF-8");
            // The arguments mean: no error page, a session is required (so session below is
            // non-null), an 8192-character buffer, and auto-flush on. The buffer size limits what
            // the catch block can still clear.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // The session is needed for the SessionData bean that the organisation-parameter
            // lookups use.
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n\n\n\n\n\n\n\n\n");

            // Each URL is printed raw between single quotes in the script below, so it must not
            // contain a single quote or a line break. The search action is used by both search
            // boxes; the distribute action is used only by callDistributeAjax.
            String ajaxSearchPostAction = SessionUtil.encodeURL("MISearchBoxAjax.i4", response);
            String ajaxDistributePostAction = SessionUtil.encodeURL("MIDistributeAjax.i4", response);
            
            // These three include pages are posted to by setDistribute, setEmail and setEmbed, in
            // that order, to fill the distributeContent element.
            String distributeIncludeJsp = SessionUtil.encodeURL("includes/DistributeDistribute.jsp", response);
            String emailIncludeJsp = SessionUtil.encodeURL("includes/DistributeEmail.jsp", response);
            String embedIncludeJsp = SessionUtil.encodeURL("includes/DistributeEmbed.jsp", response);
            SessionUtil.encodeURL("includes/SearchBox.jsp", response);
            
            OrgCache oc = OrgCache.getInstance();
            // If there is no SessionData attribute, sb is null. The call below then throws a
            // NullPointerException, which the catch block passes to handlePageException before any
            // script is written.
            SessionBean sb = (SessionBean) session.getAttribute("SessionData");
            MIForm miForm = (MIForm) session.getAttribute("MIForm");
            // Uses an exact, case-sensitive match on "yes". A missing parameter gives null, and
            // "yes".equals(null) is false, so searching is then turned off for the email search
            // box.
            boolean allowEmailSearch = "yes".equals(oc.getOrgParm(sb.getPersonSearchIpOrg(), "EMAILSEARCH"));
            
            // Distribute.type holds 'DISTRIBUTE', 'EMAIL', 'EMBED' or null and picks the panel,
            // the validation rules and the server action. The three storage fields let
            // highlightButton put back a button's hover handlers. setDistribute loads its panel by
            // POST and then places the hint message 10px below the text area when that area is
            // empty.
            out.write("\n/**\n * Javascript for Distribute on both the dashboard and the report\n * \n */\nvar Distribute = {\n\n    HEIGHT: 420,\n\n    isLightbox: false,\n    type: null,\n    distributeHeading: null,\n    emailHeading: null,\n    embedHeading: null,\n    // these three are all about the highlighting of the buttons\n    mouseOverFunctionStorage: null,\n    mouseOutFunctionStorage: null,\n    buttonNameStorage: null,\n    isDashboard: false,\n    isStoryboard: false,\n    \n    reportUrls: {},\n    embedScripts: {},\n    \n    // Set up the distribution \n    initDistribute : function(distributeText, embedText, emailText, isLightbox, isDashboard, isStoryboard) {\n        Distribute.distributeHeading = distributeText;\n        Distribute.emailHeading = emailText;\n        Distribute.embedHeading = embedText;\n        Distribute.isLightbox = isLightbox;\n        Distribute.isDashboard = isDashboard;\n        Distribute.isStoryboard = isStoryboard;\n    },\n    \n    updateHeadings : function(distributeText, embedText, emailText){\n\t\tDistribute.distributeHeading = distributeText;\n        Distribute.emailHeading = emailText;\n        Distribute.embedHeading = embedText;\n    },\n    \n    // When the distribute button has been clicked\n    setDistribute: function(){\n        Distribute.type = 'DISTRIBUTE';\n        showDiv('distributeOk');\n        hideDiv('distributeClose');\n        showDiv('distributeCancel');\n        showDiv('notifyEmailCheckboxDiv');\n        hideDiv('distributeErrorsDiv');\n        \n        $.post('");
            // Printed inside a single-quoted $.post URL; the success callback then reads
            // distributeTextArea from the HTML that was just inserted.
            out.print(distributeIncludeJsp);
            out.write("', function(data) {\n            if (data) {\n                getObj('distributeContent').innerHTML = data;\n            }\n        }).success(function(){\n            var text = getObj('distributeTextArea').value;\n            if(text != null && text != '') {\n                hideDiv('distributeMessage');\n            } else {\n                showDiv('distributeMessage');\n                var distributeMsg = getObj('distributeMessage');\n                distributeMsg.style.position = 'absolute';\n                distributeMsg.style.top = getRelativeTop(document.getElementById('distributeTextArea'))+10+'px';\n                distributeMsg.style.left = '20px';\n            }\n            \n            Distribute.filterValueChanged();\n        });\n        \n        Distribute.highlightButton('distributeButton');\n        Distribute.resetButton('embedButton');\n        if(Distribute.emailHeading != null){\n            Distribute.resetButton('emailButton');\n        }\n        \n        if(Distribute.isLightbox){\n            Lightbox.resizeLightbox('distributePopup', Distribute.HEIGHT, Distribute.distributeHeading);\n");
            // setEmail hides the notify-email checkbox. Like setDistribute, it fires the InitPage
            // event on body with the new type so other scripts can react.
            out.write("        }\n         \n        if ( jQuery ) {\n        \t$( \"body\" ).triggerHandler( 'InitPage', [ Distribute.type ] );\n        }\n    },\n    \n    // When the email button has been clicked\n    setEmail: function(){\n        Distribute.type = 'EMAIL';\n        showDiv('distributeOk');\n        hideDiv('distributeClose');\n        showDiv('distributeCancel');\n        hideDiv('notifyEmailCheckboxDiv');\n        \n        $.post('");
            out.print(emailIncludeJsp);
            out.write("', function(data) {\n            if (data) {\n                getObj('distributeContent').innerHTML = data;\n            }\n        }).success(function() {\n            var text = getObj('emailTextArea').value;\n            if(text != null && text != ''){\n                hideDiv('distributeMessage2');\n            }  else {\n                showDiv('distributeMessage2');\n                var distributeMsg2 = getObj('distributeMessage2');\n                distributeMsg2.style.position = 'absolute';\n                distributeMsg2.style.top = getRelativeTop(document.getElementById('emailTextArea'))+10+'px';\n                distributeMsg2.style.left = '20px';\n            }\n\n            Distribute.filterValueChanged();\n        });\n        \n        Distribute.highlightButton('emailButton');\n        Distribute.resetButton('embedButton');\n        Distribute.resetButton('distributeButton');\n        \n        if(Distribute.isLightbox){\n            Lightbox.resizeLightbox('distributePopup', Distribute.HEIGHT, Distribute.emailHeading);\n");
            // setEmbed shows only Close, without Ok and Cancel, because embedding submits nothing.
            // It fires no InitPage event and calls filterValueChanged directly in the POST
            // callback.
            out.write("        }\n        \n        if ( jQuery ) {\n        \t$( \"body\" ).triggerHandler( 'InitPage', [ Distribute.type ] );\n        }\n    },\n    \n    // when the embed button has been clicked\n    setEmbed: function() {\n        hideDiv('distributeOk');\n        hideDiv('distributeCancel');\n        showDiv('distributeClose');\n        hideDiv('notifyEmailCheckboxDiv');\n        hideDiv('distributeErrorsDiv');\n        Distribute.type = 'EMBED';\n        \n        $.post('");
            out.print(embedIncludeJsp);
            // highlightButton first gives the previously highlighted button back its saved
            // handlers, and only then saves and blanks the new button's handlers. For example,
            // highlighting distributeButton and then emailButton restores distributeButton's
            // hover, so only one button at a time has hover turned off.
            out.write("', function(data) {\n            if (data) {\n                getObj('distributeContent').innerHTML = data;\n            }\n\n            Distribute.filterValueChanged();\n\n        });\n        \n        Distribute.highlightButton('embedButton');\n        if(Distribute.emailHeading != null){\n            Distribute.resetButton('emailButton');\n        }\n        Distribute.resetButton('distributeButton');\n        \n        if(Distribute.isLightbox){\n            Lightbox.resizeLightbox('distributePopup', Distribute.HEIGHT, Distribute.embedHeading);\n        }\n    },\n    \n    highlightButton: function(nameId) {\n        \n        if(Distribute.buttonNameStorage != null){\n            var oldHighlight = getObj(Distribute.buttonNameStorage);\n            if(oldHighlight != null){\n                oldHighlight.onmouseover = Distribute.mouseOverFunctionStorage;\n                oldHighlight.onmouseout = Distribute.mouseOutFunctionStorage;\n            }\n        }\n        \n        Distribute.buttonNameStorage = nameId;\n        var nameIdObj = getObj(nameId);\n");
            // resetButton only swaps the four CSS classes back. It leaves handlers alone, so it
            // relies on highlightButton having already restored them.
            out.write("        \n        if(nameIdObj != null){\n            Distribute.mouseOverFunctionStorage = nameIdObj.onmouseover;\n            Distribute.mouseOutFunctionStorage = nameIdObj.onmouseout;\n\n            nameIdObj.onmouseover = '';\n            nameIdObj.onmouseout = '';\n        \n            getObj(nameId + 'Text').className = 'submitMidHighlightText';\n            getObj(nameId + 'Left').className=\"hoverLeftHighlightButton\";\n            getObj(nameId + 'Mid').className=\"hoverMidHighlightButton\";\n            getObj(nameId + 'Right').className=\"hoverRightHighlightButton\";\n        }\n    },\n    \n    resetButton: function(nameId){\n        \n        if(getObj(nameId) != null){\n            getObj(nameId + 'Text').className = 'submitMidText';\n            getObj(nameId + 'Left').className=\"submitLeftButton\";\n            getObj(nameId + 'Mid').className=\"submitMidButton\";\n            getObj(nameId + 'Right').className=\"submitRightButton\";\n        }\n    },\n        \n    // hide the search box\n    distributeRecipientSearchClose : function() {   \n");
            // validate returns an empty string when nothing is missing, and otherwise one line per
            // problem. For example, type EMAIL with a recipient count of 2 and an empty subject
            // gives only the subject line. For EMBED or a null type, countObj stays null, so the
            // recipients line is always added.
            out.write("        hideDiv('distributeSearchSearchBox');\n    },\n    \n    //hide the search box for email\n    emailRecipientSearchClose : function(){\n        hideDiv('emailSearchSearchBox');\n    },\n\n    validate : function(){\n        \n        var countObj = null;\n        var subjectLineObj = null;\n        \n        var strMissingInfo = '';\n        \n        if(Distribute.type == \"DISTRIBUTE\"){\n            countObj = getObj('distributeRecipientCount');      \n        } else if(Distribute.type == \"EMAIL\"){\n            countObj = getObj('emailRecipientCount');\n            subjectLineObj = getObj('emailSubjectLine');\n        }\n        \n        if(countObj == null || countObj.value < 1){\n            strMissingInfo += '   - ");
            // The localized no-recipient text is written straight into the single-quoted
            // JavaScript literal; if the tag asks to skip the page, the script ends here.
            if (appMessage0(_jspx_page_context)) return;
            out.write("\\n';\n        }\n\n        if(Distribute.type == \"EMAIL\" && (subjectLineObj == null || subjectLineObj.value.length < 1)){\n            strMissingInfo += '   - ");
            // Adds the no-subject text in the same way; this check applies only when the type is
            // EMAIL.
            if (appMessage1(_jspx_page_context)) return;
            // distributeSubmit shows an alert and sends nothing when validate finds problems.
            // Otherwise it sets the form's action, shows the waiting button and posts the form.
            out.write("\\n';\n        }\n\n        return strMissingInfo;\n    },\n    \n    // actually distributes or emails the report\n    distributeSubmit : function() { \n        \n        var textObj = null;\n        var actionValue = null;\n        \n        var strMissingInfo = Distribute.validate();\n\n        if(strMissingInfo != null && strMissingInfo!= '')\n        {\n            strMissingInfo =\n             \"");
            // These two messages frame the problem list inside a double-quoted literal, so the
            // tag's JavaScript escaping must cover double quotes as well as single ones.
            if (appMessage2(_jspx_page_context)) return;
            out.write("\\n\" +\n             \"_____________________________\\n\\n\" +\n             strMissingInfo +\n             \"_____________________________\\n\" +\n             \"");
            if (appMessage3(_jspx_page_context)) return;
            // The action is written both to the form field that the server reads and to the
            // context that ajaxDistributeCallComplete gets back. The recipient-select handlers
            // pack personId and type as 'id|type' into subAction and put the description in
            // subSubAction.
            out.write("\";\n            \n            alert(strMissingInfo);\n            return;\n        }\n        \n        if(Distribute.type == \"DISTRIBUTE\"){\n            actionValue = 'distributeSubmit';           \n        } else if(Distribute.type == \"EMAIL\"){\n            actionValue = 'emailReport';\n        }\n        \n        document.MIForm.action.value = actionValue;\n\n        var context = {\n            action: actionValue\n        };\n        \n        hideDiv('distributeOk');\n        showDiv('waitingButton');\n        hideDiv('distributeErrorsDiv');\n        \n        Distribute.callDistributeAjax(context);\n    \n    },\n\n    distributeRecipientSearchSelect : function(personId, type, desc) {  \n        \n        /* run an ajax call to add the recipient */\n        document.MIForm.action.value = 'distributeAddRecipient';\n        document.MIForm.subAction.value = personId + '|' + type;\n        document.MIForm.subSubAction.value = desc;\n        \n        var context = {\n            action: 'distributeAddRecipient'\n        };\n        Distribute.callDistributeAjax(context);\n");
            out.write("        \n    },\n    \n    emailRecipientSearchSelect : function(personId, type, desc) {   \n\n        /* run an ajax call to add the recipient */\n        document.MIForm.action.value = 'emailAddRecipient';\n        document.MIForm.subAction.value = personId + '|' + type;\n        document.MIForm.subSubAction.value = desc;\n        \n        var context = {\n            action: 'emailAddRecipient'\n        };\n        Distribute.callDistributeAjax(context);\n        \n    },\n    \n    distributeRemoveRecipient : function(personId) {    \n        \n        document.MIForm.action.value = 'distributeRemoveRecipient';\n        document.MIForm.subAction.value = personId;\n    \n        var context = {\n            action: 'distributeRemoveRecipient'\n        };\n        Distribute.callDistributeAjax(context);\n        \n    },\n    \n    emailRemoveRecipient : function(personId) { \n        \n        document.MIForm.action.value = 'emailRemoveRecipient';\n        document.MIForm.subAction.value = personId;\n    \n        var context = {\n            action: 'emailRemoveRecipient'\n");
            // distributePopup centres a 600-wide box using (h-400)/2 and (w-600)/2; for example, a
            // 1000x800 window gives 200 on each side. The lightbox itself is given height HEIGHT
            // (420). reportId is copied to displayReportId only when it is not null.
            out.write("        };\n        Distribute.callDistributeAjax(context);\n        \n    },\n    \n    // does the popup with the distribute\n    // Report id is only required for email only -> not really a distribute\n    distributePopup: function(message, type, reportId) {\n        \n        var w = getWindowWidth();\n        var h = getWindowHeight();\n        var heightSpace = (h-400)/2;\n        var widthSpace = (w-600)/2; \n        if(Distribute.isLightbox){\n            Lightbox.generateWaitingPopup('distributePopup', heightSpace, widthSpace, 600, Distribute.HEIGHT, false, message, true);\n        }\n        showDiv('distributeDiv');\n            \n        var context = {\n            action: 'distributePopup',\n            reportId: reportId\n        };\n            \n        document.MIForm.action.value = 'distributePopup';\n        document.MIForm.subAction.value = type;\n \n        if(reportId != null){\n            document.MIForm.displayReportId.value = reportId;\n        }\n        \n        Distribute.callDistributeAjax(context);\n    },\n    \n");
            out.write("    // show the search box for distribute\n    distributeAddRecipients: function() {\n        $.post('");
            // The distribute search box is always loaded with email and recipient reports turned
            // off.
            out.print(SessionUtil.encodeURL(
                    "includes/SearchBox.jsp?key=distributeSearch&allowEmail=false&allowRecipientReports=false",
                    response));
            // After the search box HTML arrives, initSearchBox wires the shared search action to
            // the distribute select and close callbacks. The InitDistributeSearchBox event is
            // fired only if the container exists.
            out.write("', function(data) {\n            if (data) {\n                getObj('distributeSearchSearchBox').innerHTML = data;\n            }\n        })      \n        .success(function(){\n            var obj = getObj('distributeSearchSearchBox');\n            if(obj != null){\n                SearchBox.initSearchBox('");
            out.print(ajaxSearchPostAction);
            out.write("', Distribute.distributeRecipientSearchSelect, Distribute.distributeRecipientSearchClose, 'distributeSearch');\n                if ( jQuery ) {\n            \t\t$( \"body\" ).triggerHandler( 'InitDistributeSearchBox', [ '#distributeSearchSearchBox' ] );\n            \t}\n            }\n            \n        });\n        \n        showDiv('distributeSearchSearchBox');\n\n    },\n    \n    // show search box for email\n    emailAddRecipients: function(){\n        $.post('");
            // Java string concatenation turns the boolean into the text true or false for the
            // allowSearching parameter.
            out.print(SessionUtil.encodeURL(
                    "includes/SearchBox.jsp?key=emailSearch&allowEmail=true&allowRecipientReports=false&allowSearching="
                            + allowEmailSearch,
                    response));
            out.write("', function(data) {\n            if (data) {\n                getObj('emailSearchSearchBox').innerHTML = data;\n            }\n        })\n        .success(function(){\n            obj = getObj('emailSearchSearchBox');\n            if(obj != null){\n                SearchBox.initSearchBox('");
            out.print(ajaxSearchPostAction);
            // ajaxDistributeCallComplete has two branches. Submit results (distributeSubmit,
            // emailReport) either close the popup or show errors. Every other action rebuilds and
            // shows the popup from the returned HTML.
            out.write("', Distribute.emailRecipientSearchSelect, Distribute.emailRecipientSearchClose, 'emailSearch');\n                if ( jQuery ) {\n            \t\t$( \"body\" ).triggerHandler( 'InitDistributeSearchBox', [ '#emailSearchSearchBox' ] );\n            \t}\n            }\n        });\n        \n        showDiv('emailSearchSearchBox');\n    },\n    \n    // ajax call complete for distribute\n    ajaxDistributeCallComplete: function(result, context, resultXML) {\n        \n        if('distributeSubmit' == context.action || 'emailReport' == context.action){\n            \n            if(");
            // Prints the Java boolean as a JavaScript literal true or false for each response.
            // When it is true, an emailReport completion does nothing here, because
            // callDistributeAjax has already closed the popup.
            out.print("yes".equals(oc.getOrgParm(sb.getPersonSearchIpOrg(), "EMAILBACKGROUND")));
            // An empty result means success. Any other text is error HTML, shown in place while Ok
            // comes back and the waiting button hides. When type is null, it is worked out from
            // which button id appears in the returned HTML, and EMBED is the fallback.
            out.write(" && 'emailReport' == context.action){\n            \treturn;\n            } else {\n            \n               if (result == '') {\n            \n   \t            Distribute.closeDistribute();\n               \n   \t            // clear any errors if they exist on the page\n   \t            var errorObj = getObj('pgErrorDiv');\n   \t            if(errorObj != null){\n   \t                errorObj.innerHTML = '';\n   \t            }\n   \t            \n   \t            Distribute.type = null;\n                  \n               } else {\n\n                  // display errors\n                  var div = getObj('distributeErrorsDiv');\n                  div.innerHTML = result;\n                  showDiv('distributeErrorsDiv');\n                  showDiv('distributeOk');\n                  hideDiv('waitingButton');\n               \n               }\n\t        }\n                \n        } else {\n            \n            if(Distribute.type == null){\n\n                if(result.indexOf(\"distributeButton\") != -1){\n                    Distribute.type = \"DISTRIBUTE\";\n");
            // The heading follows the type, and any type other than DISTRIBUTE or EMBED gets the
            // email heading. The popup is closed before it is resized and shown again.
            out.write("                } else if(result.indexOf(\"emailButton\") != -1){\n                    Distribute.type = \"EMAIL\";\n                } else {\n                    Distribute.type = \"EMBED\";\n                }\n            }\n            \n            var heading = '';\n            \n            // set the heading of the lightbox\n            if(Distribute.type == \"DISTRIBUTE\"){\n                heading = Distribute.distributeHeading;\n            } else if(Distribute.type == \"EMBED\"){\n                heading = Distribute.embedHeading;\n            } else {\n                heading = Distribute.emailHeading;\n            }\n        \n            // finish the setup of the lightbox\n            Distribute.closeDistribute();\n    \n            var windowHeight = 0;\n            \n            /*\n            // set the height for the type\n            if(Distribute.type == \"DISTRIBUTE\"){\n                windowHeight = 340;\n            } else if(Distribute.type == \"EMBED\"){\n                windowHeight = 270;\n            } else {\n                windowHeight = 380;\n");
            // The filter value captured in the context before the request is written back into the
            // form, so the selection survives the HTML being replaced.
            out.write("            }\n            */\n            windowHeight = Distribute.HEIGHT;\n            \n            var w = getWindowWidth();\n            var h = getWindowHeight();\n            var heightSpace = (h-400)/2;\n            var widthSpace = (w-600)/2;\n    \n            if(Distribute.isLightbox){\n                Lightbox.setBackgroundColour('distributePopup', 'greyBackground');\n            \n                Lightbox.resizePopupAndShow(result, heightSpace, widthSpace, 600, windowHeight, 1100, false, 'distributePopup', heading, true);\n            }\n            \n            if (document.MIForm.distributeFilterValues && context.distributeFilterValues) {\n               document.MIForm.distributeFilterValues.value = context.distributeFilterValues;\n            }\n            Distribute.filterValueChanged();\n            \n            // set the parameters for the 'type' that we are currently looking at\n            if(Distribute.type == \"DISTRIBUTE\"){\n                Distribute.setDistribute();\n            } else if(Distribute.type == \"EMBED\"){\n");
            out.write("                Distribute.setEmbed();\n            } else {\n                Distribute.setEmail();\n            }\n            \n            // show or hide helpful text depending on the screen and values\n            var text1 = getTextChildValue(getObj('distributeTextArea'));\n            var text2 = getTextChildValue(getObj('emailTextArea'));\n            \n            if(text1 != null) {\n                hideDiv('distributeMessage');\n            }\n            if(text2 != null){\n                hideDiv('distributeMessage2');\n            }\n            \n            showDiv('distributeDiv');\n            \n            \n            if(Distribute.type == \"DISTRIBUTE\"){\n                var distributeMsg = getObj('distributeMessage');\n                if(distributeMsg != null){\n                    distributeMsg.style.position = 'absolute';\n                    distributeMsg.style.top = 87 + getObj('distributeRecipientsDiv').scrollHeight + 'px';\n                    distributeMsg.style.left = '25px';\n                }\n            } else if(Distribute.type == \"EMAIL\"){\n");
            // Hint messages are placed below the recipient list: top = 87 + scrollHeight for
            // distribute and 130 + scrollHeight for email. For example, a 40px list puts the
            // distribute hint at 127px. The URL and script maps are emptied before any reload.
            out.write("                var distributeMsg2 = getObj('distributeMessage2');\n                if(distributeMsg2 != null){\n                    distributeMsg2.style.position = 'absolute';\n                    distributeMsg2.style.top = 130 + getObj('emailRecipientsDiv').scrollHeight + 'px';\n                    distributeMsg2.style.left = '25px';\n                }\n            }\n            \n            Distribute.reportUrls = {};\n            Distribute.embedScripts = {};\n\n            if (!Distribute.isDashboard && !Distribute.isStoryboard) {\n\n               /* Reload report URLs and embed scripts */\n               var url = '");
            // Report URLs are reloaded only when the popup is on neither a dashboard nor a
            // storyboard.
            out.print(SessionUtil.encodeURL("MIDistributeAjax.i4?action=getReportUrls", response));
            // Each url and script element is stored under its key attribute. filterValueChanged
            // then picks the entry that matches the current filter value.
            out.write("';\n               var fn = function(result, context, xml) {\n\n                  var urls = getFirstChild(xml, 'urls');\n                  if (urls) {\n\n                     var urlArr = getDescendants(urls, 'url');\n                     for (var i = 0; i < urlArr.length; i++) {\n                        Distribute.reportUrls[urlArr[i].getAttribute('key')] = getTextChildValue(urlArr[i]);\n                     }\n\n                     var scriptArr = getDescendants(urls, 'script');\n                     for (var i = 0; i < scriptArr.length; i++) {\n                        Distribute.embedScripts[scriptArr[i].getAttribute('key')] = getTextChildValue(scriptArr[i]);\n                     }\n\n                  }\n\n                  Distribute.filterValueChanged();\n\n               };\n               AjaxRequest.getRequest(url, fn, null, Distribute.distributeAjaxError);\n            }\n            \n        }\n    },\n    \n    // Call ajax for distribute\n    callDistributeAjax: function(context) {\n        if (document.MIForm.distributeFilterValues) {\n");
            // Copies the current filter value into the context, creating the context if none was
            // passed, so the completion handler can restore it.
            out.write("           if (!context) context = {};\n           context.distributeFilterValues = document.MIForm.distributeFilterValues.value;\n        }\n        AjaxRequest.postRequest(document.MIForm, '");
            out.print(ajaxDistributePostAction);
            out.write("', Distribute.ajaxDistributeCallComplete, context, Distribute.distributeAjaxError);\n        \n        ");

            // This decides, once per response, whether the emitted callDistributeAjax also closes
            // the popup straight after posting an emailReport. It works together with the same
            // check printed into ajaxDistributeCallComplete.
            if ("yes".equals(oc.getOrgParm(sb.getPersonSearchIpOrg(), "EMAILBACKGROUND"))) {

                out.write("\n            \n            if(context.action == 'emailReport'){\n\t            Distribute.closeDistribute();\n\t        }\n        ");

            }

            // On a storyboard, errors go to handleAjaxErrors. Otherwise an HTML block is built
            // from a header message, then each error description followed by a suffix message,
            // then a footer message, and it is put into pgErrorDiv. Both branches close the popup
            // and reset the type to DISTRIBUTE.
            out.write("\n        \n    },\n\n    distributeAjaxError: function(errors, context){\n            \n        if(Distribute.isStoryboard){\n            Distribute.closeDistribute();\n        \tDistribute.type = \"DISTRIBUTE\";\n        \thandleAjaxErrors(errors, context);\n        \n        } else {\n        \n\t        var htmlStr = '");
            // The header text opens the single-quoted htmlStr literal.
            if (appMessage4(_jspx_page_context)) return;
            out.write("';\n\t        for (var i = 0; i < errors.length; i++) {\n\t            htmlStr += errors[i].description + '");
            // The suffix text follows each error description inside the loop of the emitted
            // script.
            if (appMessage5(_jspx_page_context)) return;
            out.write("\\n';\n\t        }\n\t        htmlStr += '");
            // The footer text closes the error block; after this the script is written without
            // further tag calls.
            if (appMessage6(_jspx_page_context)) return;
            // hideAdditonalMessage treats position 0 as distribute and any other value as email.
            // filterValueChanged looks up the current filter value and overwrites yfReportUrl only
            // when a URL exists, so a missing key keeps the old value.
            out.write("';\n\t\n\t\t\t\n\t        var div = getObj('pgErrorDiv');\n\t        if(div != null) {\n   \t             div.innerHTML = htmlStr;\n   \t            }\n\t        \n        }\n\n        Distribute.closeDistribute();\n        Distribute.type = \"DISTRIBUTE\";\n    },\n    \n    // hides messages\n    hideAdditonalMessage: function(position){\n        \n        if(position == 0){\n            hideDiv('distributeMessage');\n        } else {\n            hideDiv('distributeMessage2');\n        }\n        \n        if(position == 0){\n            getObj('distributeTextArea').focus();\n        } else {\n            getObj('emailTextArea').focus();\n        }\n    },\n    \n    closeDistribute: function(){\n        hideDiv('distributeDiv');\n    },\n    \n    filterValueChanged: function() {\n\n       var el = getObj('yfReportUrl');\n       if (el && document.MIForm.distributeFilterValues) {\n    \n          var val = document.MIForm.distributeFilterValues.value;\n          var url = Distribute.reportUrls[val];\n          if (url) {\n             el.value = url;\n          }\n");
            // The embed text area follows the same rule, taking its value from embedScripts.
            out.write("\n      }\n      \n      el = getObj('embedTextArea');\n      if (el && document.MIForm.distributeFilterValues) {\n\n          var val = document.MIForm.distributeFilterValues.value;\n          var url = Distribute.embedScripts[val];\n          if (url) {\n             el.value = url;\n          }\n      \n      }    \n\n    }\n\n}\n");

        } catch (Throwable t) {
            // SkipPageException is ignored so the page simply ends. Any other throwable clears
            // whatever is still buffered; output already flushed past the 8192-character buffer
            // has been sent and stays sent.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The page context is released on every path; the factory is null only if getting the
            // default factory failed.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs one MessageTag to write a localized message into the current output. The tag goes back
     * to the pool on both return paths. The method returns true only when doEndTag returns
     * SKIP_PAGE, which tells _jspService to stop writing. Here it writes the no-recipient error.
     */
    private boolean appMessage0(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        // app:message
        com.brinorix.tag.MessageTag _jspx_th_hof_message_0 = (com.brinorix.tag.MessageTag) tagPool
                .get(com.brinorix.tag.MessageTag.class);
        _jspx_th_hof_message_0.setPageContext(_jspx_page_context);
        // A null parent marks the tag as top-level; it is not nested in another tag.
        _jspx_th_hof_message_0.setParent(null);
        // The "js" escape is used because the text lands inside JavaScript string literals.
        _jspx_th_hof_message_0.setEscape("js");
        _jspx_th_hof_message_0.setKey("error.email.norecipient");
        _jspx_th_hof_message_0.doStartTag();
        if (_jspx_th_hof_message_0.doEndTag() == Tag.SKIP_PAGE) {
            tagPool.reuse(_jspx_th_hof_message_0);
            return true;
        }
        tagPool.reuse(_jspx_th_hof_message_0);
        return false;
    }

    /**
     * Same steps as appMessage0, writing the missing-subject error used by validate for EMAIL.
     */
    private boolean appMessage1(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        // app:message
        com.brinorix.tag.MessageTag _jspx_th_hof_message_1 = (com.brinorix.tag.MessageTag) tagPool
                .get(com.brinorix.tag.MessageTag.class);
        _jspx_th_hof_message_1.setPageContext(_jspx_page_context);
        _jspx_th_hof_message_1.setParent(null);
        _jspx_th_hof_message_1.setEscape("js");
        _jspx_th_hof_message_1.setKey("error.email.nosubject");
        _jspx_th_hof_message_1.doStartTag();
        if (_jspx_th_hof_message_1.doEndTag() == Tag.SKIP_PAGE) {
            tagPool.reuse(_jspx_th_hof_message_1);
            return true;
        }
        tagPool.reuse(_jspx_th_hof_message_1);
        return false;
    }

    /**
     * Same steps, writing the line that opens the alert in distributeSubmit.
     */
    private boolean appMessage2(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        // app:message
        com.brinorix.tag.MessageTag _jspx_th_hof_message_2 = (com.brinorix.tag.MessageTag) tagPool
                .get(com.brinorix.tag.MessageTag.class);
        _jspx_th_hof_message_2.setPageContext(_jspx_page_context);
        _jspx_th_hof_message_2.setParent(null);
        _jspx_th_hof_message_2.setEscape("js");
        _jspx_th_hof_message_2.setKey("mi.text.correctfields");
        _jspx_th_hof_message_2.doStartTag();
        if (_jspx_th_hof_message_2.doEndTag() == Tag.SKIP_PAGE) {
            tagPool.reuse(_jspx_th_hof_message_2);
            return true;
        }
        tagPool.reuse(_jspx_th_hof_message_2);
        return false;
    }

    /**
     * Same steps, writing the line that closes the alert after the problem list.
     */
    private boolean appMessage3(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        // app:message
        com.brinorix.tag.MessageTag _jspx_th_hof_message_3 = (com.brinorix.tag.MessageTag) tagPool
                .get(com.brinorix.tag.MessageTag.class);
        _jspx_th_hof_message_3.setPageContext(_jspx_page_context);
        _jspx_th_hof_message_3.setParent(null);
        _jspx_th_hof_message_3.setEscape("js");
        _jspx_th_hof_message_3.setKey("mi.text.correctfields2");
        _jspx_th_hof_message_3.doStartTag();
        if (_jspx_th_hof_message_3.doEndTag() == Tag.SKIP_PAGE) {
            tagPool.reuse(_jspx_th_hof_message_3);
            return true;
        }
        tagPool.reuse(_jspx_th_hof_message_3);
        return false;
    }

    /**
     * Same steps, writing the header of the error block in distributeAjaxError.
     */
    private boolean appMessage4(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        // app:message
        com.brinorix.tag.MessageTag _jspx_th_hof_message_4 = (com.brinorix.tag.MessageTag) tagPool
                .get(com.brinorix.tag.MessageTag.class);
        _jspx_th_hof_message_4.setPageContext(_jspx_page_context);
        _jspx_th_hof_message_4.setParent(null);
        _jspx_th_hof_message_4.setEscape("js");
        _jspx_th_hof_message_4.setKey("errors.header");
        _jspx_th_hof_message_4.doStartTag();
        if (_jspx_th_hof_message_4.doEndTag() == Tag.SKIP_PAGE) {
            tagPool.reuse(_jspx_th_hof_message_4);
            return true;
        }
        tagPool.reuse(_jspx_th_hof_message_4);
        return false;
    }

    /**
     * Same steps, writing the suffix added after each error description; it runs once per
     * response, not once per error.
     */
    private boolean appMessage5(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        // app:message
        com.brinorix.tag.MessageTag _jspx_th_hof_message_5 = (com.brinorix.tag.MessageTag) tagPool
                .get(com.brinorix.tag.MessageTag.class);
        _jspx_th_hof_message_5.setPageContext(_jspx_page_context);
        _jspx_th_hof_message_5.setParent(null);
        _jspx_th_hof_message_5.setEscape("js");
        _jspx_th_hof_message_5.setKey("errors.suffix");
        _jspx_th_hof_message_5.doStartTag();
        if (_jspx_th_hof_message_5.doEndTag() == Tag.SKIP_PAGE) {
            tagPool.reuse(_jspx_th_hof_message_5);
            return true;
        }
        tagPool.reuse(_jspx_th_hof_message_5);
        return false;
    }

    /**
     * Same steps, writing the footer that ends the error block.
     */
    private boolean appMessage6(PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        // app:message
        com.brinorix.tag.MessageTag _jspx_th_hof_message_6 = (com.brinorix.tag.MessageTag) tagPool
                .get(com.brinorix.tag.MessageTag.class);
        _jspx_th_hof_message_6.setPageContext(_jspx_page_context);
        _jspx_th_hof_message_6.setParent(null);
        _jspx_th_hof_message_6.setEscape("js");
        _jspx_th_hof_message_6.setKey("errors.footer");
        _jspx_th_hof_message_6.doStartTag();
        if (_jspx_th_hof_message_6.doEndTag() == Tag.SKIP_PAGE) {
            tagPool.reuse(_jspx_th_hof_message_6);
            return true;
        }
        tagPool.reuse(_jspx_th_hof_message_6);
        return false;
    }
}
