/*
 * Holds one part of a slide as a serializable bean: its ids, its name and type code, its content
 * object and its settings by code. getContentHtml chooses the markup by the type code alone:
 * images become a tag built from contentId, reports a box holding the escaped report name, and
 * every other type the stored text. The content is set from outside, so getText and the report
 * branch check its class and fall back to null or an empty name when it is of another kind.
 */
package com.brinorix.mi.util;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import com.brinorix.data.TextEntityBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.data.SlidePropertyBean;
import com.brinorix.report.ReportContext;
import com.brinorix.util.UtilString;

/**
 * One part of a slide (table StoryboardSlideComponent): a text (SUBTITLE, QUOTEATTRIBUTE, TEXT),
 * an image or a report, with its settings. getContent() is a TextEntityBean for a text and a
 * ReportContext for a report.
 */
public class SlideComponentObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer componentId;
	private Integer slideId;
	private String componentName;
	private String componentTypeCode;
	private Integer contentId;
	private Object content;
	/**
	 * Settings by property code; LinkedHashMap keeps them in the order they were put in, and the
	 * getter hands out this live map.
	 */
	private Map<String, SlidePropertyBean> componentProperties = new LinkedHashMap<String, SlidePropertyBean>();

	public Integer getComponentId() {
		return componentId;
	}

	public void setComponentId(Integer componentId) {
		this.componentId = componentId;
	}

	public Integer getSlideId() {
		return slideId;
	}

	public void setSlideId(Integer slideId) {
		this.slideId = slideId;
	}

	/** SUBTITLE, QUOTEATTRIBUTE, TEXT, IMAGE or REPORT. */
	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	/** TEXT, IMAGE, REPORT or VIDEO. */
	public String getComponentTypeCode() {
		return componentTypeCode;
	}

	public void setComponentTypeCode(String componentTypeCode) {
		this.componentTypeCode = componentTypeCode;
	}

	/** The image or report id. */
	public Integer getContentId() {
		return contentId;
	}

	public void setContentId(Integer contentId) {
		this.contentId = contentId;
	}

	public Object getContent() {
		return content;
	}

	public void setContent(Object content) {
		this.content = content;
	}

	/** The text of a text component, or null. */
	public String getText() {
		// Any content that is not a TextEntityBean, null included, gives null here.
		return content instanceof TextEntityBean ? ((TextEntityBean) content).getText() : null;
	}

	public Map<String, SlidePropertyBean> getComponentProperties() {
		return componentProperties;
	}

	public SlidePropertyBean getComponentProperty(String code) {
		return componentProperties.get(code);
	}

	/** The component as HTML: a text as it is stored, an image tag, a report's name in a box. */
	public String getContentHtml() {
		// Only the type code counts here, not the component name, so a TEXT or VIDEO type, or a
		// null one, falls through to the text branch at the end.
		if ("IMAGE".equals(componentTypeCode)) {
			// A null contentId is written as imageId=null.
			return "<img src=\"MIImage.i4?imageId=" + contentId + "\" class=\"storyboardImage\"/>";
		}
		if ("REPORT".equals(componentTypeCode)) {
			ReportWrapperBean rwb = content instanceof ReportContext ? ((ReportContext) content).getReport() : null;
			// The name is empty when the content is not a ReportContext or the report or its
			// header is missing, and it is escaped before it goes into the markup.
			String name = rwb == null || rwb.getReportHeader() == null ? "" : rwb.getReportHeader().getReportName();
			// The element id joins the component id, so component 12 gives storyboardReport12.
			return "<div class=\"storyboardReport\" id=\"storyboardReport" + componentId + "\">" + UtilString.makeHtmlSafe(name) + "</div>";
		}
		// Text content is returned as stored, without escaping, and a missing text gives an empty
		// string.
		String text = getText();
		return text == null ? "" : text;
	}
}
