/*
 * Builds the HTML fragment for a PDF export options panel. It reads the MIForm and SessionData
 * session attributes and the pageOrigin and exportType request parameters. Each option is resolved
 * in layers: a hard default, then an organisation parameter from OrgCache, then a stored PDF
 * format value through getFormatValue. The page writes a table of inputs named "pdfOption|KEY", so
 * a submitted form carries each option under its format key. Every label comes from a Struts
 * MessageTag taken from the pool that _jspInit creates and _jspDestroy releases. If a tag ends
 * with SKIP_PAGE, _jspService stops writing at once.
 */
package com.brinorix.jsp.includes;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportGroupFormatBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIAdminProcess;
import com.brinorix.mi.util.FontObject;
import com.brinorix.mi.util.FontUtil;
import com.brinorix.mi.web.form.DashboardTabForm;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * The container calls _jspInit once before any request, _jspService for each request, and
 * _jspDestroy once at unload; the only instance state shared between requests is the tag handler
 * pool, so everything request-specific stays in locals of _jspService.
 */
public final class PdfOptions_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static List dependants;

/**
 * Returns the stored PDF format value for formatType, or defaultValue when no record exists or its
 * value is null or empty. Example: with no stored PAGESIZE record and defaultValue "A4", the
 * result is "A4"; with a record holding "LETTER", the result is "LETTER". The three branches read
 * different sources. A dashboard tab export reads the tab's report group format and returns
 * getFormatValue. Any other dashboard export reads the popup report wrapper, and a non-dashboard
 * page reads the current report wrapper; those two return getFormatCode. A null form, tab or
 * wrapper ends in a NullPointerException.
 */
private String getFormatValue(MIForm form, boolean dashboard, boolean exportTypeDash, 
			String formatType, String defaultValue){
		
		// exportTypeDash is only consulted inside the dashboard branch, so an exportType of TAB
		// has no effect on a non-dashboard page.
		if(dashboard){
			if(exportTypeDash){
				DashboardTabForm dtf = form.getCurrentTab();
				// The lookup is keyed by the fixed owner type "REPORTGROUP", the tab's group id,
				// the fixed format family "PDF" and the requested formatType; the fourth argument
				// is always passed as null here.
				ReportGroupFormatBean rgfb = dtf.getFormatBean("REPORTGROUP", dtf.getRgb().getGroupId(), "PDF", null, formatType);
				if(rgfb==null){
					return defaultValue;
				}
				// A blank stored value is treated like a missing record, so an empty string saved
				// for an option never overrides the caller's default.
				if(UtilString.isNullOrEmpty(rgfb.getFormatValue())){
					return defaultValue;
				}
				return rgfb.getFormatValue();
			}else{
				// This is the same wrapper _jspService assigns to rwb on a dashboard page, so
				// format values and report metadata agree for a non-tab dashboard export.
				ReportWrapperBean rwb = form.getPopupRwb();
				ReportFormatBean frmb = rwb.getReportFormat("PDF",null,formatType);
				if(frmb==null){
					return defaultValue;
				}
				// Same blank-means-missing rule as the tab branch, applied to the format code.
				if(UtilString.isNullOrEmpty(frmb.getFormatCode())){
					return defaultValue;
				}
				return frmb.getFormatCode();
			}
		}else{
			// Non-dashboard pages read options from the current report wrapper, matching the rwb
			// that _jspService uses for the report header, fields and associates.
			ReportWrapperBean rwb = form.getCurrentRwb();
			ReportFormatBean frmb = rwb.getReportFormat("PDF",null,formatType);
			if(frmb==null){
				return defaultValue;
			}
			if(UtilString.isNullOrEmpty(frmb.getFormatCode())){
				return defaultValue;
			}
			return frmb.getFormatCode();
		}		
	}

  // Escapes a value for use inside a double-quoted HTML attribute
  private static String escapeAttribute(String value) {
    // Every caller in this page passes a non-null value: the fields fetched with a default of ""
    // can only come back as a non-empty stored value or "", and pdfPassword is replaced by ""
    // before use.
    if (value == null) {
      return null;
    }
    // The builder starts at the input length and grows as entities are appended; for example a
    // 6-character input containing one ampersand ends at 10 characters.
    StringBuilder escaped = new StringBuilder(value.length());
    // Each of the five characters is replaced independently, so nothing is escaped twice; e.g.
    // 5"<a&b becomes 5&quot;&lt;a&amp;b.
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '"': escaped.append("&quot;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * A single pool of MessageTag handlers for the keyed bean:message tag, shared by all requests to
   * this servlet; each borrowed handler is returned with reuse on both the normal and the
   * SKIP_PAGE path so the pool does not lose handlers.
   */
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;

  /**
   * Returns the static dependants list unchanged.
   */
  public Object getDependants() {
    return dependants;
  }

  public void _jspInit() {
    // Must run before any request is served, since every label helper and the page-size loop
    // borrow handlers from this pool.
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases every pooled handler; after this the pool must not be used, which the container
    // guarantees by calling it only once requests have stopped.
    _jspx_tagPool_bean_message_key_nobody.release();
  }

  /**
   * Writes the panel top to bottom in one pass: resolve all option values first, then emit the
   * common table (title, warning, page size, orientation, optional CJK font), then the advanced
   * block for report engines other than JASPER, SSRS and BIRT. Any label helper that returns true
   * ends the method early; the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and its writer are obtained, so the UTF-8 charset applies to
      // all text written below.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL is given, a session is required, output is buffered in 8192 characters
      // and the buffer flushes automatically when it fills, so a long page can be partly sent
      // before an error occurs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because the page context was requested with a session, this is never null, and the session
      // attributes below can be read directly.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n ");
      // Both attributes are cast without checks; if MIForm is absent the first use of form throws
      // a NullPointerException, which the catch block passes to handlePageException.
      MIForm form  = (MIForm)session.getAttribute("MIForm");
SessionBean sb = (SessionBean)session.getAttribute("SessionData");
OrgCache oc = OrgCache.getInstance();

String pageOrigin = request.getParameter("pageOrigin");
// The comparison is exact and case-sensitive, so a missing pageOrigin parameter (null) or
// "dashboard" in lower case both yield the non-dashboard behaviour.
boolean dashboard = "DASHBOARD".equals(pageOrigin);
String exportType = request.getParameter("exportType");
boolean exportTypeDash = false;

// exportTypeDash only switches the option source to the tab's group format; it does not change
// which wrapper rwb points to below.
if ("TAB".equals(exportType)) {
	exportTypeDash = true;
}

ReportWrapperBean rwb = null;
// Mirrors the branches of getFormatValue, so for a dashboard tab export the options come from the
// group format while the header, fields and associates still come from the popup wrapper.
if (dashboard){
	rwb = form.getPopupRwb();
} else {
	rwb = form.getCurrentRwb();
}

// The header's action family code decides both the page-size list and whether the advanced block
// is written.
ReportHeaderBean rhb = rwb.getReportHeader();

// Boolean.parseBoolean is true only for "true" in any letter case; a null or any other
// organisation value hides the CJK font row.
boolean changeCjkFont = Boolean.parseBoolean(oc.getOrgParm(sb.getPersonSearchIpOrg(),"CHANGECJKFONT"));
// At most one of the three flags can be true; JASPER or SSRS adds a blank default page-size entry,
// and any of the three suppresses the advanced options block.
boolean jasper = "JASPER".equals(rhb.getActionFamilyCode());
boolean ssrs   = "SSRS".equals(rhb.getActionFamilyCode());
boolean birt   = "BIRT".equals(rhb.getActionFamilyCode());

// May be null when the organisation parameter is unset; it then serves as the default for
// SCALETOFIT, and the later "true".equals checks treat null as unchecked.
String scaleToFit = oc.getOrgParm(sb.getPersonSearchIpOrg(), 
		"PDFDEFAULTSCALETOFIT");

String pageSize = oc.getOrgParm(sb.getPersonSearchIpOrg(), "PDFDEFAULTPAGESIZE");
// Both null and empty fall back to "A4", so pageSize is non-empty before the stored PAGESIZE value
// gets a chance to override it.
if (pageSize == null || "".equals(pageSize)) {
	pageSize = "A4";
}

String orientation = oc.getOrgParm(sb.getPersonSearchIpOrg(),"PDFDEFAULTPAGEORIENTATION");
// Same fallback rule as the page size, giving "PORTRAIT" so that one orientation radio is checked
// when nothing else is configured.
if (orientation == null || "".equals(orientation)) {
	orientation = "PORTRAIT";
}

String cjkFont = "";
String pdfPassword = null;	
// These four flags start false and are switched on only after all option values are known, since
// each depends on one or two of them.
boolean maxSizes = false;
boolean headerFooterSizes = false;
boolean codisplaySizes = false;
boolean securePdf = false;

// Order matters: the organisation default is already in pageSize and is passed as the default, so
// a stored PAGESIZE wins over it. Example: organisation value unset and stored PAGESIZE "LETTER"
// gives "LETTER"; neither set gives "A4".
pageSize = getFormatValue(form, dashboard, exportTypeDash, "PAGESIZE", pageSize);
orientation = getFormatValue(form, dashboard, exportTypeDash, "ORIENTATION", orientation);

// Defaults to "" so the fit-width checkbox is checked only when a stored value is exactly "true".
String fitWidth = getFormatValue(form, dashboard, exportTypeDash, "FITWIDTH", "");

// The encrypted SECUREPASSWORD value is tried first; a plain PASSWORD value is consulted only when
// that yields nothing.
String value = getFormatValue(form, dashboard, exportTypeDash, "SECUREPASSWORD", null);
if (value != null) {
	try{
		// Any exception from decryption is swallowed and treated as no password, which lets the
		// plain PASSWORD lookup below take over.
		pdfPassword = MIAdminProcess.decryptPDFPassword(value );
	}catch(Exception e){
		pdfPassword = null;
	}
}
// Example: with no SECUREPASSWORD record and PASSWORD "abc", pdfPassword becomes "abc"; with
// neither, it stays null until it is turned into "" below.
if (pdfPassword == null) {
	value = getFormatValue(form, dashboard, exportTypeDash, "PASSWORD", null);
	if (value != null) {
		pdfPassword = value;
	}
}

// Page-break options default to "", so their checkboxes start unchecked unless the stored value is
// exactly "true".
String pageBreakSection = getFormatValue(form, dashboard, exportTypeDash, "PAGEBREAKSECTION", "");
String pageBreakCodisplays = getFormatValue(form, dashboard, exportTypeDash, "PAGEBREAKCODISPLAYS", "");

// An empty string means no size is stored; a non-empty value for either dimension later turns on
// the max-size checkbox and reveals both rows.
String maxWidth = getFormatValue(form, dashboard, exportTypeDash, "MAXWIDTH", "");
String maxHeight = getFormatValue(form, dashboard, exportTypeDash, "MAXHEIGHT", "");


// The organisation default replaces the initial "" only when it is non-empty, and a stored CJKFONT
// then overrides both; cjkFont is never null after this.
value = oc.getOrgParm(sb.getPersonSearchIpOrg(), "DEFAULTCJKFONT");
if (value != null && value.length() > 0) {
	cjkFont = value;
}
cjkFont = getFormatValue(form, dashboard, exportTypeDash, "CJKFONT", cjkFont);


// Each size defaults to "" so that emptiness, rather than null, marks an unset value in the flag
// checks below.
String headerSize = getFormatValue(form, dashboard, exportTypeDash, "HEADERSIZE", "");
String footerSize = getFormatValue(form, dashboard, exportTypeDash, "FOOTERSIZE", "");
String codisplayLeft = getFormatValue(form, dashboard, exportTypeDash, "LEFTSIZE", "");
String codisplayRight = getFormatValue(form, dashboard, exportTypeDash, "RIGHTSIZE", "");


// Defaults to "true": with nothing stored, the use-defaults checkbox is checked and the advanced
// options div starts hidden.
String useDefaults = getFormatValue(form, dashboard, exportTypeDash, "USEDEFAULTS", "true");

// IF EXPORT TAG...GET PARMS FROM REPORTGROUPFORMATBEAN INSTEAD...

scaleToFit = getFormatValue(form, dashboard, exportTypeDash, "SCALETOFIT", scaleToFit);

if (cjkFont == null) {
	cjkFont = "";
}
// Turning null into "" keeps the escaped output non-null and makes the securePdf test a plain
// emptiness check.
if (pdfPassword == null) {
	pdfPassword = "";
}

// Each pair shares one flag, so one non-empty member is enough. Example: headerSize "40" and
// footerSize "" give true, which checks the header/footer checkbox and shows both size rows.
if (!"".equals(headerSize) || !"".equals(footerSize)) {
	headerFooterSizes = true;
}

if (!"".equals(maxWidth) || !"".equals(maxHeight)) {
	maxSizes = true;
}

if (!"".equals(codisplayLeft) || !"".equals(codisplayRight)) {
	codisplaySizes = true;
}

// Any non-empty password, decrypted or plain, marks the PDF as secure and shows the password row.
if (!"".equals(pdfPassword)) {
	securePdf = true;
}

// A report definition with more than 50 fields gets a warning link in place of the spacer row, but
// only on a non-dashboard page.
boolean showLargeReportWarning = rwb.getReportDefinition().getFields().size() > 50;

      out.write("\n\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" style=\"padding-left: 20px; padding-top:10px;\">\n        <tr>\n          <td colspan=\"2\" class=\"i4bodytextgrey\" style=\"font-weight:bold;\">");
      // Each label helper returns true only when its tag asked to skip the rest of the page, and
      // the early return stops all further output for this request.
      if (_jspx_meth_bean_message_0(_jspx_page_context))
        return;
      out.write("</td>\n        </tr>\n\n\n\n\t\t");
      // Only one of the two rows is written, so the table keeps the same row count whether or not
      // the warning appears.
      if (showLargeReportWarning && !dashboard) {
      // The link swaps panels by calling the page functions hideDiv on expRptPdfDiv and showDiv on
      // expRptCsvDiv.
      out.write("\n\t\t\t<tr>\n\t\t\t\t<td colspan=\"2\" class=\"i4bodytext\" style=\"padding-top: 10px;\">\n\t\t\t\t\t<a href=\"javascript:hideDiv('expRptPdfDiv'); showDiv('expRptCsvDiv');\">\n\t\t\t\t\t\t");
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t</a>\n\t\t\t\t</td>\n\t        </tr>\n        ");
      } else {
      out.write("\n\t\t\t<tr>\n          \t\t<td colspan=\"2\">&nbsp;</td>\n        \t</tr>\n        ");
      }
      out.write("\n        \n        <tr>\n          <td class=\"i4bodytextgrey\" width=\"100\">");
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextgrey\" width=\"*\">\n            <select name=\"pdfOption|PAGESIZE\" class=\"i4medbox\">\n");

              // Each entry pairs the submitted option value with the message key for its visible
              // text; the first three use explicit width-by-height sizes in inches, and the rest
              // use named sizes.
              List<String[]> al = new ArrayList<String[]>();
              // The blank value, labelled as the default, is offered only for JASPER and SSRS
              // reports and is listed first.
              if (jasper || ssrs)
              {
                al.add(new String[] {"", "mi.text.default"});
              }
              al.add(new String[] {"33.11in 46.81in", "mi.text.a0"});     
              al.add(new String[] {"23.39in 33.11in", "mi.text.a1"});     
              al.add(new String[] {"16.54in 23.39in", "mi.text.a2"});     
              al.add(new String[] {"A3", "mi.text.a3"});     
              al.add(new String[] {"A4", "mi.text.a4"});     
              al.add(new String[] {"A5", "mi.text.a5"});     
              al.add(new String[] {"B4", "mi.text.b4"});     
              al.add(new String[] {"B5", "mi.text.b5"});     
              al.add(new String[] {"LEGAL", "mi.text.legal"});     
              al.add(new String[] {"LETTER", "mi.text.letter"});     
              
              // An option is selected only on an exact match with pageSize, so a stored size
              // outside this list leaves no option selected.
              for (String[] sarr : al) {
            
            
      out.write("\n              <option value=\"");
      // Every value printed here is one of the literals added to the list above.
      out.print(sarr[0]);
      out.write('"');
      out.write(' ');
      out.print(sarr[0].equals(pageSize) ? "selected=\"selected\"" : "");
      out.write(">\n              \t");
      // Done inline rather than through a helper because the key changes on every pass; the
      // handler is reset to this page context with no parent tag before use.
      MessageTag messageTag = (MessageTag)_jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey(sarr[1]);
      messageTag.doStartTag();
      // On SKIP_PAGE the handler goes back to the pool before returning, matching the label
      // helpers; otherwise it is returned at the end of each iteration.
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_bean_message_key_nobody.reuse(messageTag);
        return;
      }
      _jspx_tagPool_bean_message_key_nobody.reuse(messageTag);
      out.write("\n              </option>\n");
 }
      out.write("\n            </select>\n          </td>\n        </tr>\n        <tr>\n          <td class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_4(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextgrey\">\n            <input type=\"radio\" name=\"pdfOption|ORIENTATION\" value=\"PORTRAIT\" id=\"orientationRadP\" ");
      // Each radio is checked on an exact match, so an orientation that is neither PORTRAIT nor
      // LANDSCAPE leaves both unchecked.
      out.print("PORTRAIT".equals(orientation) ? "checked=\"checked\"" : "");
      out.write(" />\n            <label for=\"orientationRadP\">");
      if (_jspx_meth_bean_message_5(_jspx_page_context))
        return;
      out.write("</label>\n            <input type=\"radio\" name=\"pdfOption|ORIENTATION\" value=\"LANDSCAPE\" id=\"orientationRadL\" ");
      out.print("LANDSCAPE".equals(orientation) ? "checked=\"checked\"" : "");
      out.write(" />\n            <label for=\"orientationRadL\">");
      if (_jspx_meth_bean_message_6(_jspx_page_context))
        return;
      out.write("</label>\n          </td>\n        </tr>\n        ");
      // The font row is written only when the organisation enables CJK font changes, so a stored
      // CJKFONT has no visible control otherwise.
      if (changeCjkFont) {
      out.write("\n        <tr>\n          <td class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_7(_jspx_page_context))
        return;
      // The empty-value option represents no CJK font; it is not marked selected, so it shows by
      // default when cjkFont matches nothing else.
      out.write(":</td>\n          <td class=\"i4bodytextgrey\">\n\n            <select name=\"pdfOption|CJKFONT\" class=\"i4med2box\">\n            \n            \t<option value=\"\">");
      if (_jspx_meth_bean_message_8(_jspx_page_context))
        return;
      out.write("</option>\n            \t<option value=\"DEFAULT\"");
      // DEFAULT is selected only when the resolved cjkFont is exactly that string.
      out.print("DEFAULT".equals(cjkFont) ? " selected=\"selected\"" : "");
      out.write('>');
      if (_jspx_meth_bean_message_9(_jspx_page_context))
        return;
      out.write("</option>\n\t\t\t");

				List<String> fontNames = new ArrayList<String>();
				// The font utility provides a map from a language key to the fonts listed for it.
				FontUtil fontUtil = FontUtil.getInstance();
				Map<String,List<FontObject>> fontDisplayMap = fontUtil.getFontDisplayMap();
				// The keys are copied into a list and sorted, so language groups appear in String
				// natural order regardless of the map's own iteration order.
				List<String> fontLanguages = new ArrayList<String>(fontDisplayMap.keySet());
				
				Collections.sort( fontLanguages );
				for(String key : fontLanguages){
				
      // Each language becomes a disabled option that acts as a group heading and cannot be chosen,
      // followed by its fonts.
      out.write("\n\n\t\t\t\t\t<option value=\"");
      out.print(key);
      out.write("\" disabled> ");
      out.print(key);
      out.write("</option>\n\t\t\t\t\t");
 
						// Fonts are listed in the order the map's list holds them for that
						// language.
						for(FontObject font : fontDisplayMap.get(key)) {
							
      out.write("\n\t\t\t\t\t\t<option value=\"");
      out.print(font.getFontName());
      out.write('"');
      // cjkFont is non-null here, so equals is safe to call; the font whose name matches exactly
      // is marked selected.
      out.print(cjkFont.equals(font.getFontName()) ? " selected=\"selected\"" : "");
      out.write('>');
      out.write(' ');
      out.print(font.getFontDisplayName());
      out.write("</option>\n\t\t\t\t");

						}
					}
				
      out.write("\n            </select>\n          </td>\n        </tr>        \n");
 }
      out.write("\n        </table>\n");
      // Reports from any of the three named engines get only the common options above; all
      // remaining controls are written just for other reports.
      if (!jasper && !ssrs && !birt) {
      out.write("\n\t\t\n\t\t<table style=\"padding-left: 20px; padding-top:10px;\">\n\t\t<tr>\n          <td class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_10(_jspx_page_context))
        return;
      // The checkbox submits "true" when checked and nothing when unchecked; clicking it calls
      // optionToggle with the advancedPdfOptions id.
      out.write(":</td>\n          <td class=\"i4bodytextgrey\">\n            <input type=\"checkbox\" name=\"pdfOption|USEDEFAULTS\" value=\"true\" id=\"useDefaultChk\" ");
      out.print("true".equals(useDefaults) ? "checked=\"checked\"" : "");
      out.write(" \n            \tonclick=\"optionToggle('advancedPdfOptions', ['advancedPdfOptions']);\"/>\n            <label for=\"useDefaultChk\">");
      if (_jspx_meth_bean_message_11(_jspx_page_context))
        return;
      out.write("</label>\n          </td>\n        </tr> \n\t\t</table>\n\t\t\n\t\t<div style=\"");
      // The div is visible only when USEDEFAULTS is exactly "false"; any other value, such as
      // "yes", leaves the checkbox unchecked and the div hidden.
      out.print("false".equals(useDefaults) ? "" : "display:none;");
      out.write("\" id=\"advancedPdfOptions\">\t\t\n\t\t<table style=\"width: 100%\">\n\t\t\n\t\t<tr><td colspan=\"2\"><hr class=\"greyHorizontalRule\" /></td></tr>\n\t\t<tr>\n          <td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_12(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextgrey\">\n            <input type=\"checkbox\" name=\"pdfOption|SCALETOFIT\" value=\"true\" id=\"scaleToFitChk\" ");
      // Scale-to-fit and fit-width are linked: when scale-to-fit is checked, both the fit-width
      // separator and its row start hidden, and clicking the checkbox calls optionToggle on those
      // two rows.
      out.print("true".equals(scaleToFit) ? "checked=\"checked\"" : "");
      out.write(" \n            \tonclick=\"optionToggle('fitWidthRow', ['fitWidthLine', 'fitWidthRow']);\"/>\n            <label for=\"scaleToFitChk\">");
      if (_jspx_meth_bean_message_13(_jspx_page_context))
        return;
      out.write("</label>\n          </td>\n        </tr> \n        \n\t\t<tr id=\"fitWidthLine\" style=");
      // The same "true" test drives the separator and the row, so they always start in the same
      // visibility state.
      out.print("true".equals(scaleToFit) ? "display:none;" : "");
      out.write("><td colspan=\"2\"><hr class=\"greyHorizontalRule\" /></td></tr>\n\t\t<tr id=\"fitWidthRow\" style=");
      out.print("true".equals(scaleToFit) ? "display:none;" : "");
      out.write(">\n          <td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_14(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextgrey\">\n            <input type=\"checkbox\" name=\"pdfOption|FITWIDTH\" value=\"true\" id=\"fitWidthChk\" ");
      // Checked only when the stored FITWIDTH value is exactly "true"; the row keeps this state
      // even while hidden.
      out.print("true".equals(fitWidth) ? "checked=\"checked\"" : "");
      out.write(" />\n            <label for=\"fitWidthChk\">");
      if (_jspx_meth_bean_message_15(_jspx_page_context))
        return;
      out.write("</label>\n          </td>\n        </tr> \n\t\t<tr><td colspan=\"2\"><hr class=\"greyHorizontalRule\" /></td></tr>\n\t\t\n\t\t<tr>\n          <td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_16(_jspx_page_context))
        return;
      out.write(":</td>\n          <td class=\"i4bodytextgrey\">\n            <input type=\"checkbox\" name=\"pdfOption|PAGEBREAKSECTION\" value=\"true\" id=\"pageBreakSectionChk\" ");
      // Reflects the stored PAGEBREAKSECTION value, with "" from the lookup default leaving it
      // unchecked.
      out.print("true".equals(pageBreakSection) ? "checked=\"checked\"" : "");
      out.write(" />\n            <label for=\"pageBreakSectionChk\">");
      if (_jspx_meth_bean_message_17(_jspx_page_context))
        return;
      out.write("</label>\n          </td>\n        </tr> \n\t\t<tr><td colspan=\"2\"><hr class=\"greyHorizontalRule\" /></td></tr>\n\t\t\n\t\t<tr>\n          <td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">\n          \t");
      // The page-break-codisplays option gets a different label on a dashboard page than on a
      // report page; the field name stays the same.
      if (dashboard) {
      out.write("\n          \t\t");
      if (_jspx_meth_bean_message_18(_jspx_page_context))
        return;
      out.write(":\n          \t");
      } else {
      out.write("\n          \t\t");
      if (_jspx_meth_bean_message_19(_jspx_page_context))
        return;
      out.write(":\n          \t");
      }
      out.write("\n          </td>\n          <td class=\"i4bodytextgrey\">\n            <input type=\"checkbox\" name=\"pdfOption|PAGEBREAKCODISPLAYS\" value=\"true\" id=\"pageBreakCodisplayChk\" ");
      // Reflects the stored PAGEBREAKCODISPLAYS value under the same exact-"true" rule.
      out.print("true".equals(pageBreakCodisplays) ? "checked=\"checked\"" : "");
      out.write(" />\n            <label for=\"pageBreakCodisplayChk\">");
      if (_jspx_meth_bean_message_20(_jspx_page_context))
        return;
      out.write("</label>\n          </td>\n        </tr> \n\t\t<tr><td colspan=\"2\"><hr class=\"greyHorizontalRule\" /></td></tr>\n\t\t\n\t\t\n        <tr>\n          <td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_21(_jspx_page_context))
        return;
      // This checkbox has no name, so the browser does not submit it; only the password text field
      // below carries the value, under the SECUREPASSWORD key.
      out.write(": </td>\n          <td class=\"i4bodytextgrey\">\n            <input onclick=\"optionToggle('pdfPasswordRow', ['pdfPasswordRow'], ['passwordPdf']);\" \n            \ttype=\"checkbox\" \n            \tvalue=\"true\" id=\"securePdfChk\" ");
      // Checked whenever a password was resolved, so the toggle and the password row start in the
      // same state.
      out.print(securePdf ? "checked=\"checked\"" : "");
      out.write(" />\n            <label for=\"securePdfChk\">");
      if (_jspx_meth_bean_message_22(_jspx_page_context))
        return;
      out.write("</label>\n          </td>\n        </tr>\n        \n        <tr ");
      // The password row is hidden unless a password was resolved above.
      out.print(securePdf ? "" : "style=\"display:none;\"");
      out.write(" id=\"pdfPasswordRow\">\n\t\t\t<td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_23(_jspx_page_context))
        return;
      out.write(": </td>\n\t\t\t<td class=\"i4bodytextgrey\">\n            \t<input type=\"text\" name=\"pdfOption|SECUREPASSWORD\" id=\"passwordPdf\" value=\"");
      // The resolved password is written into the value attribute, escaped for the double-quoted
      // attribute.
      out.print(escapeAttribute(pdfPassword));
      out.write("\" />\n            </td>\n        </tr>\n\t\t<tr><td colspan=\"2\"><hr class=\"greyHorizontalRule\" /></td></tr>\n\t\t<tr>\n          <td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_24(_jspx_page_context))
        return;
      // Like the secure checkbox, this one is unnamed and only toggles the visibility of the two
      // size rows; the width and height fields carry the values.
      out.write(": </td>\n          <td class=\"i4bodytextgrey\">\n            <input onclick=\"optionToggle('pdfMaxWidthImageRow', ['pdfMaxWidthImageRow', 'pdfMaxHeightImageRow'], ['pdfOptionMAXWIDTH', 'pdfOptionMAXHEIGHT']);\" \n            \ttype=\"checkbox\" value=\"true\" id=\"pdfMaxImageChk\" ");
      out.print(maxSizes ? "checked=\"checked\"" : "");
      out.write(" />\n            <label for=\"pdfMaxImageChk\">");
      if (_jspx_meth_bean_message_25(_jspx_page_context))
        return;
      out.write("</label>\n          </td>\n        </tr>\n        \n        <tr ");
      out.print(maxSizes ? "" : "style=\"display:none;\"");
      out.write(" id=\"pdfMaxWidthImageRow\">\n\t\t\t<td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_26(_jspx_page_context))
        return;
      out.write(": </td>\n         \t <td class=\"i4bodytextgrey\">\n            <input class=\"i4shortbox\" type=\"text\" id=\"pdfOptionMAXWIDTH\" name=\"pdfOption|MAXWIDTH\" value=\"");
      // Escaped because a stored width is free text and is placed inside a double-quoted
      // attribute.
      out.print(escapeAttribute(maxWidth));
      out.write("\" />");
      if (_jspx_meth_bean_message_27(_jspx_page_context))
        return;
      out.write("\n            </td>\n        </tr>\n\t\t<tr ");
      out.print(maxSizes ? "" : "style=\"display:none;\"");
      out.write(" id=\"pdfMaxHeightImageRow\">\n\t\t\t<td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_28(_jspx_page_context))
        return;
      out.write(": </td>\n         \t <td class=\"i4bodytextgrey\">\n            <input class=\"i4shortbox\" type=\"text\" id=\"pdfOptionMAXHEIGHT\" name=\"pdfOption|MAXHEIGHT\" value=\"");
      // Escaped for the same reason as the width value.
      out.print(escapeAttribute(maxHeight));
      out.write("\" />");
      if (_jspx_meth_bean_message_29(_jspx_page_context))
        return;
      out.write("\n            </td>\n        </tr>\n        <tr><td colspan=\"2\"><hr class=\"greyHorizontalRule\" /></td></tr>\n\t\t<tr>\n          <td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_30(_jspx_page_context))
        return;
      out.write(": </td>\n          <td class=\"i4bodytextgrey\">\n            <input onclick=\"optionToggle('pdfHeaderSizeRow', ['pdfHeaderSizeRow', 'pdfFooterSizeRow'], ['pdfOptionHEADERSIZE', 'pdfOptionFOOTERSIZE']);\" \n            \ttype=\"checkbox\" value=\"true\" id=\"pdfHeaderFooterSizes\" ");
      // Checked when either header or footer size is stored, matching the visibility of both rows
      // below.
      out.print(headerFooterSizes ? "checked=\"checked\"" : "");
      out.write(" />\n            <label for=\"pdfHeaderFooterSizes\">");
      if (_jspx_meth_bean_message_31(_jspx_page_context))
        return;
      out.write("</label>\n          </td>\n        </tr>\n        \n\t\t<tr ");
      out.print(headerFooterSizes ? "" : "style=\"display:none;\"");
      out.write(" id=\"pdfHeaderSizeRow\">\n\t\t\t<td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_32(_jspx_page_context))
        return;
      out.write(": </td>\n         \t <td class=\"i4bodytextgrey\">\n            <input class=\"i4shortbox\" type=\"text\" id=\"pdfOptionHEADERSIZE\" name=\"pdfOption|HEADERSIZE\" value=\"");
      // Written escaped; an empty value leaves the field blank.
      out.print(escapeAttribute(headerSize));
      out.write("\" />");
      if (_jspx_meth_bean_message_33(_jspx_page_context))
        return;
      out.write("\n            </td>\n        </tr>\n\t\t<tr ");
      out.print(headerFooterSizes ? "" : "style=\"display:none;\"");
      out.write(" id=\"pdfFooterSizeRow\">\n\t\t\t<td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_34(_jspx_page_context))
        return;
      out.write(": </td>\n         \t <td class=\"i4bodytextgrey\">\n            <input class=\"i4shortbox\" type=\"text\" id=\"pdfOptionFOOTERSIZE\" name=\"pdfOption|FOOTERSIZE\" value=\"");
      // Written escaped, like the header size.
      out.print(escapeAttribute(footerSize));
      out.write("\" />");
      if (_jspx_meth_bean_message_35(_jspx_page_context))
        return;
      out.write("\n            </td>\n        </tr>\n        \n\t\t\n        \n        ");

        	// The codisplay width rows appear only if the report has at least one associate whose
        	// relationship type is CODISPLAY or CODISPLAYFILTER and whose placement is RIGHT.
        	// Example: a list holding only a LEFT codisplay leaves the flag false and writes no
        	// rows. The loop stops at the first match.
        	boolean rightCodsiplay = false;
        	for (ReportAssociateBean rab : rwb.getRabList()) {
        		if (("CODISPLAY".equals(rab.getRltshpTypeCode()) || "CODISPLAYFILTER".equals(rab.getRltshpTypeCode())) && "RIGHT".equals(rab.getPlacementCode())) {
        			rightCodsiplay = true;
        			break;
        		}
        	}
        	if (rightCodsiplay) {
        
      out.write("\n        <tr><td colspan=\"2\"><hr class=\"greyHorizontalRule\" /></td></tr>\n\t\t<tr>\n          <td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_36(_jspx_page_context))
        return;
      out.write(": </td>\n          <td class=\"i4bodytextgrey\">\n            <input onclick=\"optionToggle('pdfCodisplayLeftRow', ['pdfCodisplayLeftRow', 'pdfCodisplayRightRow'], ['pdfOptionLEFTSIZE', 'pdfOptionRIGHTSIZE']);\" \n            \ttype=\"checkbox\" value=\"true\" id=\"pdfCodisplaySizes\" ");
      // Checked when either left or right size is stored; without a right-placed codisplay the
      // stored values are not shown at all.
      out.print(codisplaySizes ? "checked=\"checked\"" : "");
      out.write(" />\n            <label for=\"pdfCodisplaySizes\">");
      if (_jspx_meth_bean_message_37(_jspx_page_context))
        return;
      out.write("</label>\n          </td>\n        </tr>\n        \n\t\t<tr ");
      out.print(codisplaySizes ? "" : "style=\"display:none;\"");
      out.write(" id=\"pdfCodisplayLeftRow\">\n\t\t\t<td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_38(_jspx_page_context))
        return;
      out.write(": </td>\n         \t <td class=\"i4bodytextgrey\">\n            <input class=\"i4shortbox\" type=\"text\" id=\"pdfOptionLEFTSIZE\" name=\"pdfOption|LEFTSIZE\" value=\"");
      out.print(escapeAttribute(codisplayLeft));
      // These two sizes are labelled with a literal percent sign, unlike the pixel unit label used
      // for the image and header/footer sizes.
      out.write("\" />%\n            </td>\n        </tr>\n\t\t<tr ");
      out.print(codisplaySizes ? "" : "style=\"display:none;\"");
      out.write(" id=\"pdfCodisplayRightRow\">\n\t\t\t<td style=\"padding-left: 20px;\" class=\"i4bodytextgrey\">");
      if (_jspx_meth_bean_message_39(_jspx_page_context))
        return;
      out.write(": </td>\n         \t <td class=\"i4bodytextgrey\">\n            <input class=\"i4shortbox\" type=\"text\" id=\"pdfOptionRIGHTSIZE\" name=\"pdfOption|RIGHTSIZE\" value=\"");
      // Escaped like the other free-text sizes.
      out.print(escapeAttribute(codisplayRight));
      out.write("\" />%\n            </td>\n        </tr>\n        ");
}
      // Closes the advanced table and div; this is still inside the block for engines other than
      // JASPER, SSRS and BIRT.
      out.write("\n\t</table>\n\t</div>\n\t");
 }
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means a tag ended the page on purpose, so it is ignored; any other
      // throwable is reported through the page context.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output that has not been flushed yet so the error response is not mixed with
        // part of the panel; output already flushed by the 8192-character buffer has been sent and
        // stays.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, so each page context
      // taken from the factory is given back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the panel title. Each label helper follows one pattern: borrow a MessageTag from the
   * shared pool, attach it to the page context as a top-level tag, set its key and run start and
   * end. It returns true only if the end tag reports SKIP_PAGE. The helpers differ only in the key
   * they set.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mi.text.pdfoptionstitle");
    _jspx_th_bean_message_0.doStartTag();
    // The handler must go back to the pool before returning true, or the pool would lose it.
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
      return true;
    }
    // Normal path: the handler is returned to the pool and false tells the caller to keep writing.
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the text of the large-report warning link, used only on non-dashboard pages with more
   * than 50 fields.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mi.text.pdf.long.report");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Writes the label for the page size select.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mi.text.pagesize");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the label for the orientation radio pair.
   */
  private boolean _jspx_meth_bean_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mi.text.orientation");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Writes the label beside the PORTRAIT radio.
   */
  private boolean _jspx_meth_bean_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mi.text.portrait");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes the label beside the LANDSCAPE radio.
   */
  private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mi.text.landscape");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Writes the CJK font row label, reached only when the organisation enables CJK font changes.
   */
  private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mi.text.use.cjk.font");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the text of the empty-value CJK font option.
   */
  private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mi.text.none");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Writes the text of the DEFAULT CJK font option.
   */
  private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mi.text.default");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Writes the label for the use-defaults checkbox at the top of the advanced block.
   */
  private boolean _jspx_meth_bean_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_10 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mi.text.pdf.use.defaults");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Writes the text beside the use-defaults checkbox; the same key is used by several other
   * checkbox helpers below.
   */
  private boolean _jspx_meth_bean_message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_11 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent(null);
    _jspx_th_bean_message_11.setKey("mi.text.yes");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Writes the scale-to-fit row label.
   */
  private boolean _jspx_meth_bean_message_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_12 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent(null);
    _jspx_th_bean_message_12.setKey("mi.text.pdf.shrinktofit");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Writes the text beside the scale-to-fit checkbox.
   */
  private boolean _jspx_meth_bean_message_13(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_13 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent(null);
    _jspx_th_bean_message_13.setKey("mi.text.yes");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Writes the label of the fit-width row, which is hidden while scale-to-fit is checked.
   */
  private boolean _jspx_meth_bean_message_14(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_14 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent(null);
    _jspx_th_bean_message_14.setKey("mi.text.pdf.scale.images");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Writes the text beside the fit-width checkbox.
   */
  private boolean _jspx_meth_bean_message_15(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_15 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent(null);
    _jspx_th_bean_message_15.setKey("mi.text.yes");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Writes the label for the section page-break checkbox.
   */
  private boolean _jspx_meth_bean_message_16(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_16 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent(null);
    _jspx_th_bean_message_16.setKey("mi.text.pdf.page.break");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_16);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Writes the text beside the section page-break checkbox.
   */
  private boolean _jspx_meth_bean_message_17(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_17 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent(null);
    _jspx_th_bean_message_17.setKey("mi.text.yes");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_17);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Writes the codisplay page-break label used on dashboard pages.
   */
  private boolean _jspx_meth_bean_message_18(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_18 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent(null);
    _jspx_th_bean_message_18.setKey("mi.text.pdf.page.break.dashboard");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_18);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Writes the codisplay page-break label used on report pages.
   */
  private boolean _jspx_meth_bean_message_19(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_19 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent(null);
    _jspx_th_bean_message_19.setKey("mi.text.pdf.page.break.codisplay");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_19);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Writes the text beside the codisplay page-break checkbox.
   */
  private boolean _jspx_meth_bean_message_20(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_20 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent(null);
    _jspx_th_bean_message_20.setKey("mi.text.yes");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Writes the label for the secure-PDF checkbox.
   */
  private boolean _jspx_meth_bean_message_21(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_21 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent(null);
    _jspx_th_bean_message_21.setKey("mi.text.pdf.secure");
    _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_21);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Writes the text beside the secure-PDF checkbox.
   */
  private boolean _jspx_meth_bean_message_22(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_22 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent(null);
    _jspx_th_bean_message_22.setKey("mi.text.yes");
    _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_22);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_22);
    return false;
  }

  /**
   * Writes the label of the password row.
   */
  private boolean _jspx_meth_bean_message_23(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_23 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_23.setParent(null);
    _jspx_th_bean_message_23.setKey("mi.text.pdf.password");
    _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_23);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_23);
    return false;
  }

  /**
   * Writes the label for the max image size checkbox.
   */
  private boolean _jspx_meth_bean_message_24(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_24 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_24.setParent(null);
    _jspx_th_bean_message_24.setKey("mi.text.pdf.define.max.size");
    _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_24);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * Writes the text beside the max image size checkbox.
   */
  private boolean _jspx_meth_bean_message_25(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_25 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_25.setParent(null);
    _jspx_th_bean_message_25.setKey("mi.text.yes");
    _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_25);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_25);
    return false;
  }

  /**
   * Writes the label of the max width row.
   */
  private boolean _jspx_meth_bean_message_26(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_26 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_26.setParent(null);
    _jspx_th_bean_message_26.setKey("mi.text.pdf.max.width");
    _jspx_th_bean_message_26.doStartTag();
    if (_jspx_th_bean_message_26.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_26);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_26);
    return false;
  }

  /**
   * Writes the unit text after the max width field; the same key follows the height, header and
   * footer fields.
   */
  private boolean _jspx_meth_bean_message_27(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_27 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_27.setParent(null);
    _jspx_th_bean_message_27.setKey("mi.text.pixelcode");
    _jspx_th_bean_message_27.doStartTag();
    if (_jspx_th_bean_message_27.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_27);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_27);
    return false;
  }

  /**
   * Writes the label of the max height row.
   */
  private boolean _jspx_meth_bean_message_28(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_28 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_28.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_28.setParent(null);
    _jspx_th_bean_message_28.setKey("mi.text.pdf.max.height");
    _jspx_th_bean_message_28.doStartTag();
    if (_jspx_th_bean_message_28.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_28);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_28);
    return false;
  }

  /**
   * Writes the unit text after the max height field.
   */
  private boolean _jspx_meth_bean_message_29(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_29 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_29.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_29.setParent(null);
    _jspx_th_bean_message_29.setKey("mi.text.pixelcode");
    _jspx_th_bean_message_29.doStartTag();
    if (_jspx_th_bean_message_29.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_29);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_29);
    return false;
  }

  /**
   * Writes the label for the header and footer size checkbox.
   */
  private boolean _jspx_meth_bean_message_30(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_30 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_30.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_30.setParent(null);
    _jspx_th_bean_message_30.setKey("mi.text.pdf.define.header.footer.size");
    _jspx_th_bean_message_30.doStartTag();
    if (_jspx_th_bean_message_30.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_30);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_30);
    return false;
  }

  /**
   * Writes the text beside the header and footer size checkbox.
   */
  private boolean _jspx_meth_bean_message_31(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_31 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_31.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_31.setParent(null);
    _jspx_th_bean_message_31.setKey("mi.text.yes");
    _jspx_th_bean_message_31.doStartTag();
    if (_jspx_th_bean_message_31.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_31);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_31);
    return false;
  }

  /**
   * Writes the label of the header size row.
   */
  private boolean _jspx_meth_bean_message_32(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_32 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_32.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_32.setParent(null);
    _jspx_th_bean_message_32.setKey("mi.text.pdf.header.size");
    _jspx_th_bean_message_32.doStartTag();
    if (_jspx_th_bean_message_32.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_32);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_32);
    return false;
  }

  /**
   * Writes the unit text after the header size field.
   */
  private boolean _jspx_meth_bean_message_33(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_33 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_33.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_33.setParent(null);
    _jspx_th_bean_message_33.setKey("mi.text.pixelcode");
    _jspx_th_bean_message_33.doStartTag();
    if (_jspx_th_bean_message_33.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_33);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_33);
    return false;
  }

  /**
   * Writes the label of the footer size row.
   */
  private boolean _jspx_meth_bean_message_34(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_34 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_34.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_34.setParent(null);
    _jspx_th_bean_message_34.setKey("mi.text.pdf.footer.size");
    _jspx_th_bean_message_34.doStartTag();
    if (_jspx_th_bean_message_34.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_34);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_34);
    return false;
  }

  /**
   * Writes the unit text after the footer size field.
   */
  private boolean _jspx_meth_bean_message_35(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_35 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_35.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_35.setParent(null);
    _jspx_th_bean_message_35.setKey("mi.text.pixelcode");
    _jspx_th_bean_message_35.doStartTag();
    if (_jspx_th_bean_message_35.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_35);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_35);
    return false;
  }

  /**
   * Writes the label for the codisplay width checkbox, reached only when a right-placed codisplay
   * exists.
   */
  private boolean _jspx_meth_bean_message_36(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_36 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_36.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_36.setParent(null);
    _jspx_th_bean_message_36.setKey("mi.text.pdf.define.codisplay.width");
    _jspx_th_bean_message_36.doStartTag();
    if (_jspx_th_bean_message_36.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_36);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_36);
    return false;
  }

  /**
   * Writes the text beside the codisplay width checkbox.
   */
  private boolean _jspx_meth_bean_message_37(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_37 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_37.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_37.setParent(null);
    _jspx_th_bean_message_37.setKey("mi.text.yes");
    _jspx_th_bean_message_37.doStartTag();
    if (_jspx_th_bean_message_37.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_37);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_37);
    return false;
  }

  /**
   * Writes the label of the left codisplay width row, whose field is followed by a literal percent
   * sign.
   */
  private boolean _jspx_meth_bean_message_38(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_38 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_38.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_38.setParent(null);
    _jspx_th_bean_message_38.setKey("mi.text.pdf.codisplay.left");
    _jspx_th_bean_message_38.doStartTag();
    if (_jspx_th_bean_message_38.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_38);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_38);
    return false;
  }

  /**
   * Writes the label of the right codisplay width row; like every helper, it returns the handler
   * to the pool on both paths.
   */
  private boolean _jspx_meth_bean_message_39(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_39 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_39.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_39.setParent(null);
    _jspx_th_bean_message_39.setKey("mi.text.pdf.codisplay.right");
    _jspx_th_bean_message_39.doStartTag();
    if (_jspx_th_bean_message_39.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_39);
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_39);
    return false;
  }
}
