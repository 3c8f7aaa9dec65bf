/*
 * Renders the step-wizard toolbar for the report process pages as an HTML fragment, driven by the
 * "page" request parameter and the MIForm and SessionData objects in the session. The service
 * method first decides whether a filter step applies. It then builds an ordered list of step
 * descriptors for the report's action family code and sets the Cancel, Back, Next and Close flags.
 * Finally it writes the navigation images, one image per step and a description span. Labels come
 * from Struts bean:message tags, which the six helper methods run from a single tag-handler pool
 * that is created at init and released at destroy.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.MIForm;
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
 * Each request runs the whole of _jspService, and no request state is kept in fields. The only
 * instance field is the tag pool, which is shared across requests.
 */
public final class MIProcessWizard_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final java.lang.String cvsId = "$Id: MIProcessWizard.jsp,v 1.48 2014/07/08 00:23:29 devuser Exp $";
  private static java.util.List _jspx_dependants;

  /**
   * Pool of MessageTag handlers used by all six _jspx_meth helpers. It is filled lazily through
   * get and refilled through reuse, so a handler must never be used after it has been returned to
   * the pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fbean_005fmessage_005fkey_nobody;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates the tag pool from the servlet config. This must run before any request, because every
   * helper dereferences the pool.
   */
  public void _jspInit() {
    _005fbean_005fmessage_005fkey_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled tag handler, so no helper may run after this.
   */
  public void _jspDestroy() {
    _005fbean_005fmessage_005fkey_nobody.release();
  }

  /**
   * Reads the session beans and the page number, then builds the step list and the button flags.
   * After that it writes the toolbar markup. Any failure along the way, including missing session
   * data or a bad page number, reaches the Throwable catch below.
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
      // No error page, a session is required, an 8192-byte buffer is used and autoflush is on.
      // Output still sitting in that buffer is what the catch block discards on failure.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n" +
      "<!-- Start report process wizard -->\n");

      //****************************************************
      // Common include that builds the step wizard toolbar
      // for the report process pages, based on the page
      // number passed in by the calling page.
      //****************************************************
   

      out.write("\n" +
      "\n" +
      "\n" +
      "\n" +
      "\n" +
      "\n" +
      "\n" +
      "\n" +
      "\n" +
      "\n" +
      "\n");

	   //Create local session references
	   MIForm myForm            = (MIForm)session.getAttribute("MIForm");
	   // Both attributes must be present. If MIForm is missing, myForm.getRwb() throws a
	   // NullPointerException, and the catch block turns it into a page exception.
	   SessionBean sb             = (SessionBean)session.getAttribute("SessionData");
	   ReportWrapperBean rwb      = myForm.getRwb();
	   ReportHeaderBean rhb       = rwb.getReportHeader();
	   String strPageNum          = request.getParameter("page");
	   // A missing or non-numeric "page" parameter makes parseInt throw a NumberFormatException,
	   // and the catch block handles it in the same way. The raw string is kept as well, because
	   // step matching below compares strings and not ints.
	   int pageNum                = Integer.parseInt(strPageNum);
      String prefix              = request.getParameter("prefix"); //optional prefix for the wizard element ids
      if (prefix==null) prefix = "";
      //prefix is written into HTML and JavaScript, so keep only id-safe characters
      prefix = prefix.replaceAll("[^A-Za-z0-9_\\-]", "");
      
      //Define objects for wizards display
      ArrayList steps    = new ArrayList();
      // Every flag starts false, and only the branch for page 1 or for the report's action family
      // turns one on. An unrecognised family code therefore leaves all four buttons off.
      boolean cancel     = false;
      boolean back       = false;
      boolean next       = false;
      boolean close      = false;
      boolean filters    = false;
	   
      //Work out whether the filter step should be shown.
      //On the data page the filter lists may be empty while
      //related reports still have filters, so check those too.
      if (pageNum == 6) {
         filters = true;
      }
	   else if (pageNum == 2){
	      // Either a plain filter or a parameter filter is enough. Both lists must be non-null for
	      // this check to run.
	      if (myForm.getFilterList().size() > 0 || myForm.getParamFilterList().size() > 0){
	         filters = true;
	      }
	      else {
	         //Are there related filters that aren't in the filter list?
	         ArrayList beans = new ArrayList();
	         // This is a reference comparison. The current wrapper is checked for filters only
	         // when it is a different object from the one being edited.
	         if (rwb != myForm.getEditRwb()){
	            beans.add(rwb);
	         }
	         // Each sub-query association names a child report. Children other than the report
	         // being edited are looked up by id in the related-reports map, and the result is
	         // added to the beans that are checked.
	         ArrayList al = rwb.getSubQueryList();
	         ReportAssociateBean rab = null;
	         ReportWrapperBean child = null;
	         for (int i=0; i < al.size(); i++){
	            rab = (ReportAssociateBean)al.get(i);
	            if (!rab.getChildReportId().equals(myForm.getEditRwb().getReportHeader().getReportId())){
	               beans.add(rwb.getRelatedReports().get(rab.getChildReportId()));
	            }
	         }
	         // The first bean that reports filters sets the flag and ends the scan. If no bean has
	         // filters, the flag stays false and the filter step is left out.
	         for (int i=0; i < beans.size(); i++){
	            child = (ReportWrapperBean)beans.get(i);
	            if (child.hasFilters()){
	               filters = true;
	               break;
	            }
	         }   
	      }
	   }
	   else {
	      //Use the report's own filters
		  filters = rwb.hasFilters();
	   }
	   
	   // Page 1 shows a single initialise step with Cancel and Next only. Back and Close stay off.
	   if (pageNum == 1){
		//MIReportInit.jsp
	     	steps.add(new String[]{"1", "MIReportInit", UtilString.getResourceString("mi.text.initialisereport")});
	     	back   = false;
	     	cancel = true;
	     	next   = true;
	   }
	   else{
	   	// Each step is {page number as a string, action name for on_submit, localised label}. List
	   	// order is display order, and the index plus one becomes the step number shown. Each chain
	   	// after this point ends with the preview step, page "5".
	   	if ("SQL".equals(rhb.getActionFamilyCode())){
	   		//SQL wizard chain
			steps.add(new String[]{"7", "MIReportSQL", UtilString.getResourceString("mi.text.reportsql")});
			steps.add(new String[]{"2", "reportfields", UtilString.getResourceString("mi.text.reportdata")});
			if (filters){
				//Filters
				steps.add(new String[]{"6", "reportfilters", UtilString.getResourceString("mi.text.reportfilter")});
			}
			
			//Now add related page.  Only if the role has function
			//level in DRILLTHROUGH.
			boolean related = false;
			// The related-reports step needs the role to hold the DRILLTHROUGH function and, in
			// addition, either a true related-reports flag or a drill code of DRILLTHROUGH. A null
			// flag counts as false.
			if (sb.getCurrRole().hasFunction("DRILLTHROUGH")){
			    if (rhb.getRelatedReportsFlag()!=null && rhb.getRelatedReportsFlag())
			    {
			      	related = true;  
			    }
			    if ("DRILLTHROUGH".equals(rhb.getDrillCode())){
			       related = true;
			    }
			 }
			 if (related){
			   steps.add(new String[]{"4", "reportdrill", UtilString.getResourceString("mi.text.relatedreports")});
			 }
			
			//Add preview page
			steps.add(new String[]{"5", "reportpreview", UtilString.getResourceString("mi.text.preview")});
		  
			// Back is hidden on the chain's first page and Next is hidden on preview. For example,
			// page 7 gives back=false and next=true, page 5 gives back=true and next=false, and
			// page 6 enables both.
			back   = pageNum == 7 ? false: true;
			next   = pageNum == 5? false: true;
			close  = true;
			
		}
		else if ("JAVA".equals(rhb.getActionFamilyCode())){
			//Java wizard chain
			steps.add(new String[]{"2", "reportfields", UtilString.getResourceString("mi.text.reportdata")});
			if (filters){
			  //Filters
			  steps.add(new String[]{"6", "reportfilters", UtilString.getResourceString("mi.text.reportfilter")});
			}
		   	
		    //Now add related page.  Only if the role has function
			//level in DRILLTHROUGH.
			boolean related = false;
			if (sb.getCurrRole().hasFunction("DRILLTHROUGH")){
			    if (rhb.getRelatedReportsFlag()!=null && rhb.getRelatedReportsFlag())
			    {
			    	related = true;  
			    }
			    if ("DRILLTHROUGH".equals(rhb.getDrillCode())){
			    	related = true;
			    }
			 }
			 if (related){
			    steps.add(new String[]{"4", "reportdrill", UtilString.getResourceString("mi.text.relatedreports")});
			 }
		   	
			  //Add preview page
			 steps.add(new String[]{"5", "reportpreview", UtilString.getResourceString("mi.text.preview")});
			
			  // The Java chain starts at the data page (2), so Back is off there.
			  back   = pageNum == 2 ? false: true;
			  next = pageNum == 5 ? false: true;
			  close  = true;
		}
	   else if ("JASPER".equals(rhb.getActionFamilyCode())){
		
		  //Jasper wizard chain
		  steps.add(new String[]{"9", "MIReportJasper", UtilString.getResourceString("mi.text.jasperreport")});
		   
		  //Add preview page
		  steps.add(new String[]{"5", "reportpreview", UtilString.getResourceString("mi.text.preview")});
		   
		  // Jasper, BIRT and SSRS all use step number 9 for their first page and differ only in
		  // action and label. So for all three, page 9 hides Back.
		  back   = pageNum == 9 ? false: true;
		  next = pageNum == 5 ? false: true;
		  close  = true;
	   }
	   else if ("MDX".equals(rhb.getActionFamilyCode())){
		  	
		  	//MDX wizard chain
		  	steps.add(new String[]{"8", "MIReportMDX", UtilString.getResourceString("mi.text.reportmdx")});
		   	
		  	//Add preview page
		  	steps.add(new String[]{"5", "reportpreview", UtilString.getResourceString("mi.text.preview")});
		   
		   	// The MDX chain starts at page 8, then goes straight to preview.
		   	back   = pageNum == 8 ? false: true;
		   	next   = pageNum == 5 ? false: true;
			close  = true;
		   	
	   }
	   else if ("BIRT".equals(rhb.getActionFamilyCode())){
		   
	   
		  //BIRT wizard chain
		  steps.add(new String[]{"9", "MIReportBIRT", UtilString.getResourceString("mi.text.birtreport")});
		   
		  //Add preview page
		  steps.add(new String[]{"5", "reportpreview", UtilString.getResourceString("mi.text.preview")});
		   
		  back   = pageNum == 9 ? false: true;
		  next = pageNum == 5 ? false: true;
		  close  = true;
	   }
	   else if ("SSRS".equals(rhb.getActionFamilyCode())){
		   
	   	 
	 	  
	 	  //SSRS wizard chain
	 	  steps.add(new String[]{"9", "MIReportSSRS", UtilString.getResourceString("mi.text.ssrsreport")});
	 	   
	 	  //Add preview page
	 	  steps.add(new String[]{"5", "reportpreview", UtilString.getResourceString("mi.text.preview")});
	 	   
	 	  back   = pageNum == 9 ? false: true;
	 	  next = pageNum == 5 ? false: true;
	 	  close  = true;
	    }	   
	   else if ("EXCEL".equals(rhb.getActionFamilyCode())){
		//Excel wizard chain
			steps.add(new String[]{"2", "reportfields", UtilString.getResourceString("mi.text.reportdata")});
			// The Excel chain repeats the Java chain: data, then optional filters, then optional
			// related reports, then preview.
			if (filters){
			  //Filters
			  steps.add(new String[]{"6", "reportfilters", UtilString.getResourceString("mi.text.reportfilter")});
			}
		   	
		    //Now add related page.  Only if the role has function
			//level in DRILLTHROUGH.
			boolean related = false;
			if (sb.getCurrRole().hasFunction("DRILLTHROUGH")){
			    if (rhb.getRelatedReportsFlag()!=null && rhb.getRelatedReportsFlag())
			    {
			    	related = true;  
			    }
			    if ("DRILLTHROUGH".equals(rhb.getDrillCode())){
			    	related = true;
			    }
			 }
			 if (related){
			    steps.add(new String[]{"4", "reportdrill", UtilString.getResourceString("mi.text.relatedreports")});
			 }
		   	
			  //Add preview page
			 steps.add(new String[]{"5", "reportpreview", UtilString.getResourceString("mi.text.preview")});
			
			
			  back   = pageNum == 2 ? false: true;
			  next = pageNum == 5 ? false: true;
			  close  = true;
	   }
	   
	}
	   
	// Markup output starts here. Everything above only fills steps, the four flags and the filter
	// decision.
	out.write("\n<div class=\"toolbarOuter\">\n" +
      "<div class=\"toolbar\" style=\"padding-left:30px; padding-top: 0px;\">\n");
	// Only page 1 sets cancel, so the Cancel image appears only on the initialise page.
	if (cancel){
	out.write("\n" +
      "   <img class=\"navBar\" id=\"wiz_close\" onclick=\"on_submit('cancel');\" border=\"0\" src=\"images/step_cancel_off.png\" alt=\"");
      // Each message helper returns true when its tag asks to skip the rest of the page. Returning
      // at once stops the output, and the finally block still releases the page context.
      if (_jspx_meth_bean_005fmessage_005f0(_jspx_page_context))
        return;
      out.write("\" onmouseover=\"MM_swapImage('wiz_close', '', 'images/step_cancel_on.png');\" onmouseout=\"MM_swapImgRestore()\" />\n" +
      "   ");
	}
	out.write("\n" +
      "   \n" +
      "   ");
   
   // An active Back image is shown when back is set. Otherwise an inert image with no click
   // handler is shown only when there is more than one step. Page 1 has a single step, so it shows
   // no Back image at all.
   if (back){
      out.write("\n" +
      "   <img class=\"navBar\" id=\"navBack\" onclick=\"on_submit('back')\" onmouseout=\"MM_swapImgRestore()\" onmouseover=\"MM_swapImage('navBack', '', 'images/step_left_on.png',1)\" border=\"0\" src=\"images/step_left_off.png\" alt=\"");
      if (_jspx_meth_bean_005fmessage_005f1(_jspx_page_context))
        return;
      out.write("\"/>\n" +
      "   ");
   }
   else if (steps.size() > 1){
      out.write("\n" +
      "       <img class=\"navBar\" style=\"cursor:auto\" id=\"navBack\" src=\"images/step_left_off.png\" alt=\"");
      if (_jspx_meth_bean_005fmessage_005f2(_jspx_page_context))
        return;
      out.write("\"/>\n" +
      "   ");
   }
   // Next has no inert placeholder, so on preview the Next image is simply left out.
   if (next){
	  out.write("\n" +
      "   <img class=\"navBar\" border=\"0\" onclick=\"on_submit('next')\" id=\"navNext\" src=\"images/step_right_off.png\" onmouseout=\"MM_swapImgRestore()\" onmouseover=\"MM_swapImage('navNext', '', 'images/step_right_on.png',1)\" alt=\"");
      if (_jspx_meth_bean_005fmessage_005f3(_jspx_page_context))
        return;
      out.write("\"/>\n" +
      "   ");
   }
   
     	
   
   String[] s = null;
   String thisStepDescription = "";
   // The full step strip, the Close button and the current-step description are written only away
   // from page 1. Page 1 falls to the else branch below, which writes just the description span.
   if (pageNum != 1){
     	
        // Finds the current step by comparing the raw page string with each step's number. For
        // example, a Java chain with filters and no related step gives steps 2, 6, 5, so page 6
        // matches index 1 and the text is "<step text> 2. <filter label>". If nothing matches, the
        // description stays empty.
        for (int i=0; i < steps.size(); i++){
            s = (String[])steps.get(i);
            if (strPageNum.equals(s[0])){
                //Add page description
                thisStepDescription = UtilString.getResourceString(request, "mi.text.step") + " " + (i+1) + ". " + s[2];
            }	
        }
        for (int i=0; i < steps.size(); i++){
            s = (String[])steps.get(i);
            boolean showlink = !"1".equals(s[0]);
            if (showlink){
      // Hovering over a step swaps in its "on" image and shows its number and label in the
      // description span. Moving away restores the image and puts back the current step's
      // description. Clicking submits the step's action name.
      out.write("\n" +
      "\n" +
      "   \t  <img class=\"navBar\" onmouseout=\"MM_swapImgRestore(); ReplaceTextOnLayer('wiz_");
      out.print(prefix);
      out.write("_stepDescSpan', '");
      out.print(thisStepDescription.trim());
      out.write("');\" onMouseOver=\"MM_swapImage('wiz_");
      out.print(prefix);
      out.write("_step");
      out.print(i+1);
      // Image files are chosen by position in the list, not by page number. In the Java chain, the
      // preview step (page 5) therefore uses step3 images when filters apply and step2 images when
      // they don't.
      out.write("', '', 'images/step");
      out.print(i+1);
      out.write("on.png', 1); ReplaceTextOnLayer('wiz_");
      out.print(prefix);
      out.write("_stepDescSpan', 'Step ");
      out.print(i+1);
      out.write('.');
      out.write(' ');
      out.print(s[2]);
      out.write("');\" onclick=\"javascript:on_submit('");
      out.print(s[1]);
      out.write("');\" name=\"wiz_");
      out.print(prefix);
      out.write("_step");
      out.print(i+1);
      out.write("\" border=\"0\" src=\"images/step");
      out.print(i+1);
      // Only the step whose number equals the page parameter uses the "on" image, so every other
      // step shows its "off" image until it is hovered.
      out.print(strPageNum.equals(s[0]) ? "on" : "off");
      out.write(".png\" alt=\"");
      out.print(s[2]);
      out.write("\" />\n" +
      "\n" +
      "   \t");
            }
            else{
      out.write("\n" +
      "       <img class=\"navBar\" name=\"wiz_");
      out.print(prefix);
      out.write("_step");
      out.print(i+1);
      out.write("\" border=\"0\" src=\"images/step");
      out.print(i+1);
      out.write("on.png\" alt=\"");
      out.print(s[2]);
      out.write("\"/>\n" +
      "   \t");
            }
      out.write("\n" +
      "   ");
      
            }
        
      out.write("\n" +
      "   ");
   
        // Close is set on every chain except page 1 and an unknown family code. Clicking it
        // submits "reportentry", and hovering it shows the close label in the description span.
        if (close){
      out.write("\n" +
      "   <img class=\"navBar\" id=\"wiz_close\" border=\"0\" src=\"images/step_close_off.png\" alt=\"");
      if (_jspx_meth_bean_005fmessage_005f4(_jspx_page_context))
        return;
      out.write("\" onmouseover=\"MM_swapImage('wiz_close', '', 'images/step_close_on.png'); ReplaceTextOnLayer('wiz_");
      out.print(prefix);
      out.write("_stepDescSpan', '");
      if (_jspx_meth_bean_005fmessage_005f5(_jspx_page_context))
        return;
      out.write("');\" onmouseout=\"MM_swapImgRestore();ReplaceTextOnLayer('wiz_");
      out.print(prefix);
      out.write("_stepDescSpan', '");
      out.print(thisStepDescription.trim());
      out.write("');\" onclick=\"on_submit('reportentry');\" />\n" +
      "   ");
   
      }
   
      // This span is the target of every ReplaceTextOnLayer call above. Its id uses the same
      // prefix, so those calls and the span must keep matching ids.
      out.write("\n" +
      "   <span class=\"navBar i4bodytext\" id=\"wiz_");
      out.print(prefix);
      out.write("_stepDescSpan\" >");
      out.print(thisStepDescription.trim());
      out.write("</span>\n" +
      "   ");
                    }
      else{
      // On page 1 the list holds exactly the initialise step, so index 0 is always present here
      // and the span shows that step's label.
      out.write("\n" +
      "   <span class=\"navBar i4bodytext\" id=\"wiz_");
      out.print(prefix);
      out.write("_stepDescSpan\" >");
      out.print(((String[])steps.get(0))[2].trim());
      out.write("</span>\n" +
      "   ");
   } 
      out.write(" \n" +
      "   </div>\n" +
      "</div>\n" +
      "\n" +
      "\n" +
      "\n");

      out.write("\n" +
      "\n" +
      "<!-- End report process wizard -->\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Any other error first discards buffered output,
      // so no half-written toolbar is sent, and then goes to the page context's exception
      // handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, on a skip and on failure, so the page context is always handed back to
      // the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Borrows a MessageTag from the pool and writes the text for the key "mi.text.cancel" through
   * the page's writer. The handler goes back to the pool on both paths. A true result means the
   * tag's end returned SKIP_PAGE, and the caller must stop rendering.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f0 = (org.apache.struts.taglib.bean.MessageTag) _005fbean_005fmessage_005fkey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f0.setParent(null);
    _jspx_th_bean_005fmessage_005f0.setKey("mi.text.cancel");
    _jspx_th_bean_005fmessage_005f0.doStartTag();
    if (_jspx_th_bean_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f0);
      return true;
    }
    _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f0);
    return false;
  }

  /**
   * Writes the "mi.text.back" text that fills the alt attribute of the active Back image. The pool
   * and return handling are the same as in the cancel helper.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f1 = (org.apache.struts.taglib.bean.MessageTag) _005fbean_005fmessage_005fkey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f1.setParent(null);
    _jspx_th_bean_005fmessage_005f1.setKey("mi.text.back");
    _jspx_th_bean_005fmessage_005f1.doStartTag();
    if (_jspx_th_bean_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f1);
      return true;
    }
    _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f1);
    return false;
  }

  /**
   * Same key as the helper above, used as the alt text of the inert Back placeholder.
   */
  private boolean _jspx_meth_bean_005fmessage_005f2(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f2 = (org.apache.struts.taglib.bean.MessageTag) _005fbean_005fmessage_005fkey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f2.setParent(null);
    _jspx_th_bean_005fmessage_005f2.setKey("mi.text.back");
    _jspx_th_bean_005fmessage_005f2.doStartTag();
    if (_jspx_th_bean_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f2);
      return true;
    }
    _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f2);
    return false;
  }

  /**
   * Writes the "mi.text.next" text for the Next image's alt attribute.
   */
  private boolean _jspx_meth_bean_005fmessage_005f3(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f3 = (org.apache.struts.taglib.bean.MessageTag) _005fbean_005fmessage_005fkey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f3.setParent(null);
    _jspx_th_bean_005fmessage_005f3.setKey("mi.text.next");
    _jspx_th_bean_005fmessage_005f3.doStartTag();
    if (_jspx_th_bean_005fmessage_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f3);
      return true;
    }
    _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f3);
    return false;
  }

  /**
   * Writes the "mi.text.cancel" key into the alt attribute of the Close image that follows the
   * step strip.
   */
  private boolean _jspx_meth_bean_005fmessage_005f4(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f4 = (org.apache.struts.taglib.bean.MessageTag) _005fbean_005fmessage_005fkey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f4.setParent(null);
    _jspx_th_bean_005fmessage_005f4.setKey("mi.text.cancel");
    _jspx_th_bean_005fmessage_005f4.doStartTag();
    if (_jspx_th_bean_005fmessage_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f4);
      return true;
    }
    _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f4);
    return false;
  }

  /**
   * Writes the "mi.text.close" text inside the Close image's mouseover script, as the string
   * placed in the description span.
   */
  private boolean _jspx_meth_bean_005fmessage_005f5(javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_005fmessage_005f5 = (org.apache.struts.taglib.bean.MessageTag) _005fbean_005fmessage_005fkey_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_bean_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_bean_005fmessage_005f5.setParent(null);
    _jspx_th_bean_005fmessage_005f5.setKey("mi.text.close");
    _jspx_th_bean_005fmessage_005f5.doStartTag();
    if (_jspx_th_bean_005fmessage_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f5);
      return true;
    }
    _005fbean_005fmessage_005fkey_nobody.reuse(_jspx_th_bean_005fmessage_005f5);
    return false;
  }
}
