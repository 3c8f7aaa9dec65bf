/*
 * Serves a JavaScript response that defines a global TagManager object, which adds, removes and
 * inserts tags by calling the server through jQuery ajax and then replaces the tags area with the
 * returned HTML. The form and bean request parameters are written into every ajax call as
 * JavaScript string literals, so the server knows which session form and property to change. The
 * ajax URL is built on the server through SessionUtil.encodeURL. The script also shows and hides
 * the add-tag box and keeps it on screen.
 */
package com.brinorix.jsp.includes;

import com.brinorix.util.SessionUtil;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Generates the javascript necessary for adding/removing tags.
 */
public final class TagManagerJS_jsp extends HttpJspBase
    implements JspSourceDependent {

    private static final String cvsId ="$Id: TagManagerJS.jsp,v 1.7 2014/07/08 00:23:31 jdoe Exp $";
    private static List dependants;

    /**
     * Returns the static list as it stands, for the JSP container's source-dependency tracking.
     */
    public Object getDependants() {
        return dependants;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The charset has to be set before the page context obtains its writer, or the writer
            // would not encode as UTF-8.
            response.setContentType("text/javascript; charset=UTF-8");
            // Uses an 8192-character buffer with autoflush, and the page takes part in a session.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


// Only a missing parameter falls back to MIForm; an empty value is kept as it is.
String formName = request.getParameter("form");
if (formName == null) 
   formName = "MIForm";

String beanName = request.getParameter("bean");
if (beanName == null)
   beanName = "tags";


out.write("\n\n\n\n\n\n\n");
// Each public action hides the add box before it submits. insertTag ignores its id argument and
// takes the new tag's description from the add-box input.
out.write("\n\n/**\n * Javascript functions specific to tag management\n */\n\nvar TagManager = {\n\n   showingAddTags: false,\n\n   //public methods\n        \n   removeTag: function(code) {\n      this.hideAddTags();\n      this._ajaxSubmit({ action : 'removeTag', code : code });\n   },\n\n   addTag: function(code) {\n      this.hideAddTags();\n      this._ajaxSubmit({ action : 'addTag', code : code });\n   },\n\n   insertTag : function(id) {\n      var desc = $('input.addtag-add-box').val();\n      this._ajaxSubmit({ action : 'insertTag', desc : desc });\n   },\n\n   hideAddTags : function() {\n      this.showingAddTags = false;\n      this.checkAddTags();\n   },\n\n   showAddTags : function() {\n      this.showingAddTags = true;\n      this.checkAddTags();\n   },\n\n   checkAddTags : function() {\n      if (this.showingAddTags) {\n         showDiv('addTagBox');\n         this.checkBoxPosition();\n      } else {\n         hideDiv('addTagBox');\n      }\n   },\n   \n   checkBoxPosition : function() {\n         //check the add tag box doesn't go off the page\n         var currentTop = getObj('addTagBox').offsetTop;\n");
// checkBoxPosition clamps the box so its bottom stays 10px above the visible window bottom. For
// example, with scrollTop 200, window height 600 and box height 150, maxTop is 640, so a top of
// 700 becomes 640. _ajaxSubmit reads tagStyle from document.MIForm, or from the first form on the
// page if that is absent.
out.write("         var windowBottom = $(window).scrollTop()+$(window).height();  \n         var maxTop = windowBottom-$('#addTagBox').height()-10;\n         \n\t\t if(currentTop > maxTop){\n\t\t\t$('#addTagBox').css('top', maxTop+'px');\n\t\t }else{\n\t\t \t$('#addTagBox').css('top', currentTop+'px');\n\t\t }\n\t},\n   \n   // Add tag stuff\n   \t\n   clearAddTagBox: function(searchText){\n\n\t\tvar text = $('input.addtag-add-box').val();\n\t\tif(text == searchText){\n\t\t\t$('input.addtag-add-box').val('');\n\t\t}\n\n\t},\n\n\trollOverAddTagBox: function(id, type){\n\n\t\tvar addTagObject = getObj(id);\n\t\tif(!addTagObject)\n\t\t\treturn;\n\t\t\t\n\t\tif(addTagObject.className != 'addtag-text-hl')\n\t\t\taddTagObject.className = 'addtag-text-hl'; \n\t\t\n\t},\n\t\n\trollOutAddTagBox: function(id, type){\n\t\n\t\tvar addTagObject = getObj(id);\n\t\tif(!addTagObject)\n\t\t\treturn;\n\t\t\t\n\t\tif(addTagObject.className == 'addtag-text-hl')\n\t\t\taddTagObject.className = 'addtag-text'; \n\t},\n\n   //private methods\n\n   _ajaxSubmit: function(params) {\n\n      var frm = document.MIForm || document.forms[0];\n      params['style'] = frm.tagStyle.value;\n");
out.write("      params['formName'] = '");
// Escaped with convertToJavaScriptString because the value is placed inside a single-quoted script
// literal.
out.print(UtilString.convertToJavaScriptString(formName, false) );
out.write("';\n      params['beanName'] = '");
out.print(UtilString.convertToJavaScriptString(beanName, false) );
out.write("';\n");

// The URL is passed through SessionUtil.encodeURL together with the response before it is printed
// into the script.
String ajaxPostAction = SessionUtil.encodeURL("MITagManagerAjax.i4", response);
// $.proxy binds this to TagManager, so _reloadDiv can be reached from the ajax callback.
// cache:false makes jQuery add a unique query parameter, so every call reaches the server.
out.write("\n      var doneFunc = $.proxy(function(data) { this._reloadDiv(data); }, this);\n\n      $.ajax({ url: '");
out.print( ajaxPostAction );
// After the tags area is swapped, checkAddTags reapplies the showingAddTags flag to the add-tag
// box.
out.write("', data: params, cache: false })\n                .done(doneFunc);\n   },\n\n   _reloadDiv : function(data) {\n      $('#tags-area').empty();\n      $('#tags-area').append(data);\n      this.checkAddTags();\n   }\n\n}\n");
        } catch (Throwable t) {
            // SkipPageException only stops the page. Any other failure throws away the buffered
            // script and goes to the page's error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit path, so the page context is always returned to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
