/*
 * Renders the navigation toolbar of a multi-step view wizard as an HTML fragment, using the form
 * and report bean held in the session and the "page" and "prefix" request parameters. _jspService
 * first picks the steps that apply to the view's type code and decides which of the cancel, back,
 * next and close buttons appear. It adds a security step when the view or any attached field
 * template carries access limits, and it always ends the list with the summary step. It then
 * writes the buttons, one link or image per step, and a span holding the current step's caption.
 * Button captions come from Struts message tags drawn from a handler pool that _jspInit creates
 * and _jspDestroy releases.
 */
package com.brinorix.jsp.includes;

import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class MIProcessViewWizard_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

	private static final java.lang.String cvsId = "$Id$";

  private static java.util.List _jspx_dependants;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pool of message tag handlers shared by every request this servlet serves; each helper method
   * below borrows one handler and hands it back.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key;

  /**
   * Must run before any request, because every message helper reads the pool without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key.release();
  }

  private static String scriptString(String value) {
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\\' || c == '\'' || c == '"') {
        sb.append('\\').append(c);
      } else if (c < 0x20 || c == (char) 0x2028 || c == (char) 0x2029) {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        // Pads on the left with zeros; the characters handled here are at most four hex digits, so
        // the loop never truncates.
        for (int j = hex.length(); j < 4; j++) {
          sb.append('0');
        }
        sb.append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Builds the wizard toolbar for one request. All step and button decisions are made before any
   * toolbar markup is written, and a failure anywhere is passed to the page context's exception
   * handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL is given, a session is required (one is created if absent), and the
      // 8192-character buffer auto-flushes; the catch below can only clear output that is still in
      // this buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;



      out.write("\n");
      out.write("<!-- Start view process wizard -->\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write('\n');


	// Precondition: the session must already hold "MIForm" with a report view bean; a missing form
	// or bean makes the calls below throw, and the catch block then handles that exception. The
	// "SessionData" bean is read but not used further down.
	com.brinorix.mi.web.form.MIForm MIForm = (com.brinorix.mi.web.form.MIForm)session.getAttribute("MIForm");
	com.brinorix.data.SessionBean sb = (com.brinorix.data.SessionBean)session.getAttribute("SessionData");
	com.brinorix.mi.data.ReportViewBean rvb = MIForm.getRvb();

	String strPageNum = request.getParameter("page");
	// A missing or non-numeric "page" parameter makes parseInt throw, and no markup beyond the
	// leading comment is written. The raw string is kept as well, because step matching below
	// compares text, so "03" parses to 3 for the button flags but matches no step number.
	int pageNum = Integer.parseInt(strPageNum);

	String prefix = request.getParameter("prefix");

	if (prefix == null) {
		prefix = "";
	}

	// Escaped only for HTML, because this value goes into name and id attributes.
	String prefixAttr = org.apache.struts.util.ResponseUtils.filter(prefix);
	// Escaped for JavaScript first and HTML second, because this value goes into a JavaScript
	// string inside an HTML attribute; the browser undoes the HTML escaping before the script is
	// parsed.
	String prefixScript = org.apache.struts.util.ResponseUtils.filter(scriptString(prefix));

	// Each entry is "number|action|caption". The number is the wizard page it stands for, the
	// action is the value sent to on_submit, and the caption is the localized text.
	ArrayList steps = new ArrayList();
	String desc = null;
	String link = null;
	boolean cancel = false;
	boolean back = false;
	boolean next = false;
	boolean close = false;

	// Page 1 of any type except EXCELREPORT shows only the initial step, with cancel and next. An
	// EXCELREPORT view takes the next branch on every page. If no branch matches the type code,
	// all four flags stay false and the toolbar shows only disabled back and next images.
	if (pageNum == 1 && !MIForm.getRvb().getViewTypeCode().equals("EXCELREPORT")){
	//this view is to be initialised
		steps.add("1|MIViewInitial|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.initialiseview"));
		cancel = true;
		back = false;
		next = true;
		close = false;
	}else if (MIForm.getRvb().getViewTypeCode().equals("EXCELREPORT")){
	//this view is an excel report
		steps.add("1|MIViewFields|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.viewfields"));
		cancel = false;
		back = false;
		// Next is hidden only on page 5, the summary page, which is always the last step.
		next = ((pageNum != 5)) ? true : false;
		close = true;
	}else if (MIForm.getRvb().getViewTypeCode().equals("FREEHANDSQL")){
	//this view is a freehand SQL statement
		steps.add("2|MIViewSQL|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.viewsql"));
		steps.add("3|MIViewFields|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.viewfields"));
		cancel = false;
		// Back is hidden on page 2 because that is the first step listed for these types.
		back = ((pageNum!=2)) ? true : false;
		next = ((pageNum != 5)) ? true : false;
		close = true;
	}else if (MIForm.getRvb().getViewTypeCode().equals("DRAGANDDROP") || MIForm.getRvb().getViewTypeCode().equals("COMPOSITE")){
	//this view is a Drag and drop GUI report or composite report
		steps.add("2|MIViewDrag|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.draganddrop"));
		steps.add("3|MIViewFields|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.viewfields"));
		cancel = false;
		back = ((pageNum!=2)) ? true : false;
		next = ((pageNum != 5)) ? true : false;
		close = true;
	}else if (MIForm.getRvb().getViewTypeCode().equals("PROCEDURE")){
	//this view is a stored procedure
		steps.add("2|MIViewProcedure|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.storedprocedure"));
		steps.add("3|MIViewFields|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.viewfields"));
		cancel = false;
		back = ((pageNum!=2)) ? true : false;
		next = ((pageNum != 5)) ? true : false;
		close = true;
	}else if (MIForm.getRvb().getViewTypeCode().equals("EXISTING") || MIForm.getRvb().getViewTypeCode().equals("TABLE") || MIForm.getRvb().getViewTypeCode().equals("VIEW") || MIForm.getRvb().getViewTypeCode().equals("CUBE") ){
	//this view is built off an existing table/view/cube.
		steps.add("3|MIViewFields|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.viewfields"));
		cancel = false;
		// These types start at step 3, so back is hidden on page 3 instead of page 2.
		back = ((pageNum!=3)) ? true : false;
		next = ((pageNum != 5)) ? true : false;
		close = true;
	}else if (MIForm.getRvb().getViewTypeCode().equals("THIRDPARTY")){
	//this view is a third party selector
		steps.add("3|MIViewFields|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.viewfields"));
		cancel = false;
		// This type also starts at step 3, but back is hidden only on page 2, so it still shows on
		// page 3.
		back = ((pageNum!=2)) ? true : false;
		next = ((pageNum != 5)) ? true : false;
		close = true;
	}

	// The security step appears when the view's access code is anything but UNSECURE, when the
	// request is for page 4, or when the template scan below finds an access limit.
	boolean security = false;
	if(MIForm.getRvb()!= null &&  !("UNSECURE".equals(MIForm.getRvb().getAccessCode()))) {
		security = true;
	}

	if(pageNum==4) {
		// i.e. we are on the security page we must always be showing the security step
		security = true;
	}


	// The scan stops at the first template that requires security, since one is enough.
	if(!security) {
		java.util.Collection tcol = MIForm.getTemplateMap().values();
		java.util.Iterator titer = tcol.iterator();
		com.brinorix.mi.data.ReportFieldTemplateBean rftb = null;
		while(titer.hasNext()){
			rftb = (com.brinorix.mi.data.ReportFieldTemplateBean)titer.next();
			// Only templates whose status is neither UNATTACHED nor DISCONNECTED are considered.
			if(!("UNATTACHED".equals(rftb.getStatusCode()) || "DISCONNECTED".equals(rftb.getStatusCode()))) {
				 // A non-blank access filter code other than OTHER (surrounding spaces are
				 // ignored) counts as a limit; failing that, an access code of RESTRICTED counts
				 // as one.
				 if((rftb.getAccessFilterCode()!= null) && !(rftb.getAccessFilterCode().trim().equals("OTHER")) && rftb.getAccessFilterCode().trim().length() > 0) {
					security = true;
					break;
				 }else if (("RESTRICTED".equals(rftb.getAccessCode()))) {
					security = true;
					break;
				}
			}
		}
	}


	if(security) {
		steps.add("4|MIViewSecurity|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.viewsecurity"));
	}

	// Added unconditionally, so steps is never empty, the caption loop below always runs, and
	// thisStepDesc is never null when trim() is called on it.
	steps.add("5|MIViewSummary|" + com.brinorix.util.UtilString.getResourceString(request,"mi.text.viewsummary"));

      out.write("\n");
      out.write("<div class=\"toolbarOuter\">\n");
      out.write("<div class=\"toolbar\" style=\"padding-left:30px; padding-top: 0px;\">\n");

	// Cancel and back share one slot. Cancel wins when both are set; if neither is set, a disabled
	// back image is shown without a link.
	if (cancel) {

      out.write("\n");
      out.write("      <a href=\"javascript:on_submit('cancel');\"  onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('wiz_");
      out.print(prefixScript);
      out.write("_cancel', '', 'images/step_close_on.png', 1)\">\n");
      out.write("      <img class=\"navBar\" name=\"wiz_");
      out.print(prefixAttr);
      out.write("_cancel\" border=\"0\" src=\"images/step_close_off.png\" class=\"navBar\" alt=\"");
      // A helper returns true only when its tag asks to skip the rest of the page, and the service
      // method then stops writing at once.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("\" /></a>\n");

	} else if (back) {

      out.write("\n");
      out.write("      <a href=\"javascript:on_submit('back');\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('wiz_");
      out.print(prefixScript);
      out.write("_back', '', 'images/step_left_on.png', 1)\">\n");
      out.write("      <img class=\"navBar\" name=\"wiz_");
      out.print(prefixAttr);
      out.write("_back\" border=\"0\" src=\"images/step_left_off.png\" class=\"navBar\" alt=\"");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("\" /></a>\n");

	} else {

      out.write("\n");
      out.write("      <img class=\"navBar\" src=\"images/step_left_off.png\" border=\"0\" alt=\"");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("\" />\n");

	}

      out.write("\n");
      out.write("    \n");
      out.write("    \n");

	// When next is off, the same right-arrow image is shown without a link, and its cursor is
	// reset so it does not look clickable.
	if (next) {

      out.write("\n");
      out.write("      <a href=\"javascript:on_submit('next');\" onMouseOut=\"MM_swapImgRestore()\" onMouseOver=\"MM_swapImage('wiz_");
      out.print(prefixScript);
      out.write("_next', '', 'images/step_right_on.png', 1)\">\n");
      out.write("      <img class=\"navBar\" name=\"wiz_");
      out.print(prefixAttr);
      out.write("_next\" border=\"0\" src=\"images/step_right_off.png\" alt=\"");
      if (_jspx_meth_bean_message_3(_jspx_page_context))
        return;
      out.write("\" /></a>\n");

	} else {

      out.write("\n");
      out.write("      <img class=\"navBar\" style=\"cursor:auto;\" src=\"images/step_right_off.png\" border=\"0\" alt=\"");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write("\"/>\n");

	}

      out.write('\n');
      out.write('\n');


	String s = null;
	String thisStepDesc = null;

	// Finds the caption for the requested page. The displayed number is the step's position in the
	// list, not its page number. Example: a FREEHANDSQL view on page "3" with security has steps
	// 2, 3, 4 and 5, so page 3 matches at index 1 and the caption reads "<step text> 2. <fields
	// caption>". If no entry matches, the caption is the empty string.
	for (int i =0; i <steps.size(); i++) {  
		s = (String)steps.get(i);
		int index1 = s.indexOf('|');
		int index2 = s.indexOf('|',index1+1);
		link = s.substring(index1+1,index2);
		desc = s.substring(index2+1);
		s = s.substring(0,index1);
		if (strPageNum.equals(s)) {
			thisStepDesc = com.brinorix.util.UtilString.getResourceString(request,"mi.text.step") + " " + (i+1) + ". " + desc;
			break;
		}else {
			thisStepDesc = "";
		}
	}//end for

// Writes one element per step. The entry is split the same way as in the caption loop, so link,
// desc and s here belong to the current step.
for (int i =0; i <steps.size(); i++) {  
	s = (String)steps.get(i);
	int index1 = s.indexOf('|');
	int index2 = s.indexOf('|',index1+1);
	link = s.substring(index1+1,index2);
	desc = s.substring(index2+1);
	s = s.substring(0,index1);
	// Step 1 is drawn as a plain image, except in an EXCELREPORT view, where it is a link; every
	// other step is always a link.
	boolean showlink = ("1".equals(s)) ? false : true;

	if (showlink || rvb.getViewTypeCode().equals("EXCELREPORT") ) { 
		// Built from the raw prefix and HTML-escaped when printed, so it matches the
		// script-escaped name used in the MM_swapImage call for the same step.
		String imageName = "wiz_" + prefix + "_step" + (i+1);

      out.write("\n");
      out.write("    \n");
      out.write("          <a href=\"javascript:on_submit('");
      out.print(link);
      // On mouse-out the caption span goes back to the current page's caption; on mouse-over it
      // shows the hovered step's caption.
      out.write("');\" onMouseOut=\"MM_swapImgRestore(); ReplaceTextOnLayer('wiz_");
      out.print(prefixScript);
      out.write("_stepDescSpan', '");
      out.print(thisStepDesc.trim());
      out.write("');\" onMouseOver=\"MM_swapImage('wiz_");
      out.print(prefixScript);
      out.write("_step");
      out.print(i+1);
      out.write("', '', 'images/step");
      out.print(i+1);
      out.write("on.png', 1); ReplaceTextOnLayer('wiz_");
      out.print(prefixScript);
      out.write("_stepDescSpan', '");
      // Uses the literal word "Step", not the localized resource used for thisStepDesc.
      out.print("Step " + (i+1) + ". " + desc);
      out.write("');\">\n");
      out.write("          <img name=\"");
      out.print(org.apache.struts.util.ResponseUtils.filter(imageName));
      out.write("\" border=\"0\" src=\"images/step");
      out.print(i+1);
      // The image index follows list position, and the "on" variant marks the step whose number
      // equals the raw page parameter.
      out.print(strPageNum.equals(s) ? "on" : "off"  );
      out.write(".png\" alt=\"");
      out.print(desc);
      out.write("\" align=\"absmiddle\" class=\"navBar\" /></a>\n");
      out.write("\n");
      out.write("\n");

	}else{

      out.write("\n");
      out.write("          <img class=\"navBar\" name=\"wiz_");
      out.print(prefixAttr);
      out.write("_step");
      out.print(i+1);
      out.write("\" border=\"0\" src=\"images/process_");
      out.print(i+1);
      // Plain steps use a different image set, with an "_over" suffix for the current page.
      out.print(strPageNum.equals(s) ? "_over" : ""  );
      out.write(".gif\" alt=\"");
      out.print(desc);
      out.write("\"/>\n");

	} //end if else statement

      out.write('\n');


}//end for loop


	// Close always submits the MIAdminConsole action, whatever step is showing.
	if (close) {
		link = "MIAdminConsole";

      out.write("\n");
      out.write("          <a href=\"javascript:on_submit('");
      out.print(link);
      out.write("');\" onMouseOut=\"MM_swapImgRestore(); ReplaceTextOnLayer('wiz_");
      out.print(prefixScript);
      out.write("_stepDescSpan', '");
      out.print(thisStepDesc.trim());
      out.write("');\" onMouseOver=\"MM_swapImage('wiz_");
      out.print(prefixScript);
      out.write("_close', '', 'images/step_close_on.png', 1); ReplaceTextOnLayer('wiz_");
      out.print(prefixScript);
      out.write("_stepDescSpan', '");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write("');\">\n");
      out.write("          <img name=\"wiz_");
      out.print(prefixAttr);
      out.write("_close\" border=\"0\" src=\"images/step_close_off.png\" alt=\"");
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      out.write("\" align=\"absmiddle\" class=\"navBar\" /></a>\n");

	}

      out.write("\n");
      out.write("\n");
      out.write("       <span class=\"navBar\" id=\"wiz_");
      out.print(prefixAttr);
      out.write("_stepDescSpan\" >");
      // The span's id is the one that the ReplaceTextOnLayer calls above address, so hovering
      // rewrites its text.
      out.print(thisStepDesc.trim());
      out.write("</span>\n");
      out.write("</div>\n");
      out.write("</div>\n");
      out.write("\n");
      out.write("<!-- End view process wizard -->\n");
    } catch (Throwable t) {
      // A SkipPageException means the page was deliberately cut short, so it is swallowed. Any
      // other exception discards the unflushed buffered output and is handed to the page context,
      // which reports it.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, so the page context is returned to the factory even after an
      // exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized text for key mi.text.cancel into the current output. The handler is taken
   * from the shared pool, bound to this page with no parent tag, run, and returned to the pool on
   * both paths. The method reports true only when the tag's end asks to skip the rest of the page.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.cancel");
    _jspx_th_bean_message_0.doStartTag();
    // Handlers are reused across requests, so each one must be given back to the pool before
    // returning.
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Caption for the active back link, from key mi.text.back; the result is handled as in the
   * cancel helper.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.back");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Same back key, used as the alt text of the disabled back image.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.back");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Caption for the active next link, from key mi.text.next.
   */
  private boolean _jspx_meth_bean_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mi.text.next");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Same next key, used as the alt text of the disabled next image.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.next");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Writes the close caption into the mouse-over script text, so the message must not contain a
   * single quote, or it would end the JavaScript string early.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.close");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Same close key, used as the alt text of the close image.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_bean_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.close");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_6);
    return false;
  }
}
