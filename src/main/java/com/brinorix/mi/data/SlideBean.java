/*
 * Holds one storyboard slide as plain data. Each field has a getter and setter pair that stores
 * the given value with no checks, null included. Only parentSlideId and sectionId start at 0;
 * every other field starts as null until set.
 */
package com.brinorix.mi.data;

import java.io.Serializable;

/**
 * One stored slide of a storyboard (table StoryboardSlide): its type (TITLEPAGE, SECTIONTITLE,
 * TABLECONTENTS, CONTENT, ASSOCIATEDCONTENT, IMAGE, QUOTE), its place and, for associated content,
 * the slide it hangs off.
 */
public class SlideBean implements Serializable {

	/**
	 * Fixed at 1 so that serialized slides still read back after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private Integer slideId;
	private Integer storyboardId;
	/**
	 * Starts at 0 rather than null, so a slide that hangs off no other reads as 0.
	 * setParentSlideId does not stop a later null from being stored.
	 */
	private Integer parentSlideId = Integer.valueOf(0);
	private String slideTypeCode;
	private Integer slideOrder;
	/**
	 * Starts at 0 so that a new slide has no section colour. A null passed to setSectionId is
	 * kept, so readers may still meet null.
	 */
	private Integer sectionId = Integer.valueOf(0);
	private String title;
	private String layoutTypeCode;
	private String contentTypeCode;
	/**
	 * Read together with contentTypeCode. This field has no default, so it is null until set.
	 */
	private Integer contentId;

	public Integer getSlideId() {
		return slideId;
	}

	public void setSlideId(Integer slideId) {
		this.slideId = slideId;
	}

	public Integer getStoryboardId() {
		return storyboardId;
	}

	public void setStoryboardId(Integer storyboardId) {
		this.storyboardId = storyboardId;
	}

	public Integer getParentSlideId() {
		return parentSlideId;
	}

	public void setParentSlideId(Integer parentSlideId) {
		this.parentSlideId = parentSlideId;
	}

	public String getSlideTypeCode() {
		return slideTypeCode;
	}

	public void setSlideTypeCode(String slideTypeCode) {
		this.slideTypeCode = slideTypeCode;
	}

	public Integer getSlideOrder() {
		return slideOrder;
	}

	public void setSlideOrder(Integer slideOrder) {
		this.slideOrder = slideOrder;
	}

	/** The theme colour (1 = the first) of the section the slide opens or belongs to; 0 = none. */
	public Integer getSectionId() {
		return sectionId;
	}

	public void setSectionId(Integer sectionId) {
		this.sectionId = sectionId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** FULL, HALVES, THIRDS or TOPBOTTOM. */
	public String getLayoutTypeCode() {
		return layoutTypeCode;
	}

	public void setLayoutTypeCode(String layoutTypeCode) {
		this.layoutTypeCode = layoutTypeCode;
	}

	/** What the slide mainly shows: TEXT, IMAGE, REPORT. */
	public String getContentTypeCode() {
		return contentTypeCode;
	}

	public void setContentTypeCode(String contentTypeCode) {
		this.contentTypeCode = contentTypeCode;
	}

	public Integer getContentId() {
		return contentId;
	}

	public void setContentId(Integer contentId) {
		this.contentId = contentId;
	}
}
