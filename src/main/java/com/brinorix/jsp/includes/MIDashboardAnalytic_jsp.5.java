package com.brinorix.jsp.includes;
import com.brinorix.tag.ButtonTag;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.OptionsTag;

/**
 * Each method renders one custom tag and returns true when that tag's doEndTag answers SKIP_PAGE.
 * The caller must then stop writing the rest of the page.
 */
public final class MIDashboardAnalytic_jsp extends HttpJspBase implements JspSourceDependent {

  /**
   * A pooled handler is only handed back to a tag that uses the same attribute set. Each pool
   * therefore matches one combination of tag and attributes, and handlers are never shared across
   * pools.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005foptions_0026_005fproperty_005flabelProperty_005fcollection_005fnobody;
  /**
   * The highlighted button sets one more attribute than the plain buttons, so it draws from its
   * own pool. Moving it to the other pool would hand back handlers that may still carry highlight
   * state.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody;

  /**
   * This renders the message for its key as a top-level tag, with no enclosing tag.
   */
  private boolean _jspx_meth_bean_005fmessage_005f27(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    // The page context and parent must be set before any attribute and before doStartTag. The tag
    // reads both while it runs.
    msgTag.setPageContext(pageContext);
    // A null parent marks this tag as not nested, so it cannot find any enclosing tag through
    // getParent.
    msgTag.setParent(null);
    msgTag.setKey("mi.text.dashboard.link.slider.msg");
    msgTag.doStartTag();
    // The start tag's result is ignored because this tag has no body. Only the end tag can ask
    // that the rest of the page be skipped.
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      // The handler goes back to its pool on both paths. If a return skipped this, the handler
      // would leak from the pool and a new one would be built on the next request.
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  /**
   * This is the same as the top-level message, except the tag is nested under parent0. That is the
   * tag whose body holds it.
   */
  private boolean _jspx_meth_bean_005fmessage_005f29(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    // The cast assumes parent0 is a classic Tag. A SimpleTag parent would throw ClassCastException
    // here.
    msgTag.setParent((Tag) parent0);
    msgTag.setKey("mi.text.select");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  private boolean _jspx_meth_html_005foptions_005f0(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    // This writes one option per element of the bean collection named FIELDS. The option value
    // comes from fieldId and the visible text from columnHeading.
    OptionsTag h_optionstag = (OptionsTag) _005fjspx_005ftagPool_005fhtml_005foptions_0026_005fproperty_005flabelProperty_005fcollection_005fnobody.get(OptionsTag.class);
    h_optionstag.setPageContext(pageContext);
    h_optionstag.setParent((Tag) parent0);
    // FIELDS is a name that is looked up at render time, not the collection itself. It must be in
    // scope before this tag runs.
    h_optionstag.setCollection("FIELDS");
    h_optionstag.setProperty("fieldId");
    h_optionstag.setLabelProperty("columnHeading");
    h_optionstag.doStartTag();
    if (h_optionstag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fhtml_005foptions_0026_005fproperty_005flabelProperty_005fcollection_005fnobody.reuse(h_optionstag);
      return true;
    }
    _005fjspx_005ftagPool_005fhtml_005foptions_0026_005fproperty_005flabelProperty_005fcollection_005fnobody.reuse(h_optionstag);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f30(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent((Tag) parent0);
    msgTag.setKey("mi.text.select");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f31(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    // The handler variable names differ between methods, but the lifecycle is the same in each.
    MessageTag msgTag1 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag1.setPageContext(pageContext);
    msgTag1.setParent((Tag) parent0);
    msgTag1.setKey("mi.text.select");
    msgTag1.doStartTag();
    if (msgTag1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag1);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag1);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f32(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent(null);
    msgTag.setKey("mi.text.dateslider");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f33(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent((Tag) parent0);
    msgTag.setKey("mi.text.select");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f34(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent(null);
    msgTag.setKey("mi.text.brushing");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f35(JspTag parent0, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag_2 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag_2.setPageContext(pageContext);
    msgTag_2.setParent((Tag) parent0);
    msgTag_2.setKey("mi.text.select");
    msgTag_2.doStartTag();
    if (msgTag_2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag_2);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag_2);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f36(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent(null);
    msgTag.setKey("mi.text.dashboard.nofilters.msg");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f37(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag msgTag = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    msgTag.setPageContext(pageContext);
    msgTag.setParent(null);
    msgTag.setKey("mi.text.linkedreportresultdata.invalid.circular");
    msgTag.doStartTag();
    if (msgTag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(msgTag);
    return false;
  }

  /**
   * This is the save button. Its onclick passes the action name 'saveAnalyticLink' to
   * updateDashboardEditPanel in the browser.
   */
  private boolean _jspx_meth_app_005fbutton_005f2(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ButtonTag appbuttonhightag = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.get(ButtonTag.class);
    appbuttonhightag.setPageContext(pageContext);
    appbuttonhightag.setParent(null);
    appbuttonhightag.setKey("mi.text.save");
    appbuttonhightag.setStyleId("saveAnalyticButton");
    appbuttonhightag.setOnclick("updateDashboardEditPanel('saveAnalyticLink');");
    // Highlight is the only setting that sets this button apart from the clear and cancel buttons.
    appbuttonhightag.setHighlight(true);
    appbuttonhightag.doStartTag();
    if (appbuttonhightag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.reuse(appbuttonhightag);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.reuse(appbuttonhightag);
    return false;
  }

  /**
   * This is the clear button. It calls resetAnalyticLinks and reuses the pool for plain buttons.
   */
  private boolean _jspx_meth_app_005fbutton_005f3(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ButtonTag appbuttontag = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
    appbuttontag.setPageContext(pageContext);
    appbuttontag.setParent(null);
    appbuttontag.setKey("mi.text.clear");
    appbuttontag.setStyleId("resetAnalyticLinksButtons");
    appbuttontag.setOnclick("resetAnalyticLinks();");
    appbuttontag.doStartTag();
    if (appbuttontag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(appbuttontag);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(appbuttontag);
    return false;
  }

  /**
   * This is the cancel button. It passes 'closeAnalyticChildReport' to the same
   * updateDashboardEditPanel call that the save button uses.
   */
  private boolean _jspx_meth_app_005fbutton_005f4(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ButtonTag appbuttontag = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
    appbuttontag.setPageContext(pageContext);
    appbuttontag.setParent(null);
    appbuttontag.setKey("mi.text.cancel");
    appbuttontag.setStyleId("closeAnalyticChildReportButton");
    appbuttontag.setOnclick("updateDashboardEditPanel('closeAnalyticChildReport');");
    appbuttontag.doStartTag();
    if (appbuttontag.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(appbuttontag);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(appbuttontag);
    return false;
  }
}
