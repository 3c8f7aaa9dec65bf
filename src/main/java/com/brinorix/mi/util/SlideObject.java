/*
 * Wraps one stored SlideBean with the slide's components and its own settings, reading the slide's
 * fields from the bean on every call. Components are found by name with a linear scan, and
 * isReportSlide and StoryboardObject.getProperty rely on that lookup. getSectionId turns a missing
 * section into 0 so that StoryboardObject can group slides by section without a null key.
 */
package com.brinorix.mi.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.mi.data.SlideBean;
import com.brinorix.mi.data.SlidePropertyBean;
import com.brinorix.util.UtilString;

/**
 * One slide of an open storyboard: its stored bean, its components and its own settings.
 */
public class SlideObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private SlideBean slideBean;
	private List<SlideComponentObject> components = new ArrayList<SlideComponentObject>();
	private Map<String, SlidePropertyBean> slideProperties = new LinkedHashMap<String, SlidePropertyBean>();

	/**
	 * slideBean must not be null, since every getter below reads from it.
	 */
	public SlideObject(SlideBean slideBean) {
		this.slideBean = slideBean;
	}

	public SlideBean getSlideBean() {
		return slideBean;
	}

	public Integer getSlideId() {
		return slideBean.getSlideId();
	}

	public String getSlideLayoutType() {
		return slideBean.getLayoutTypeCode();
	}

	public String getTitle() {
		return slideBean.getTitle();
	}

	public String getContentType() {
		return slideBean.getContentTypeCode();
	}

	public Integer getContentId() {
		return slideBean.getContentId();
	}

	public Integer getSectionId() {
		// For example, a bean with no section gives 0, so such slides share one group in
		// StoryboardObject.getSlideSections.
		return slideBean.getSectionId() == null ? Integer.valueOf(0) : slideBean.getSectionId();
	}

	/** The first component of that name (SUBTITLE, QUOTEATTRIBUTE, TEXT, IMAGE, REPORT), or null. */
	public SlideComponentObject getSlideComponentObject(String name) {
		for (SlideComponentObject sco : components) {
			// name must not be null; the first component with that name wins, in list order.
			if (name.equals(sco.getComponentName())) {
				return sco;
			}
		}
		return null;
	}

	public List<SlideComponentObject> getSlideComponentsAsList() {
		// The live list is returned, so adding to it changes this slide.
		return components;
	}

	public Map<String, SlidePropertyBean> getSlideProperties() {
		return slideProperties;
	}

	public SlidePropertyBean getSlideProperty(String code) {
		return slideProperties.get(code);
	}

	public boolean isReportSlide() {
		// A slide counts as a report slide either by its content type or by holding a REPORT
		// component.
		return "REPORT".equals(getContentType()) || getSlideComponentObject("REPORT") != null;
	}

	/** The slide type as the user reads it. */
	public String getSlideTypeOutput() {
		String type = slideBean.getSlideTypeCode();
		if ("TITLEPAGE".equals(type)) {
			return UtilString.getResourceString("mi.text.storyboard.template.title");
		} else if ("SECTIONTITLE".equals(type)) {
			return UtilString.getResourceString("mi.text.storyboard.template.section");
		} else if ("TABLECONTENTS".equals(type)) {
			return UtilString.getResourceString("mi.text.storyboard.template.tablecontents");
		} else if ("QUOTE".equals(type)) {
			return UtilString.getResourceString("mi.text.storyboard.template.quote");
		} else if ("IMAGE".equals(type)) {
			return UtilString.getResourceString("mi.text.image");
		} else if ("ASSOCIATEDCONTENT".equals(type)) {
			return UtilString.getResourceString("mi.text.storyboard.associated");
		}
		// Any other type code, null included, shows as a content slide.
		return UtilString.getResourceString("mi.text.storyboard.template.content");
	}
}
