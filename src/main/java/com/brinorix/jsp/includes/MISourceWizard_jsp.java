/*
 * Renders the navigation toolbar of a multi-step data source wizard as an HTML fragment: a left
 * button (cancel, back or a disabled back image), a right button (next or disabled), one image per
 * wizard step, an optional close button and a span showing the current step's description.
 * _jspService reads the form and session beans from the HTTP session and the page number from the
 * request. It then builds the step list, works out which buttons to show and writes the markup in
 * that order. Localized alt texts come from pooled Struts and application message tags run by the
 * private helper methods. _jspInit must create both tag pools before any request, and _jspDestroy
 * releases them.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * The two pool fields are the only per-instance state; they are set in _jspInit and read by every
 * request this servlet serves.
 */
public final class MISourceWizard_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  	private static final String cvsId = "$Id: MISourceWizard.jsp,v 1.26 2014/07/08 00:23:38 devuser Exp $";

  
  private static java.util.List _jspx_dependants;

  /**
   * Pool of Struts bean:message handlers that take only a key; all six bean message helpers draw
   * from it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey;
  /**
   * Pool of application message handlers that take a key and an escape mode; the two app message
   * helpers draw from it, kept apart from the key-only pool because the attribute sets differ.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fescape;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before any request; both pools must exist before _jspService runs, since every
   * message helper takes a handler from them.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fescape = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all pooled handlers when the servlet is taken out of service; no helper may use the
   * pools after this.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.release();
    _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fescape.release();
  }

  /**
   * Builds the step list and button flags first, then writes the left slot, right slot, step
   * images, close button and description span in that order; a true return from any message helper
   * ends the method early.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are no error page, session required (so getSession below returns a session), an
      // 8192-character buffer and autoflush; buffering is what lets the catch block discard output
      // written before a failure.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
      out.write("<!-- Start source wizard -->\n");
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

	// Both attributes must be present in the session; if either is missing, the first method call
	// on it throws and the exception goes to the page's error handling in the catch block.
	MIForm	frm	= (MIForm)session.getAttribute("MIForm");
	SessionBean sb = (SessionBean)session.getAttribute("SessionData");

	OrgCache oc = OrgCache.getInstance();
	ReportViewSourceBean rvsb = frm.getRvsb();
	boolean isXMLA = ("XMLAOLAP".equals(rvsb.getConnectionMethodCode()) || "MONDRIANOLAP".equals(rvsb.getConnectionMethodCode()));
	boolean isMSOLAP = ("MSOLAP".equals(rvsb.getConnectionMethodCode()));
	// Comparing with "YES".equals gives false for any other value, including null, so the client
	// step is then never offered.
	boolean clientOrgs = "YES".equals(oc.getOrgParm(frm.getIpPrimaryOrg(), "CLIENTORGS"));
	String	strPageNum = request.getParameter("page");
	// A missing or non-numeric page parameter makes parseInt throw, which the catch block handles;
	// leading zeros parse, so "05" gives 5 for the button flags but still fails the text match
	// against step codes.
	int pageNum = Integer.parseInt(strPageNum);

	ArrayList<String> steps = new ArrayList<String>();
	boolean cancel = false;
	boolean back = false;
	boolean next = false;
	boolean close = false;

	// Each entry is "code|page name|label". The code is fixed per step and is what the page
	// parameter is matched against, while the list position gives the number shown to the user.
	// Steps 1 and 5 are always added; steps 2 to 4 only when their conditions hold.
	steps.add("1|MIDataSourceEditV71|"+UtilString.getResourceString("mi.text.connection.details"));
	if ("ACCESSLEVEL".equals(rvsb.getAccessCode())){
		steps.add("2|MIDataSourceAccess|"+UtilString.getResourceString("mi.text.security"));
	}
	// The filter step needs both the SOURCEFILTER function on the current role and the form's
	// source filter flag.
	if (sb.getCurrRole().hasFunction("SOURCEFILTER") && frm.isSourceFilter()){
		steps.add("3|MIDataSourceFilter|"+UtilString.getResourceString("mi.text.filters"));
	}
	// The client step needs client orgs enabled and the session's org to equal the person search
	// org.
	if (clientOrgs && sb.getOrgBean().getIpOrg().equals(sb.getPersonSearchIpOrg())) {
		steps.add("4|MIDataSourceClient|"+UtilString.getResourceString("mi.text.client.sources"));
	}
	steps.add("5|MIDataSourceSummary|"+UtilString.getResourceString("mi.text.summary"));

	// Flags depend only on the number, not on the step list. Page 0: cancel and next. Page 1:
	// disabled back, next, close. Pages 2 to 4: back, next, close. Page 5 and above: back,
	// disabled next, close. A negative page gives disabled back and next only.
	cancel = pageNum == 0;
	back = pageNum > 1;
	next = pageNum < 5;
	close = pageNum > 0;

      out.write("\n");
      out.write("<div class=\"toolbarOuter\">\n");
      out.write("<div class=\"toolbar\" style=\"padding-left:30px; padding-top: 0px;\">\n");
      // Exactly one left-slot image is written, chosen as cancel, then back, then the disabled
      // back image.
      if (cancel){
      out.write("\n");
      out.write("   ");
// A change status of 2 sends cancel to the client-side cancelNew() handler; any other status
// submits to MIAdminConsole.
if (frm.getRvsb().getEBChangeStat() == 2){ 
      out.write("\n");
      out.write("      <img style=\"padding-right:10px\" onclick=\"cancelNew()\" class=\"navBar\" id=\"wiz_close\" border=\"0\" src=\"images/step_close_off.png\" alt=\"");
      // A true return means the message tag asked to skip the rest of the page; the method stops
      // writing, and the finally block still releases the page context.
      if (_jspx_meth_bean_005fmessage_005f0(pageContext))
        return;
      out.write("\" onmouseover=\"MM_swapImage('wiz_close', '', 'images/step_close_on.png')\" onmouseout=\"MM_swapImgRestore()\" />\t\n");
      out.write("   ");
}else{ 
      out.write("\n");
      out.write("      <img style=\"padding-right:10px\" class=\"navBar\" onclick=\"on_submit('MIAdminConsole')\" onmouseout=\"MM_swapImgRestore()\" onmouseover=\"MM_swapImage('wiz_cancel', '', 'images/step_close_on.png', 1)\" name=\"wiz_cancel\" border=\"0\"  src=\"images/step_close_off.png\" alt=\"");
      if (_jspx_meth_bean_005fmessage_005f1(pageContext))
        return;
      out.write("\" />\n");
      out.write("   ");
};
      out.write('\n');
}else if (back){
      out.write("\n");
      out.write("      <img class=\"navBar\" onclick=\"on_submit('back');\" onmouseout=\"MM_swapImgRestore()\" onmouseover=\"MM_swapImage('wiz_back', '', 'images/step_left_on.png', 1)\" name=\"wiz_back\" border=\"0\" src=\"images/step_left_off.png\" alt=\"");
      if (_jspx_meth_bean_005fmessage_005f2(pageContext))
        return;
      out.write("\"/>\n");
}else{
      out.write("\n");
      // This image has no onclick, so on page 1 or a negative page the back position shows but
      // does nothing.
      out.write("      <img class=\"navBar\" src=\"images/step_left_off.png\" border=\"0\" alt=\"");
      if (_jspx_meth_bean_005fmessage_005f3(pageContext))
        return;
      out.write("\" />\n");
};
      out.write('\n');
      out.write('\n');
// Next is clickable below page 5; otherwise a static image with the default cursor fills the slot.
if (next){
      out.write("\n");
      out.write("      <img class=\"navBar\" onclick=\"on_submit('next');\" onmouseout=\"MM_swapImgRestore()\" onmouseover=\"MM_swapImage('wiz_next', '', 'images/step_right_on.png', 1)\" name=\"wiz_next\" border=\"0\" width=\"26\" height=\"45\" src=\"images/step_right_off.png\" alt=\"");
      if (_jspx_meth_bean_005fmessage_005f4(pageContext))
        return;
      out.write("\"/>\n");
}else{
      out.write("\n");
      out.write("      <img class=\"navBar\" style=\"cursor:auto\" src=\"images/step_right_off.png\" border=\"0\" alt=\"");
      if (_jspx_meth_bean_005fmessage_005f5(pageContext))
        return;
      out.write("\" />\n");
};
      out.write('\n');
      out.write('\n');

	// Scratch variables shared by both loops and the close button; link and the mouse handlers are
	// overwritten on each use.
	String s=null, link = null, desc = null, fulldesc = null, mouseout = null, mouseover =null, thisStepDesc = null;
	int index1 = -1, index2=-1;
	// This first pass only finds the current step's description, and it must finish before any
	// image is written because every mouseout handler restores that text. Example: with steps 2
	// and 3 absent and step 4 present, the list is 1, 4, 5, and page "4" gives the mi.text.step
	// text, " 2. " and the client sources label.
	for (int i=0; i < steps.size(); i++){
		s = steps.get(i);
		// Splitting at the first two bars keeps any bar inside the label as part of desc.
		index1 = s.indexOf('|');
		index2=s.indexOf('|', index1+1);
		link = s.substring(index1 + 1, index2);
		desc = s.substring(index2 + 1);
		s = s.substring(0, index1);
		// This compares the raw parameter text with the step number, so "05" matches no step even
		// though parseInt gives 5. When nothing matches, thisStepDesc stays null, except on page 0,
		// where it is set empty below. The trim calls below need it set, so any other page
		// parameter must equal the number of a step in the list.
		if (strPageNum.equals(s)){
			thisStepDesc = UtilString.getResourceString("mi.text.step") + " " + (i + 1) + ". " + desc;
		}
	}
	
	if (thisStepDesc == null && cancel){
		thisStepDesc = "";
	}
	// Images are numbered by list position, so names and files run wiz_step1, wiz_step2 and so on
	// without gaps even when steps are absent.
	for (int i=0; i < steps.size(); i++){
		s = steps.get(i);
		index1 = s.indexOf('|');
		index2=s.indexOf('|', index1+1);
		link = s.substring(index1 + 1, index2);
		desc = s.substring(index2 + 1);
		s = s.substring(0, index1);
		fulldesc = UtilString.getResourceString("mi.text.step") + " " + (i + 1) + ". " + desc;
		// The label is escaped for a JavaScript string first, then the whole handler is escaped
		// for the XML attribute when printed; both layers are needed because the text sits in
		// single quotes inside a double-quoted attribute.
		mouseover = "MM_swapImage('wiz_step" + (i+1) + "', '', 'images/step" + (i+1) + "on.png', 1); ReplaceTextOnLayer('wiz_stepDescSpan', '" + UtilString.escapeText(fulldesc, "js") + "');";
		// Mouseout puts back the current step's description, which is empty on page 0.
		mouseout = "MM_swapImgRestore(); ReplaceTextOnLayer('wiz_stepDescSpan', '" + UtilString.escapeText(thisStepDesc.trim(), "js") + "');";
		
      out.write("\n");
      out.write("          <img class=\"navBar\" onclick=\"on_submit('");
      out.print(link);
      out.write("')\" onMouseOut=\"");
      out.print(UtilString.escapeText(mouseout, "xmlattr"));
      out.write("\" onMouseOver=\"");
      out.print(UtilString.escapeText(mouseover, "xmlattr"));
      out.write("\"\n");
      out.write("          \t   name=\"wiz_step");
      out.print(i + 1);
      out.write("\" border=\"0\" src=\"images/step");
      out.print(i + 1);
      // Only the image whose code equals the page parameter uses the on picture; page "4" in the
      // list 1, 4, 5 gives step2on.png for the second image.
      out.print(strPageNum.equals(s) ? "on" : "off");
      out.write(".png\" alt=\"");
      out.print(UtilString.escapeText(desc, "xmlattr"));
      out.write("\" />\n");
	}

	// Close appears on every page above 0; as with the cancel button, a change status of 2 picks
	// cancelNew() and any other status submits to MIAdminConsole.
	if (close){
		if (frm.getRvsb().getEBChangeStat() == 2){ 
			// Mouseout restores the current step text and mouseover shows the close label, using
			// the same two-layer escaping as the step images.
			mouseout = "MM_swapImgRestore(); ReplaceTextOnLayer('wiz_stepDescSpan', '" + UtilString.escapeText(thisStepDesc.trim(), "js") + "');";
			mouseover = "MM_swapImage('wiz_close', '', 'images/step_close_on.png', 1); ReplaceTextOnLayer('wiz_stepDescSpan', '" + UtilString.escapeText(UtilString.getResourceString("mi.text.close"), "js") + "');";
      out.write("\n");
      out.write("\t\t<img class=\"navBar\" onclick=\"cancelNew()\" onMouseOut=\"");
      out.print(UtilString.escapeText(mouseout, "xmlattr"));
      out.write("\" onMouseOver=\"");
      out.print(UtilString.escapeText(mouseover, "xmlattr"));
      out.write("\"\n");
      out.write("               name=\"wiz_close\" border=\"0\" src=\"images/step_close_off.png\" alt=\"");
      if (_jspx_meth_app_005fmessage_005f0(pageContext))
        return;
      out.write("\"/>\n");
      out.write("   ");
}else{ 
			link = "MIAdminConsole";
			mouseout = "MM_swapImgRestore(); ReplaceTextOnLayer('wiz_stepDescSpan', '" + UtilString.escapeText(thisStepDesc.trim(), "js") + "');";
			mouseover = "MM_swapImage('wiz_close', '', 'images/step_close_on.png', 1); ReplaceTextOnLayer('wiz_stepDescSpan', '" + UtilString.escapeText(UtilString.getResourceString("mi.text.close"), "js") + "');";
      out.write("\n");
      out.write("          <img class=\"navBar\" onclick=\"on_submit('");
      out.print(link);
      out.write("')\" onMouseOut=\"");
      out.print(UtilString.escapeText(mouseout, "xmlattr"));
      out.write("\" onMouseOver=\"");
      out.print(UtilString.escapeText(mouseover, "xmlattr"));
      out.write("\"\n");
      out.write("               name=\"wiz_close\" border=\"0\" src=\"images/step_close_off.png\" alt=\"");
      if (_jspx_meth_app_005fmessage_005f1(pageContext))
        return;
      out.write("\"/>\n");
      out.write('\n');
};
}
      out.write("\n");
      out.write("\n");
      out.write("       <span class=\"navBar i4bodytext\" id=\"wiz_stepDescSpan\" >");
      // The span opens with the current step's text; the mouse handlers above replace and restore
      // it through the id wiz_stepDescSpan. Here it is escaped as XML element content rather than
      // as an attribute.
      out.print(UtilString.escapeText(thisStepDesc.trim(), "xml"));
      out.write("</span>\n");
      out.write("</div>\n");
      out.write("</div>\n");
      out.write("<!-- End source wizard -->\n");
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after a skipped tag, so the page context
      // always goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the mi.text.cancel message into the cancel image's alt text. It takes a handler from
   * the key-only pool, sets the page context, no parent and the key, then runs start and end tag.
   * The handler goes back to the pool on both paths, and the result is true only when doEndTag
   * asks to skip the page.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f0 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f0.setParent(null);
    _jspx_th_bean_005fmessage_005f0.setKey("mi.text.cancel");
    _jspx_th_bean_005fmessage_005f0.doStartTag();
    if (_jspx_th_bean_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f0);
    return false;
  }

  /**
   * Same steps with key mi.text.close, for the cancel image shown when the change status is not 2.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f1 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f1.setParent(null);
    _jspx_th_bean_005fmessage_005f1.setKey("mi.text.close");
    _jspx_th_bean_005fmessage_005f1.doStartTag();
    if (_jspx_th_bean_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f1);
    return false;
  }

  /**
   * Same steps with key mi.text.back, for the clickable back button.
   */
  private boolean _jspx_meth_bean_005fmessage_005f2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f2 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f2.setParent(null);
    _jspx_th_bean_005fmessage_005f2.setKey("mi.text.back");
    _jspx_th_bean_005fmessage_005f2.doStartTag();
    if (_jspx_th_bean_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f2);
    return false;
  }

  /**
   * Same key as the helper above but for the disabled back image; each tag use in the page has its
   * own helper.
   */
  private boolean _jspx_meth_bean_005fmessage_005f3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f3 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f3.setParent(null);
    _jspx_th_bean_005fmessage_005f3.setKey("mi.text.back");
    _jspx_th_bean_005fmessage_005f3.doStartTag();
    if (_jspx_th_bean_005fmessage_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f3);
    return false;
  }

  /**
   * Same steps with key mi.text.next, for the clickable next button.
   */
  private boolean _jspx_meth_bean_005fmessage_005f4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f4 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f4.setParent(null);
    _jspx_th_bean_005fmessage_005f4.setKey("mi.text.next");
    _jspx_th_bean_005fmessage_005f4.doStartTag();
    if (_jspx_th_bean_005fmessage_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f4);
    return false;
  }

  /**
   * Same steps with key mi.text.next, for the disabled next image.
   */
  private boolean _jspx_meth_bean_005fmessage_005f5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f5 = (org.apache.struts.taglib.bean.MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f5.setParent(null);
    _jspx_th_bean_005fmessage_005f5.setKey("mi.text.next");
    _jspx_th_bean_005fmessage_005f5.doStartTag();
    if (_jspx_th_bean_005fmessage_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey.reuse(_jspx_th_bean_005fmessage_005f5);
    return false;
  }

  /**
   * Writes mi.text.close through com.brinorix.tag.MessageTag with xmlattr escaping, because the text
   * lands inside the alt attribute.
   */
  private boolean _jspx_meth_app_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f0 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fescape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f0.setParent(null);
    _jspx_th_app_005fmessage_005f0.setKey("mi.text.close");
    _jspx_th_app_005fmessage_005f0.setEscape("xmlattr");
    _jspx_th_app_005fmessage_005f0.doStartTag();
    // The handler goes back to the app pool it came from, not the key-only bean pool.
    if (_jspx_th_app_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fescape.reuse(_jspx_th_app_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fescape.reuse(_jspx_th_app_005fmessage_005f0);
    return false;
  }

  /**
   * Same as the helper above, for the close button that submits to MIAdminConsole when the change
   * status is not 2.
   */
  private boolean _jspx_meth_app_005fmessage_005f1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  app:message
    com.brinorix.tag.MessageTag _jspx_th_app_005fmessage_005f1 = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fescape.get(com.brinorix.tag.MessageTag.class);
    _jspx_th_app_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_app_005fmessage_005f1.setParent(null);
    _jspx_th_app_005fmessage_005f1.setKey("mi.text.close");
    _jspx_th_app_005fmessage_005f1.setEscape("xmlattr");
    _jspx_th_app_005fmessage_005f1.doStartTag();
    if (_jspx_th_app_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fescape.reuse(_jspx_th_app_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fescape.reuse(_jspx_th_app_005fmessage_005f1);
    return false;
  }
}
