/*
 * Renders the report-summary sidebar as an HTML fragment. It writes localized section headings,
 * Preview and Settings links, one button for the primary metric, one per dimension and one per
 * secondary metric, and "add" links for each section. _jspInit creates three tag handler pools
 * before any request. _jspService borrows ListButtonTag and Struts MessageTag handlers from those
 * pools for each use and returns them, and _jspDestroy releases the pools. On each request the
 * page reads the ReportSummary from the form held in the session, and it marks a button as
 * selected when that button's entity id equals the id of the summary's current entity.
 */
package com.brinorix.jsp.includes.reportSummary;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.reportsummary.ReportSummary;
import com.brinorix.mi.reportsummary.ReportSummaryEntityInterface;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.web.form.MIForm;

import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Extends HttpJspBase, so the container calls _jspInit once, _jspService for every request and
 * _jspDestroy at shutdown. The tag pools are instance state that all requests to this servlet
 * share.
 */
public final class ReportSummarySidebar_jsp extends HttpJspBase implements JspSourceDependent {
  
  /**
   * Exposed through JspSourceDependent.getDependants. No code in this class assigns it, so
   * getDependants returns whatever the static field holds.
   */
  private static java.util.List _jspx_dependants;

  /**
   * Pool of Struts MessageTag handlers that have only the key attribute set. All nine
   * _jspx_meth_fmt_message_N helpers borrow from this pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_fmt_message_key;
  /**
   * Pool of ListButtonTag handlers that are set up without a sequence. Only the primary-metric
   * button uses it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_nobody;
  /**
   * Pool of ListButtonTag handlers that also get a sequence. The dimension loop and the
   * secondary-metric loop share it, so a handler reused from it always has the same set of setters
   * called.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_sequence_nobody;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before _jspService, because every tag use calls get() on these pools. Each pool is
   * built from this servlet's ServletConfig.
   */
  public void _jspInit() {
    _jspx_tagPool_fmt_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_sequence_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool. After this, no request may call get() on them.
   */
  public void _jspDestroy() {
    _jspx_tagPool_fmt_message_key.release();
    _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_nobody.release();
    _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_sequence_nobody.release();
  }

  /**
   * Writes the whole sidebar for one request into the page context's writer. Each early return
   * happens when a tag asks to skip the rest of the page, and the finally block still releases the
   * context in that case.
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
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. Because a session is required, the session read below is not null.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      // The results of these two calls are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // These newlines come from the page source and stay in the output before the sidebar markup.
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
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");

	// If either session attribute is missing, form is null and form.getRwb() throws a
	// NullPointerException. The catch block below passes it to handlePageException, and the buffer
	// is cleared first.
	SessionBean sb = (SessionBean) session.getAttribute("SessionData");
	MIForm form = (MIForm) session.getAttribute("MIForm");
	TranslationCache tc = TranslationCache.getInstance(sb);
	ReportWrapperBean rwb = form.getRwb();
	ReportSummary summary = rwb.getReportSummary();
	// True only when there is a current entity and its id is not null. The selected checks below
	// depend on this flag, because they call equals on that id.
	boolean updating = (summary.getCurrentEntity() != null && summary.getCurrentEntity().getEntityId() != null) ? true : false;

      out.write("\n");
      out.write("<div class=\"report-summary-sidebar\">\n");
      out.write("\t<div class=\"sidebar-heading\">\n");
      out.write("\t\t<div class=\"sidebar-padded-text\">");
      // Each message helper returns true when its tag ended with SKIP_PAGE. Returning here stops
      // the page with the rest of the sidebar unwritten.
      if (_jspx_meth_fmt_message_0(_jspx_page_context))
        return;
      out.write("</div>\n");
      out.write("\t</div>\n");
      out.write("\t<div class=\"sidebar-group\">\n");
      // These links call the client-side ReportSummary.changeSummaryPage with a fixed page name.
      // No server-side state is involved.
      out.write("\t\t<div class=\"sidebar-link\"><a href=\"javascript:ReportSummary.changeSummaryPage('Preview')\">");
      if (_jspx_meth_fmt_message_1(_jspx_page_context))
        return;
      out.write("</a></div>\n");
      out.write("\t\t<div class=\"sidebar-link\"><a href=\"javascript:ReportSummary.changeSummaryPage('Settings')\">");
      if (_jspx_meth_fmt_message_2(_jspx_page_context))
        return;
      out.write("</a></div>\n");
      out.write("\t</div>\n");
      out.write("\t<div class=\"sidebar-heading\">\n");
      out.write("\t\t<div class=\"sidebar-padded-text\">");
      if (_jspx_meth_fmt_message_3(_jspx_page_context))
        return;
      out.write("</div>\n");
      out.write("\t</div>\n");
      out.write("\t<div class=\"sidebar-group\">\n");

				// With a primary metric, one edit button is shown. Without one, only the "+ set
				// up" link is shown.
				if (summary.getPrimaryMetric() != null)
				{
					boolean selected = false;
					
					if (updating)
					{
						// Example: current entity id "42" and primary metric id "42" give selected
						// = true. Any other current id leaves the button unselected.
						selected = summary.getCurrentEntity().getEntityId().equals(summary.getPrimaryMetric().getEntityId());
					}

					// The display title's selected value is passed as the third argument to the
					// TranslationCache lookup, together with the report's publish UUID and the
					// metric's entity id. The lookup's result becomes the button title.
					String title = summary.getPrimaryMetric().getDisplayTitle().getSelectedValue();
					
					title = tc.getReportSummaryPrimaryTitle(rwb.getReportHeader().getPublishUUID(), 
							summary.getPrimaryMetric().getEntityId(), title);

	
			out.write("\n");
			out.write("\t\t\t");
			//  app:listButton
			com.brinorix.tag.ListButtonTag _jspx_th_hof_listbutton_0 = (com.brinorix.tag.ListButtonTag) _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_nobody.get(com.brinorix.tag.ListButtonTag.class);
			_jspx_th_hof_listbutton_0.setPageContext(_jspx_page_context);
			_jspx_th_hof_listbutton_0.setParent(null);
			_jspx_th_hof_listbutton_0.setType("blue");
			_jspx_th_hof_listbutton_0.setStyleId("primary");
			_jspx_th_hof_listbutton_0.setTitle(title);
			_jspx_th_hof_listbutton_0.setOnclick("javascript:ReportSummary.editPrimaryMetric('primary')");
			// Every list button on this page uses the same width of 185.
			_jspx_th_hof_listbutton_0.setWidth(new java.lang.Integer(185));
			_jspx_th_hof_listbutton_0.setSelected(selected);
			// The primary metric button is always locked, while the list buttons below are locked
			// only when their list holds a single entry.
			_jspx_th_hof_listbutton_0.setLocked(true);
			_jspx_th_hof_listbutton_0.doStartTag();
			// The handler goes back to the pool before returning, so a SKIP_PAGE does not leak it.
			if (_jspx_th_hof_listbutton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_nobody.reuse(_jspx_th_hof_listbutton_0);
				return;
			}
			_jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_nobody.reuse(_jspx_th_hof_listbutton_0);
			out.write('\n');

				} 
				else
				{

			out.write("\n");
			// Calls editPrimaryMetric with no argument, unlike the button above, which passes
			// 'primary'.
			out.write("\t\t\t<div class=\"sidebar-minilink\"><a href=\"javascript:ReportSummary.editPrimaryMetric()\">+ ");
			if (_jspx_meth_fmt_message_4(_jspx_page_context))
				return;
			out.write("</a></div>\n");

				}

			
      out.write("\n");
      out.write("\t</div>\n");
      out.write("\t<div class=\"sidebar-heading\">\n");
      out.write("\t\t<div class=\"sidebar-padded-text\">");
      if (_jspx_meth_fmt_message_5(_jspx_page_context))
        return;
      out.write("</div>\n");
      out.write("\t</div>\n");
      out.write("\t<div class=\"sidebar-group\">\n");

				// The buttons follow the iteration order of the dimensions map's values. An empty
				// map writes no buttons, but the add link below is still shown.
				if (summary.getDimensions().size() > 0)
				{
					Iterator<ReportSummaryEntityInterface> i = summary.getDimensions().values().iterator();
				
					while (i.hasNext())
					{
						ReportSummaryEntityInterface entity = i.next();
						// Example: entity id 7 gives the element id "dimension-7", and sequence 3
						// gives "javascript:ReportSummary.editDimension(3)".
						String id = new StringBuilder("dimension-").append(entity.getEntityId()).toString();
						String onclick = new StringBuilder("javascript:ReportSummary.editDimension(").append(entity.getSequence()).append(")").toString();
						String title = entity.getDisplayTitle().getSelectedValue();
						// Dimension titles use the dimension lookup of the TranslationCache, with
						// the same publish UUID as the other lookups and this entity's id.
						title = tc.getReportSummaryDimensionTitle(rwb.getReportHeader().getPublishUUID(), 
									entity.getEntityId(), title);
						// Example: with one dimension its button is locked, and with two or more
						// no dimension button is locked. The value is the same on every pass,
						// because only the map size matters.
						boolean locked = ((summary.getDimensions().size() <= 1) ? true : false);
						boolean selected = false;

						// Matches the current entity against this dimension's id. At most the
						// entries that share that id are marked.
						if (updating)
						{
							selected = summary.getCurrentEntity().getEntityId().equals(entity.getEntityId());
						}

		
      out.write("\n");
      out.write("\t\t\t\t");
      //  app:listButton
      com.brinorix.tag.ListButtonTag _jspx_th_hof_listbutton_1 = (com.brinorix.tag.ListButtonTag) _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_sequence_nobody.get(com.brinorix.tag.ListButtonTag.class);
      _jspx_th_hof_listbutton_1.setPageContext(_jspx_page_context);
      _jspx_th_hof_listbutton_1.setParent(null);
      // Dimension buttons are yellow, while the primary and secondary metric buttons are blue.
      _jspx_th_hof_listbutton_1.setType("yellow");
      _jspx_th_hof_listbutton_1.setStyleId(id);
      _jspx_th_hof_listbutton_1.setTitle(title);
      _jspx_th_hof_listbutton_1.setOnclick(onclick);
      _jspx_th_hof_listbutton_1.setWidth(new java.lang.Integer(185));
      _jspx_th_hof_listbutton_1.setSelected(selected);
      // The same sequence value that goes into the onclick call is also given to the tag.
      _jspx_th_hof_listbutton_1.setSequence(entity.getSequence());
      _jspx_th_hof_listbutton_1.setLocked(locked);
      _jspx_th_hof_listbutton_1.doStartTag();
      if (_jspx_th_hof_listbutton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_sequence_nobody.reuse(_jspx_th_hof_listbutton_1);
        return;
      }
      _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_sequence_nobody.reuse(_jspx_th_hof_listbutton_1);
      out.write('\n');

					}
				}

			
      out.write("\n");
      // The add-dimension link is written whatever the number of dimensions.
      out.write("\t\t<div class=\"sidebar-minilink\"><a href=\"javascript:ReportSummary.addDimension()\">+ ");
      if (_jspx_meth_fmt_message_6(_jspx_page_context))
        return;
      out.write("</a></div>\n");
      out.write("\t</div>\n");
      out.write("\t<div class=\"sidebar-heading\">\n");
      out.write("\t\t<div class=\"sidebar-padded-text\">");
      if (_jspx_meth_fmt_message_7(_jspx_page_context))
        return;
      out.write("</div>\n");
      out.write("\t</div>\n");
      out.write("\t<div class=\"sidebar-group\">\n");

				// Follows the same pattern as the dimension loop, using the secondary-metrics map
				// and the secondary-metric title lookup.
				if (summary.getSecondaryMetrics().size() > 0)
				{
					Iterator<ReportSummaryEntityInterface> i = summary.getSecondaryMetrics().values().iterator();
					
					while (i.hasNext())
					{
						ReportSummaryEntityInterface entity = i.next();
						// Example: entity id 12 and sequence 2 give "secondaryMetric-12" and
						// "javascript:ReportSummary.editSecondaryMetric(2)".
						String id = new StringBuilder("secondaryMetric-").append(entity.getEntityId()).toString();
						String onclick = new StringBuilder("javascript:ReportSummary.editSecondaryMetric(").append(entity.getSequence()).append(")").toString();
						String title = entity.getDisplayTitle().getSelectedValue();
						title = tc.getReportSummarySecondardyMetricTitle(rwb.getReportHeader().getPublishUUID(), 
								entity.getEntityId(), title);
						// Example: a single secondary metric is locked, and with two or more none
						// is locked.
						boolean locked = ((summary.getSecondaryMetrics().size() <= 1) ? true : false);
						boolean selected = false;

						// As with dimensions, nothing is selected unless the current entity has an
						// id.
						if (updating)
						{
							selected = summary.getCurrentEntity().getEntityId().equals(entity.getEntityId());
						}

		
      out.write("\n");
      out.write("\t\t\t\t");
      //  app:listButton
      com.brinorix.tag.ListButtonTag _jspx_th_hof_listbutton_2 = (com.brinorix.tag.ListButtonTag) _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_sequence_nobody.get(com.brinorix.tag.ListButtonTag.class);
      _jspx_th_hof_listbutton_2.setPageContext(_jspx_page_context);
      _jspx_th_hof_listbutton_2.setParent(null);
      _jspx_th_hof_listbutton_2.setType("blue");
      _jspx_th_hof_listbutton_2.setStyleId(id);
      _jspx_th_hof_listbutton_2.setTitle(title);
      _jspx_th_hof_listbutton_2.setOnclick(onclick);
      _jspx_th_hof_listbutton_2.setWidth(new java.lang.Integer(185));
      _jspx_th_hof_listbutton_2.setSelected(selected);
      _jspx_th_hof_listbutton_2.setSequence(entity.getSequence());
      _jspx_th_hof_listbutton_2.setLocked(locked);
      _jspx_th_hof_listbutton_2.doStartTag();
      if (_jspx_th_hof_listbutton_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_sequence_nobody.reuse(_jspx_th_hof_listbutton_2);
        return;
      }
      // Returned here so the next iteration can take the same handler back from the pool.
      _jspx_tagPool_hof_listbutton_width_type_title_styleId_selected_onclick_locked_sequence_nobody.reuse(_jspx_th_hof_listbutton_2);
      out.write('\n');

					}
				}

			
      out.write("\n");
      // The add-secondary-metric link is always written, even when no secondary metrics exist.
      out.write("\t\t<div class=\"sidebar-minilink\"><a href=\"javascript:ReportSummary.addSecondaryMetric()\">+ ");
      if (_jspx_meth_fmt_message_8(_jspx_page_context))
        return;
      out.write("</a></div>\n");
      out.write("\t</div>\n");
      out.write("</div>");
    } catch (Throwable t) {
      // A SkipPageException passes through without handling. Any other throwable clears the
      // buffered output and is handed to handlePageException, which the page context does only if
      // it was created.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing is done only when the writer is buffered, so partial sidebar markup is thrown
        // away instead of being sent before the error output.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context obtained above is
      // always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized text for one message key through a pooled Struts MessageTag. It returns
   * true when the tag ended with SKIP_PAGE, and the caller must then stop writing the page.
   */
  private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
          throws Throwable {
    // The writer returned here is not used, because the tag writes through the page context it is
    // given.
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent(null);
    _jspx_th_fmt_message_0.setKey("mi.text.general");
    _jspx_th_fmt_message_0.doStartTag();
    // The handler goes back to the pool on both outcomes before the result is returned.
    if (_jspx_th_fmt_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Works the same way as _jspx_meth_fmt_message_0, but supplies the text of the Preview link.
   */
  private boolean _jspx_meth_fmt_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent(null);
    _jspx_th_fmt_message_1.setKey("mi.text.preview");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Supplies the text of the Settings link, with the same borrow, run and reuse steps.
   */
  private boolean _jspx_meth_fmt_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(null);
    _jspx_th_fmt_message_2.setKey("mi.text.settings");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Supplies the heading above the primary metric group.
   */
  private boolean _jspx_meth_fmt_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent(null);
    _jspx_th_fmt_message_3.setKey("mi.text.reportsummary.primarymetric");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Supplies the text after "+ " in the link shown when no primary metric exists.
   */
  private boolean _jspx_meth_fmt_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent(null);
    _jspx_th_fmt_message_4.setKey("mi.text.reportsummary.setupprimarymetric");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Supplies the heading above the dimensions group.
   */
  private boolean _jspx_meth_fmt_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent(null);
    _jspx_th_fmt_message_5.setKey("mi.text.dimensions");
    _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Supplies the text of the add-dimension link, which is written after any dimension buttons.
   */
  private boolean _jspx_meth_fmt_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent(null);
    _jspx_th_fmt_message_6.setKey("mi.text.reportsummary.adddimension");
    _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Supplies the heading above the secondary metrics group.
   */
  private boolean _jspx_meth_fmt_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent(null);
    _jspx_th_fmt_message_7.setKey("mi.text.reportsummary.secondarymetrics");
    _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Supplies the text of the last link in the sidebar, after which _jspService closes the outer
   * div.
   */
  private boolean _jspx_meth_fmt_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_fmt_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.struts.taglib.bean.MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent(null);
    _jspx_th_fmt_message_8.setKey("mi.text.reportsummary.addsecondarymetric");
    _jspx_th_fmt_message_8.doStartTag();
    // A true result here makes _jspService return before the closing div tags are written.
    if (_jspx_th_fmt_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_8);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_8);
    return false;
  }
}
