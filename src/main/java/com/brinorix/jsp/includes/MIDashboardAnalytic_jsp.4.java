package com.brinorix.jsp.includes;
import com.brinorix.tag.ToggleInputTag;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * Renders the dashboard analytic fragment one tag at a time. Each helper draws a handler from a
 * pool, configures it, runs it and hands it back. It returns true only when the tag asks for the
 * rest of the page to be skipped, and the caller is expected to stop writing output at that point.
 */
public final class MIDashboardAnalytic_jsp extends HttpJspBase implements JspSourceDependent {

  /**
   * Holds the bean:message handlers that set only "key". Every message helper below shares this
   * one pool, so a handler used for one key is later reset with another key by the next helper.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody;
  /**
   * Holds toggle handlers that set styleId, style, property, includeJavascript, form and callback.
   * Pools are split by the exact attribute set, so a reused handler never keeps a stale value for
   * an attribute the current use leaves unset.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody;
  /**
   * Holds toggle handlers with the same attributes as the pool above but without "style". Handlers
   * from the two pools must not be mixed.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody;

  /**
   * Writes the localized text for one message key. Returns true when the page must stop rendering.
   */
  private boolean _jspx_meth_bean_005fmessage_005f12(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_19 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_19.setPageContext(pageContext);
    // A null parent marks the tag as top-level rather than nested inside another tag's body.
    _jspx_th_mi_message_19.setParent(null);
    _jspx_th_mi_message_19.setKey("mi.text.link.chart.brushing");
    // The start result is not checked, because these tags take no body and there is nothing to
    // include or skip.
    _jspx_th_mi_message_19.doStartTag();

    // SKIP_PAGE means the tag has asked that nothing further be written. Passing true back lets
    // the caller abandon the rest of the page.
    if (_jspx_th_mi_message_19.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_19);
      return true;
    }
    // The handler goes back to its pool on both exits. Leaving out either reuse call would let the
    // pool hand out fresh instances instead of recycled ones.
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_19);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f13(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_20 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_20.setPageContext(pageContext);
    _jspx_th_mi_message_20.setParent(null);
    _jspx_th_mi_message_20.setKey("mi.text.link.chart.drill");
    _jspx_th_mi_message_20.doStartTag();

    if (_jspx_th_mi_message_20.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_20);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_20);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f14(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_21 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_21.setPageContext(pageContext);
    _jspx_th_mi_message_21.setParent(null);
    _jspx_th_mi_message_21.setKey("mi.text.link.chart.drill.text");
    _jspx_th_mi_message_21.doStartTag();

    if (_jspx_th_mi_message_21.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_21);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_21);
    return false;
  }

  /**
   * Renders the drill-linking toggle bound to MIForm, with a left margin. This is the only toggle
   * that sets "style", so it draws from the pool that includes that attribute.
   */
  private boolean _jspx_meth_app_005ftoggleinput_005f1(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    ToggleInputTag _jspx_th_toggle_input_4 = (ToggleInputTag) _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody
        .get(com.brinorix.tag.ToggleInputTag.class);
    _jspx_th_toggle_input_4.setPageContext(pageContext);
    _jspx_th_toggle_input_4.setParent(null);
    _jspx_th_toggle_input_4.setStyleId("toggleLinkDrill");
    // A nested path on the form bean. The tag receives the whole string, and the path is resolved
    // by the tag itself, not here.
    _jspx_th_toggle_input_4.setProperty("currentTab.hasDrillLinking");
    _jspx_th_toggle_input_4.setStyle("margin-left: 7px;");
    _jspx_th_toggle_input_4.setForm("MIForm");
    _jspx_th_toggle_input_4.setCallback("toggleLinkDrillCallback");
    // False keeps the tag from writing its own script. The callback name set above is passed
    // through as a plain string.
    _jspx_th_toggle_input_4.setIncludeJavascript(false);
    _jspx_th_toggle_input_4.doStartTag();

    if (_jspx_th_toggle_input_4.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(_jspx_th_toggle_input_4);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fstyle_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(_jspx_th_toggle_input_4);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f15(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_23 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_23.setPageContext(pageContext);
    _jspx_th_mi_message_23.setParent(null);
    _jspx_th_mi_message_23.setKey("mi.text.link.chart.timeslider");
    _jspx_th_mi_message_23.doStartTag();

    if (_jspx_th_mi_message_23.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_23);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_23);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f16(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_24 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_24.setPageContext(pageContext);
    _jspx_th_mi_message_24.setParent(null);
    _jspx_th_mi_message_24.setKey("mi.text.link.chart.timeslider.text");
    _jspx_th_mi_message_24.doStartTag();

    if (_jspx_th_mi_message_24.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_24);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_24);
    return false;
  }

  /**
   * Renders the time-slider toggle. It sets no "style", so it must come from the pool without that
   * attribute; adding a style here also means switching to the other pool.
   */
  private boolean _jspx_meth_app_005ftoggleinput_005f2(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    ToggleInputTag _jspx_th_toggle_input_5 = (ToggleInputTag) _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody
        .get(com.brinorix.tag.ToggleInputTag.class);
    _jspx_th_toggle_input_5.setPageContext(pageContext);
    _jspx_th_toggle_input_5.setParent(null);
    _jspx_th_toggle_input_5.setStyleId("toggleLinkTimeSlider");
    // The text in parentheses is passed to the tag verbatim as part of the property string,
    // including the pipe characters.
    _jspx_th_toggle_input_5.setProperty("dashDrillMap(PROMPT|FILTER|SLIDER)");
    _jspx_th_toggle_input_5.setForm("MIForm");
    _jspx_th_toggle_input_5.setCallback("toggleTimeSliderCallback");
    _jspx_th_toggle_input_5.setIncludeJavascript(false);
    _jspx_th_toggle_input_5.doStartTag();

    if (_jspx_th_toggle_input_5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(_jspx_th_toggle_input_5);
      return true;
    }
    _005fjspx_005ftagPool_005fapp_005ftoggleinput_0026_005fstyleId_005fproperty_005fincludeJavascript_005fform_005fcallback_005fnobody.reuse(_jspx_th_toggle_input_5);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f17(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_26 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_26.setPageContext(pageContext);
    _jspx_th_mi_message_26.setParent(null);
    _jspx_th_mi_message_26.setKey("mi.text.linked.reports");
    _jspx_th_mi_message_26.doStartTag();

    if (_jspx_th_mi_message_26.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_26);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_26);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f18(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_27 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_27.setPageContext(pageContext);
    _jspx_th_mi_message_27.setParent(null);
    _jspx_th_mi_message_27.setKey("mi.text.linked.reports.msg");
    _jspx_th_mi_message_27.doStartTag();

    if (_jspx_th_mi_message_27.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_27);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_27);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f19(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_28 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_28.setPageContext(pageContext);
    _jspx_th_mi_message_28.setParent(null);
    _jspx_th_mi_message_28.setKey("mi.text.linked");
    _jspx_th_mi_message_28.doStartTag();

    if (_jspx_th_mi_message_28.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_28);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_28);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f20(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_29 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_29.setPageContext(pageContext);
    _jspx_th_mi_message_29.setParent(null);
    _jspx_th_mi_message_29.setKey("mi.text.report");
    _jspx_th_mi_message_29.doStartTag();

    if (_jspx_th_mi_message_29.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_29);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_29);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f21(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_30 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_30.setPageContext(pageContext);
    _jspx_th_mi_message_30.setParent(null);
    _jspx_th_mi_message_30.setKey("mi.text.related.linkage");
    _jspx_th_mi_message_30.doStartTag();

    if (_jspx_th_mi_message_30.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_30);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_30);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f22(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_31 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_31.setPageContext(pageContext);
    _jspx_th_mi_message_31.setParent(null);
    // The yes, no and n/a labels each have their own helper, so each label can be placed
    // separately in the page.
    _jspx_th_mi_message_31.setKey("mi.text.yes");
    _jspx_th_mi_message_31.doStartTag();

    if (_jspx_th_mi_message_31.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_31);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_31);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f23(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_32 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_32.setPageContext(pageContext);
    _jspx_th_mi_message_32.setParent(null);
    _jspx_th_mi_message_32.setKey("mi.text.no");
    _jspx_th_mi_message_32.doStartTag();

    if (_jspx_th_mi_message_32.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_32);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_32);
    return false;
  }

  private boolean _jspx_meth_bean_005fmessage_005f24(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_mi_message_33 = (MessageTag) _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody
        .get(MessageTag.class);
    _jspx_th_mi_message_33.setPageContext(pageContext);
    _jspx_th_mi_message_33.setParent(null);
    _jspx_th_mi_message_33.setKey("mi.text.na");
    _jspx_th_mi_message_33.doStartTag();

    if (_jspx_th_mi_message_33.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_33);
      return true;
    }
    _005fjspx_005ftagPool_005fbean_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_mi_message_33);
    return false;
  }

}
