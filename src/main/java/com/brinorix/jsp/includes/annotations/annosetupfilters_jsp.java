/*
 * Renders an HTML fragment with two drop-down menus and a submit button for picking which report
 * filter an annotation links to and which value of that filter it uses. Each request reads the
 * "SessionData" and "MIForm" session attributes and the form's current report wrapper, and works
 * out each menu's visible label before writing that menu's body. The first menu lists a "none"
 * entry plus prompt filters whose operator is INLIST or EQUAL; the second lists the form's
 * possible filter values. Hidden inputs bound to MIForm hold the current selections, and clicking
 * an entry calls client-side setAnnoFilterLink or setAnnoFilterVal. Tag handlers come from pools
 * that _jspInit creates and _jspDestroy releases, so _jspInit must run before any request.
 */
package com.brinorix.jsp.includes.annotations;

import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.UtilString;

import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;

/**
 * This class is the compiled version of an included JSP for the menu showing the annotation link filter options.
 */
public final class annosetupfilters_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returned by getDependants to meet the JspSourceDependent contract; the container uses it to
   * list the files this page depends on.
   */
  private static List _jspx_dependants;

  //  mi:multiFunctionDropDown
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_mi_multiFunctionDropDown;
  //  html:hidden
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden;
  //  bean:message
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message;
  //  tag:button
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tag_button;

  /**
   * Hands the container the static dependency list; nothing in this class changes it.
   */
  public java.lang.Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds one handler pool per tag type from this servlet's config. Every _jspService call draws
   * handlers from these pools, so they must exist before the first request.
   */
  public void _jspInit() {
    _jspx_tagPool_mi_multiFunctionDropDown = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    _jspx_tagPool_html_hidden = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    _jspx_tagPool_bean_message = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    _jspx_tagPool_tag_button = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
  }

  /**
   * Releases each of the four pools built in _jspInit, so no pooled handler is used after this
   * runs.
   */
  public void _jspDestroy() {
    _jspx_tagPool_mi_multiFunctionDropDown.release();
    _jspx_tagPool_html_hidden.release();
    _jspx_tagPool_bean_message.release();
    _jspx_tagPool_tag_button.release();
  }

  /**
   * Writes the whole fragment in document order: the link-filter menu, then the value menu, then
   * the submit button. A true result from any helper method, or SKIP_PAGE from a drop-down's end
   * tag, returns at once and writes nothing more.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out=null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Takes a session-backed page context with an 8192-byte buffer that auto-flushes. Because
      // output is buffered, the catch block below can still clear partial output when an error
      // occurs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n");

 // Both objects come from the session by fixed attribute names. The form's current report wrapper
 // supplies the filters and formats used by both menus.
 com.brinorix.data.SessionBean sb = (com.brinorix.data.SessionBean)session.getAttribute("SessionData");
 com.brinorix.mi.web.form.MIForm mif= (com.brinorix.mi.web.form.MIForm)session.getAttribute("MIForm");
 com.brinorix.mi.data.ReportWrapperBean rwb = mif.getCurrentRwb();

      out.write("\n<table width=\"100%\">\n\t<tr>\n\t\t<td align=\"center\" style=\"padding: 5px;\">\n\t\t\t");
 
				// Finds the label for the filter the annotation currently links to. The loop does
				// not break, so if several filters match the link, the last one in the map's
				// iteration order supplies the label.
				String annoOptionLabel = null;
				Iterator i = rwb.getFilters().values().iterator();
				while(i.hasNext() ){
					Object o = i.next();
					if(o instanceof com.brinorix.mi.data.ReportFilterBean){
						com.brinorix.mi.data.ReportFilterBean rfb = (com.brinorix.mi.data.ReportFilterBean)o;
						// At "VIEW" level the link may be a field template id or a filter UUID. At
						// any other level it is compared only with filter UUIDs, even when it is
						// numeric.
						if("VIEW".equals(mif.getAnnoLevel())){
							try{
								// a numeric link refers to a field template id, otherwise it is a filter UUID
								Integer.parseInt(mif.getAnnoFilterLink());
								// The parse succeeded, so the link is numeric. For example, a link
								// of "42" matches the filter whose field template id prints as
								// "42".
								if(rfb.getFieldTemplateId().toString().equals(mif.getAnnoFilterLink())){
									annoOptionLabel = rwb.getFilterDescription(rfb, sb);
								}
							}catch(NumberFormatException nfe){
								if(rfb.getFilterUUID() != null){
									if(rfb.getFilterUUID().equals(mif.getAnnoFilterLink())){
										annoOptionLabel = rwb.getFilterDescription(rfb, sb);
									}
								}
							}							
						}else{
							// Outside "VIEW" level only a non-null UUID equal to the link selects
							// the label.
							if(rfb.getFilterUUID() != null){
								if(rfb.getFilterUUID().equals(mif.getAnnoFilterLink())){
									annoOptionLabel = rwb.getFilterDescription(rfb, sb);
								}
							}
						}			
					}
				}
				// When nothing matched, the label becomes the "mi.text.none" resource string,
				// which is not escaped. A found description is escaped with UtilString's "js" mode
				// before it becomes the menu's title and default value.
				annoOptionLabel = annoOptionLabel == null ? UtilString.getResourceString("mi.text.none") : UtilString.escapeText(annoOptionLabel, "js");
			
      out.write("\n\t\t\t");
      //  mi:multiFunctionDropDown
      com.brinorix.mi.util.MultiFunctionDropDownTag _jspx_th_mi_multiFunctionDropDown_0 = (com.brinorix.mi.util.MultiFunctionDropDownTag) _jspx_tagPool_mi_multiFunctionDropDown.get(com.brinorix.mi.util.MultiFunctionDropDownTag.class);
      // The parent is null because this drop-down is not nested inside another tag. The
      // cover-parent id and width match the value menu below.
      _jspx_th_mi_multiFunctionDropDown_0.setPageContext(_jspx_page_context);
      _jspx_th_mi_multiFunctionDropDown_0.setParent(null);
      _jspx_th_mi_multiFunctionDropDown_0.setStyleClass("annoDropSelected");
      _jspx_th_mi_multiFunctionDropDown_0.setCoverParentId("mfddtannoFilterDisplayDiv");
      _jspx_th_mi_multiFunctionDropDown_0.setDefaultValue(annoOptionLabel);
      _jspx_th_mi_multiFunctionDropDown_0.setTitle(annoOptionLabel);
      _jspx_th_mi_multiFunctionDropDown_0.setWidth("235");
      _jspx_th_mi_multiFunctionDropDown_0.setDropDownName("annoLinkFilter");
      // Standard tag lifecycle. SKIP_BODY omits the body. EVAL_BODY_INCLUDE writes the body
      // straight to the page. Any other result buffers the body in a BodyContent that the tag
      // receives before doInitBody.
      int _jspx_eval_mi_multiFunctionDropDown_0 = _jspx_th_mi_multiFunctionDropDown_0.doStartTag();
      if (_jspx_eval_mi_multiFunctionDropDown_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_mi_multiFunctionDropDown_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // pushBody points out at a new BodyContent, so all body writes below go to the tag and
          // not to the page until popBody restores the writer.
          out = _jspx_page_context.pushBody();
          _jspx_th_mi_multiFunctionDropDown_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_mi_multiFunctionDropDown_0.doInitBody();
        }
        // Repeats the body for as long as doAfterBody returns EVAL_BODY_AGAIN. The body reads rwb
        // each time, so a repeat lists the same filters again.
        do {
          out.write("\n\t\t\t\t<div style=\"width: 120; overflow: hidden\">\n\t\t\t\t\t<table width=\"100%\">\n\t\t\t\t\t\t");
          // Emits the hidden input for MIForm.annoFilterLink inside the menu. A true result means
          // SKIP_PAGE, so the request ends here.
          if (_jspx_meth_html_hidden_5((JspTag) _jspx_th_mi_multiFunctionDropDown_0, _jspx_page_context))
            return;
          out.write("\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td class=\"annoMultiSelText\" onclick=\"setAnnoFilterLink('');eventOffObject(document, 'click', multiDropHideFn['annoLinkFilter']);\" onmouseout=\"this.style.backgroundColor='transparent'\" onmouseover=\"this.style.backgroundColor='#EEEEEE'\" align=\"left\" style=\"text-indent: 8px; background-color: transparent;\">\n\t\t\t\t\t\t\t\t");
          // Writes the "mi.text.none" message as the text of the first entry. That entry's onclick
          // passes an empty string to setAnnoFilterLink.
          if (_jspx_meth_bean_message_4((JspTag) _jspx_th_mi_multiFunctionDropDown_0, _jspx_page_context))
            return;
          out.write("\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t");
          // iterate
          Iterator promptFilters = rwb.getPromptFilters().iterator();
          // Each prompt filter gets a table row. Objects that are not ReportFilterBean, and
          // filters whose operator is neither "INLIST" nor "EQUAL", get no cell.
          while(promptFilters.hasNext() ){
            out.write("\n\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t");
 Object o = promptFilters.next(); if(o instanceof com.brinorix.mi.data.ReportFilterBean){ com.brinorix.mi.data.ReportFilterBean rfb = (com.brinorix.mi.data.ReportFilterBean)o; if(!"INLIST".equals(rfb.getColumnOperator()) && !"EQUAL".equals(rfb.getColumnOperator())){ continue; } 
            out.write("\n\t\t\t\t\t\t\t\t\t<td title=\"");
            // The description goes into the title attribute through makeHtmlSafe. The filter UUID
            // in the onclick call below is printed as is.
            out.print( UtilString.makeHtmlSafe(rwb.getFilterDescription(rfb, sb)) );
            out.write("\" class=\"annoMultiSelText\" onclick=\"setAnnoFilterLink('");
            out.print( rfb.getFilterUUID() );
            out.write("');eventOffObject(document, 'click', multiDropHideFn['annoLinkFilter']);\" onmouseout=\"this.style.backgroundColor='transparent'\" align=\"left\" onmouseover=\"this.style.backgroundColor='#EEEEEE'\" style=\"text-indent: 8px; background-color: transparent;\">\n\t\t\t\t\t\t\t\t\t\t");

									// Looks up the filter's "FILTERPROMPT" format. The visible
									// description and the cell's closing tag are written only when
									// that format exists and has format code "DROPDOWN" and type
									// code "FILTERPROMPT".
									ReportFormatBean ff = rwb.getFormatForFilter(rfb.getFilterId(), "FILTERPROMPT");
									if(ff != null && "DROPDOWN".equals(ff.getFormatCode()) && "FILTERPROMPT".equals(ff.getFormatTypeCode())){
								
            out.write("\n\t\t\t\t\t\t\t\t\t\t");
            out.print( UtilString.makeHtmlSafe(rwb.getFilterDescription(rfb, sb)));
            out.write("\n\t\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t\t");
 } } 
            out.write("\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t");
 } 
          out.write("\n\t\t\t\t\t</table>\n\t\t\t\t</div>\n\t\t\t");
          // Asks the tag whether to repeat the body. Any result other than EVAL_BODY_AGAIN ends
          // the loop.
          int evalDoAfterBody = _jspx_th_mi_multiFunctionDropDown_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // popBody is needed only when pushBody ran, which is when the start tag returned neither
        // SKIP_BODY nor EVAL_BODY_INCLUDE.
        if (_jspx_eval_mi_multiFunctionDropDown_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      // The handler goes back to the pool on both paths. SKIP_PAGE from the end tag ends the
      // request without writing the second menu.
      if (_jspx_th_mi_multiFunctionDropDown_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_mi_multiFunctionDropDown.reuse(_jspx_th_mi_multiFunctionDropDown_0);
        return;
      }
      _jspx_tagPool_mi_multiFunctionDropDown.reuse(_jspx_th_mi_multiFunctionDropDown_0);
      out.write("\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td align=\"center\" style=\"padding: 5px;\">\n\t\t\t");
 
		  // Finds the display name for the currently selected filter value. The loop breaks on the
		  // first key equal to MIForm.annoFilterVal, so the earliest matching pair wins.
		  String annoFilterValDisplayName = null;
		  Iterator possibleVals = mif.getAnnoFilterPossibleVal().iterator();
		  while(possibleVals.hasNext()){
		  	KeyValuePair kvp = (KeyValuePair)possibleVals.next();
		  	if(kvp.getKey().equals(mif.getAnnoFilterVal())){
		  		annoFilterValDisplayName = kvp.getValue().toString();
		  		break;
		  	}
		  }
		  // Falls back to the "mi.text.none" resource string, or escapes the found name with the
		  // "js" mode, in the same way as the first menu's label.
		  annoFilterValDisplayName = annoFilterValDisplayName == null ? UtilString.getResourceString("mi.text.none") : UtilString.escapeText(annoFilterValDisplayName, "js");
	    
      out.write("\n\t\t\t");
      //  mi:multiFunctionDropDown
      com.brinorix.mi.util.MultiFunctionDropDownTag _jspx_th_mi_multiFunctionDropDown_1 = (com.brinorix.mi.util.MultiFunctionDropDownTag) _jspx_tagPool_mi_multiFunctionDropDown.get(com.brinorix.mi.util.MultiFunctionDropDownTag.class);
      _jspx_th_mi_multiFunctionDropDown_1.setPageContext(_jspx_page_context);
      _jspx_th_mi_multiFunctionDropDown_1.setParent(null);
      _jspx_th_mi_multiFunctionDropDown_1.setStyleClass("annoDropSelected");
      _jspx_th_mi_multiFunctionDropDown_1.setCoverParentId("mfddtannoFilterDisplayDiv");
      // Same handler type and styling as the first menu. It differs only in its label and in the
      // drop-down name "annoLinkFilterValue", which the entries' onclick handlers use to find
      // their hide function.
      _jspx_th_mi_multiFunctionDropDown_1.setTitle(annoFilterValDisplayName);
      _jspx_th_mi_multiFunctionDropDown_1.setDefaultValue(annoFilterValDisplayName);
      _jspx_th_mi_multiFunctionDropDown_1.setWidth("235");
      _jspx_th_mi_multiFunctionDropDown_1.setDropDownName("annoLinkFilterValue");
      // Follows the same start, body and end cycle as the first drop-down, including the pushBody
      // and popBody pairing.
      int _jspx_eval_mi_multiFunctionDropDown_1 = _jspx_th_mi_multiFunctionDropDown_1.doStartTag();
      if (_jspx_eval_mi_multiFunctionDropDown_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_mi_multiFunctionDropDown_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_mi_multiFunctionDropDown_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_mi_multiFunctionDropDown_1.doInitBody();
        }
        do {
          out.write("\n\t\t\t\t");
          // Writes hidden inputs for MIForm.annoFilterVal and then annoFilterDisplay. Either
          // helper returning true means SKIP_PAGE.
          if (_jspx_meth_html_hidden_4((JspTag) _jspx_th_mi_multiFunctionDropDown_1, _jspx_page_context))
            return;
          out.write("\n\t\t\t\t");
          if (_jspx_meth_html_hidden_3((JspTag) _jspx_th_mi_multiFunctionDropDown_1, _jspx_page_context))
            return;
          out.write("\n\t\t\t\t<div style=\"width: 120; overflow: hidden\">\n\t\t\t\t\t<table width=\"100%\">\n\t\t\t\t\t\t");

						// Lists every possible value with no filtering. The pair's value is its
						// label and tooltip, and the pair's key is the value passed to
						// setAnnoFilterVal.
						Iterator i1 = mif.getAnnoFilterPossibleVal().iterator();
						while(i1.hasNext()){
							KeyValuePair kvp = (KeyValuePair)i1.next();
					
          out.write("\n\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t<td title=\"");
          out.print( UtilString.makeHtmlSafe(kvp.getValue().toString()));
          out.write("\" class=\"annoMultiSelText\" onclick=\"setAnnoFilterVal('");
          // Key and value sit inside single-quoted JavaScript strings within an HTML attribute.
          // Each is first escaped with the "js" mode and then made HTML-safe, in that order, to
          // match the two layers of quoting.
          out.print( UtilString.makeHtmlSafe(UtilString.escapeText(String.valueOf(kvp.getKey()), "js")) );
          out.write("', '");
          out.print( UtilString.makeHtmlSafe(UtilString.escapeText(String.valueOf(kvp.getValue()), "js")) );
          out.write("');eventOffObject(document, 'click', multiDropHideFn['annoLinkFilterValue']);\" align=\"left\" onmouseout=\"this.style.backgroundColor='transparent'\" onmouseover=\"this.style.backgroundColor='#EEEEEE'\" style=\"text-indent: 8px; background-color: transparent;\">\n\t\t\t\t\t\t\t\t\t");
          out.print( UtilString.makeHtmlSafe(kvp.getValue().toString()));
          out.write("\n\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t");
 } 
          out.write("\n\t\t\t\t\t</table>\n\t\t\t\t</div>\n\t\t\t");
          // Repeats the value list only when the tag returns EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_mi_multiFunctionDropDown_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_mi_multiFunctionDropDown_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      // As with the first menu, the handler is returned to the pool before any early return on
      // SKIP_PAGE.
      if (_jspx_th_mi_multiFunctionDropDown_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_mi_multiFunctionDropDown.reuse(_jspx_th_mi_multiFunctionDropDown_1);
        return;
      }
      _jspx_tagPool_mi_multiFunctionDropDown.reuse(_jspx_th_mi_multiFunctionDropDown_1);
      out.write("\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td align=\"right\">\n\t\t\t<table>\n\t\t\t\t<tr>\n\t\t\t\t\t<td>\n\t\t\t\t\t\t");
      // Writes the submit button in the last row. A true result means SKIP_PAGE, so the closing
      // table markup is not written.
      if (_jspx_meth_tag_button_0(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n</table>");
    } catch (Throwable t) {
      // SkipPageException only means the page stopped early, so it is left alone. Any other error
      // restores the top-level writer in case a body buffer was pushed, discards buffered output,
      // and passes the error to the page context.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, on early return and on error, so the page context obtained at the start
      // is always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders a Struts hidden input for the annoFilterLink property of the bean named "MIForm",
   * nested under the first drop-down. It returns true only when the end tag asks to skip the rest
   * of the page.
   */
  private boolean _jspx_meth_html_hidden_5(JspTag _jspx_th_mi_multiFunctionDropDown_0, PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_5 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_5.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_mi_multiFunctionDropDown_0);
    _jspx_th_html_hidden_5.setProperty("annoFilterLink");
    _jspx_th_html_hidden_5.setName("MIForm");
    _jspx_th_html_hidden_5.doStartTag();
    // The handler goes back to the pool on both paths, so the pool never loses a handler.
    if (_jspx_th_html_hidden_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden.reuse(_jspx_th_html_hidden_5);
      return true;
    }
    _jspx_tagPool_html_hidden.reuse(_jspx_th_html_hidden_5);
    return false;
  }

  /**
   * Writes the message for resource key "mi.text.none" through the Struts message tag, nested in
   * the first drop-down. It returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_mi_multiFunctionDropDown_0, PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_mi_multiFunctionDropDown_0);
    _jspx_th_bean_message_4.setKey("mi.text.none");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Hidden input for MIForm.annoFilterVal, nested under the second drop-down. It holds the
   * selected value that setAnnoFilterVal sets on the client side.
   */
  private boolean _jspx_meth_html_hidden_4(JspTag _jspx_th_mi_multiFunctionDropDown_1, PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_4 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_4.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_mi_multiFunctionDropDown_1);
    _jspx_th_html_hidden_4.setProperty("annoFilterVal");
    _jspx_th_html_hidden_4.setName("MIForm");
    _jspx_th_html_hidden_4.doStartTag();
    if (_jspx_th_html_hidden_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden.reuse(_jspx_th_html_hidden_4);
      return true;
    }
    _jspx_tagPool_html_hidden.reuse(_jspx_th_html_hidden_4);
    return false;
  }

  /**
   * Hidden input for MIForm.annoFilterDisplay, nested under the second drop-down. It returns true
   * only when the end tag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_html_hidden_3(JspTag _jspx_th_mi_multiFunctionDropDown_1, PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_3 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_mi_multiFunctionDropDown_1);
    _jspx_th_html_hidden_3.setProperty("annoFilterDisplay");
    _jspx_th_html_hidden_3.setName("MIForm");
    _jspx_th_html_hidden_3.doStartTag();
    if (_jspx_th_html_hidden_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_html_hidden.reuse(_jspx_th_html_hidden_3);
      return true;
    }
    _jspx_tagPool_html_hidden.reuse(_jspx_th_html_hidden_3);
    return false;
  }

  /**
   * Renders the submit button with a null parent, because it is not nested in either drop-down.
   * Its label comes from resource key "mi.text.submit".
   */
  private boolean _jspx_meth_tag_button_0(PageContext _jspx_page_context)
      throws Throwable {
    _jspx_page_context.getOut();
    //  tag:button
    com.brinorix.tag.ButtonTag _jspx_th_tag_button_0 = (com.brinorix.tag.ButtonTag) _jspx_tagPool_tag_button.get(com.brinorix.tag.ButtonTag.class);
    _jspx_th_tag_button_0.setPageContext(_jspx_page_context);
    _jspx_th_tag_button_0.setParent(null);
    _jspx_th_tag_button_0.setKey("mi.text.submit");
    _jspx_th_tag_button_0.setStyleId("annoFiltersSubmit");
    // On click, the button removes the cover div for 'annoFilterDisplay' from its parent, hides
    // the 'mfddtannoFilterDisplayDiv' element and unbinds the document click handler. It then
    // calls annoMenuSettings.setupAnnoFilter() and sets the filter display to 'None'. The removal
    // and unbinding assume the client-side maps have entries under 'annoFilterDisplay'.
    _jspx_th_tag_button_0.setOnclick("mfDropCoverParents['annoFilterDisplay'].removeChild(mfDropCoverDivs['annoFilterDisplay']);getObj('mfddtannoFilterDisplayDiv').style.display = 'none';eventOffObject(document, 'click', multiDropHideFn['annoFilterDisplay']);annoMenuSettings.setupAnnoFilter();annoMenuSettings.setFilterDisplay('None');");
    _jspx_th_tag_button_0.doStartTag();
    // A true return tells _jspService to stop before it writes the closing table markup.
    if (_jspx_th_tag_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_tag_button.reuse(_jspx_th_tag_button_0);
      return true;
    }
    _jspx_tagPool_tag_button.reuse(_jspx_th_tag_button_0);
    return false;
  }
}
