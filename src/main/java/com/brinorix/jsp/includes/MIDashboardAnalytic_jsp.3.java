package com.brinorix.jsp.includes;
import com.brinorix.tag.ButtonTag;
import com.brinorix.tag.ToggleInputTag;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * Writes the analytic dashboard setup panel: its OK and Close buttons, its labels by message key,
 * and the brushing toggle. Each helper writes one top-level tag and returns true only when that
 * tag's doEndTag returns SKIP_PAGE; the caller must then stop writing the page.
 */
public final class MIDashboardAnalytic_jsp extends HttpJspBase
        implements JspSourceDependent {
  /**
   * A pool lends handlers only to tags that set the same attributes. OK and Close need separate
   * pools because only OK sets highlight, so a handler reused from OK could keep a highlight value
   * Close never overwrites.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody;
  /**
   * Holds com.brinorix.tag.MessageTag handlers. The struts MessageTag pool below must not serve this
   * tag, because get(...) is cast to the class each caller expects.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fnobody;
  /**
   * Every struts bean message below sets only key, so they can all share this one pool.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody;

  /**
   * OK button, highlighted, with element id dashboardEditPanelOk. A click runs
   * acceptedDashboardAnalyticSetup() in the browser.
   */
  private boolean _jspx_meth_app_005fbutton_005f0(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ButtonTag okButton = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.get(ButtonTag.class);
    okButton.setPageContext(pageContext);
    // No enclosing tag, so the parent is null.
    okButton.setParent(null);
    okButton.setKey("mi.text.ok");
    okButton.setHighlight(true);
    okButton.setStyleId("dashboardEditPanelOk");
    okButton.setOnclick("acceptedDashboardAnalyticSetup()");
    // The result of doStartTag is ignored, so no body is ever evaluated for this tag.
    okButton.doStartTag();
    // The handler goes back to the pool on both branches, before returning. If doStartTag or
    // doEndTag throws, it is never returned to the pool.
    if (okButton.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.reuse(okButton);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fhighlight_005fnobody.reuse(okButton);
    return false;
  }

  /**
   * Close button, with no highlight, so it draws its handler from the pool without highlight. A
   * click runs refreshDashboardTab().
   */
  private boolean _jspx_meth_app_005fbutton_005f1(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ButtonTag closeButton = (ButtonTag) _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.get(ButtonTag.class);
    closeButton.setPageContext(pageContext);
    closeButton.setParent(null);
    closeButton.setKey("mi.text.close");
    closeButton.setStyleId("dashboardEditPanelCancel");
    closeButton.setOnclick("refreshDashboardTab()");
    closeButton.doStartTag();
    if (closeButton.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(closeButton);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fbutton_0026_005fstyleId_005fonclick_005fkey_005fnobody.reuse(closeButton);
    return false;
  }

  /**
   * Title label for the setup panel. It uses the product's own MessageTag, which shares a simple
   * name with the imported struts tag. That is why the class is written out in full and has a pool
   * of its own.
   */
  private boolean _jspx_meth_app_005fmessage_005f0(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    com.brinorix.tag.MessageTag setupMessage = (com.brinorix.tag.MessageTag) _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fnobody
        .get(com.brinorix.tag.MessageTag.class);
    setupMessage.setPageContext(pageContext);
    setupMessage.setParent(null);
    setupMessage.setKey("mi.text.analytical.dashboard.setup");
    setupMessage.doStartTag();
    if (setupMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fnobody.reuse(setupMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005fmessage_0026_005fkey_005fnobody.reuse(setupMessage);
    return false;
  }

  /**
   * The bean message helpers from here on differ only in the key they set. Each one writes the
   * localized text for that key with the struts MessageTag.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag reportsMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    reportsMessage.setPageContext(pageContext);
    reportsMessage.setParent(null);
    reportsMessage.setKey("mi.text.dashboard.reports");
    reportsMessage.doStartTag();
    if (reportsMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(reportsMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(reportsMessage);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag noReportsMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    noReportsMessage.setPageContext(pageContext);
    noReportsMessage.setParent(null);
    noReportsMessage.setKey("mi.text.dashboard.noreports.msg");
    noReportsMessage.doStartTag();
    if (noReportsMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(noReportsMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(noReportsMessage);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f3(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag filterDisplayMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    filterDisplayMessage.setPageContext(pageContext);
    filterDisplayMessage.setParent(null);
    filterDisplayMessage.setKey("mi.text.filter.display");
    filterDisplayMessage.doStartTag();
    if (filterDisplayMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(filterDisplayMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(filterDisplayMessage);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f4(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag noFiltersMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    noFiltersMessage.setPageContext(pageContext);
    noFiltersMessage.setParent(null);
    noFiltersMessage.setKey("mi.text.nofiltersfound");
    noFiltersMessage.doStartTag();
    if (noFiltersMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(noFiltersMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(noFiltersMessage);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f5(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag drillMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    drillMessage.setPageContext(pageContext);
    drillMessage.setParent(null);
    drillMessage.setKey("mi.text.dashboard.drill.msg");
    drillMessage.doStartTag();
    if (drillMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(drillMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(drillMessage);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f6(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag promptMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    promptMessage.setPageContext(pageContext);
    promptMessage.setParent(null);
    promptMessage.setKey("mi.text.dashboard.prompt.msg");
    promptMessage.doStartTag();
    if (promptMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(promptMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(promptMessage);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f7(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag mandatoryMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    mandatoryMessage.setPageContext(pageContext);
    mandatoryMessage.setParent(null);
    mandatoryMessage.setKey("mi.text.mandatory");
    mandatoryMessage.doStartTag();
    if (mandatoryMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(mandatoryMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(mandatoryMessage);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f8(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag paramMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    paramMessage.setPageContext(pageContext);
    paramMessage.setParent(null);
    paramMessage.setKey("mi.text.dashboard.param.msg");
    paramMessage.doStartTag();
    if (paramMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(paramMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(paramMessage);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f9(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag paramLinkMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    paramLinkMessage.setPageContext(pageContext);
    paramLinkMessage.setParent(null);
    paramLinkMessage.setKey("mi.text.dashboard.param.link.msg");
    paramLinkMessage.doStartTag();
    if (paramLinkMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(paramLinkMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(paramLinkMessage);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f10(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag brushingLinkMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    brushingLinkMessage.setPageContext(pageContext);
    brushingLinkMessage.setParent(null);
    brushingLinkMessage.setKey("mi.text.link.chart.brushing");
    brushingLinkMessage.doStartTag();
    if (brushingLinkMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(brushingLinkMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(brushingLinkMessage);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f11(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag brushingLinkTextMessage = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    brushingLinkTextMessage.setPageContext(pageContext);
    brushingLinkTextMessage.setParent(null);
    brushingLinkTextMessage.setKey("mi.text.link.chart.brushing.text");
    brushingLinkTextMessage.doStartTag();
    if (brushingLinkTextMessage.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(brushingLinkTextMessage);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(brushingLinkTextMessage);
    return false;
  }

  /**
   * Brushing toggle, bound to the currentTab.hasBrushLinking property of the form MIForm. Its
   * element id is toggleHasBrushingLinks, and its callback is named toggleBrushingCallback. It
   * sets more attributes than any other tag here, so it has its own pool.
   */
  private boolean _jspx_meth_app_005ftoggleinput_005f0(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    ToggleInputTag brushingToggle = (ToggleInputTag) _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.get(ToggleInputTag.class);
    brushingToggle.setPageContext(pageContext);
    brushingToggle.setParent(null);
    brushingToggle.setStyleId("toggleHasBrushingLinks");
    brushingToggle.setProperty("currentTab.hasBrushLinking");
    brushingToggle.setStyle("margin-left: 7px;");
    brushingToggle.setForm("MIForm");
    brushingToggle.setCallback("toggleBrushingCallback");
    brushingToggle.setIncludeJavascript(false);
    brushingToggle.doStartTag();
    if (brushingToggle.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(brushingToggle);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(brushingToggle);
    return false;
  }

}
