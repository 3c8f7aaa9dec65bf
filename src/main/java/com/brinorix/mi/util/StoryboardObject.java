/*
 * Holds the storyboard a user has open: its bean, theme, slides, settings, rights and comment
 * state, kept across requests as a serializable object. addSlide feeds two structures: every slide
 * goes into an id map, and only slides without a parent also go into the ordered top-level list.
 * Lookups by order, sections and colours read the list, while lookups by id and associated-content
 * lookups read the map. getProperty resolves a setting from the slide, then the slide's image,
 * then the storyboard, and section colours are picked from the theme by 1-based section id. Most
 * getters hand out the live collections.
 */
package com.brinorix.mi.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.data.PersonSearchBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.data.SlidePropertyBean;
import com.brinorix.mi.data.StoryboardBean;
import com.brinorix.mi.data.StoryboardThemeBean;

/**
 * The storyboard a user has open (MIForm.getSso()): its bean, its slides in order (associated
 * content slides hang off their parent), its theme and settings, what the user may do with it,
 * and the state of the comments on its slides.
 */
public class StoryboardObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A fresh bean, so getStoryboardBean is never null before setStoryboardBean is called.
	 */
	private StoryboardBean storyboardBean = new StoryboardBean();
	private Integer storyboardId;
	private StoryboardThemeBean sbtb = new StoryboardThemeBean();
	private List<SlideObject> slides = new ArrayList<SlideObject>();
	/**
	 * Holds every slide, associated content included, in the order addSlide received them.
	 */
	private Map<Integer, SlideObject> slidesById = new LinkedHashMap<Integer, SlideObject>();
	private Map<String, SlidePropertyBean> properties = new LinkedHashMap<String, SlidePropertyBean>();
	private boolean editMode;
	/**
	 * Starts with read access until setAccessLevel is called.
	 */
	private String accessLevel = "READ";
	private Object storyboardFavourite;
	private boolean openStoryboardExists;
	private boolean forceAdhoc;
	private List<ReportWrapperBean> reports = new ArrayList<ReportWrapperBean>();
	private Map<Integer, List<Object>> commentInsightfulMap = new HashMap<Integer, List<Object>>();
	private List<PersonSearchBean> privatePersonGroupComments = new ArrayList<PersonSearchBean>();

	public StoryboardBean getStoryboardBean() {
		return storyboardBean;
	}

	/** Sets the bean as loaded: its id is kept apart, so that posted fields cannot change which storyboard this is. */
	public void setStoryboardBean(StoryboardBean storyboardBean) {
		this.storyboardBean = storyboardBean;
		// storyboardBean must not be null; the id is copied at this moment, so later changes to
		// the bean's id do not change getStoryboardId.
		this.storyboardId = storyboardBean.getStoryboardId();
	}

	/** The id of the storyboard as loaded (null for one not stored yet). */
	public Integer getStoryboardId() {
		return storyboardId;
	}

	public StoryboardThemeBean getSbtb() {
		return sbtb;
	}

	public void setSbtb(StoryboardThemeBean sbtb) {
		this.sbtb = sbtb;
	}

	/** Adds a loaded slide: top-level slides go into the ordered list, all into the id map. */
	public void addSlide(SlideObject so) {
		slidesById.put(so.getSlideId(), so);
		Integer parent = so.getSlideBean().getParentSlideId();
		// A parent id of null or 0 both mean a top-level slide; any other value leaves the slide
		// reachable only by id or through getAssociatedContentSlides.
		if (parent == null || parent.intValue() == 0) {
			slides.add(so);
		}
	}

	/** The top-level slides in order. */
	public List<SlideObject> getSlides() {
		return slides;
	}

	public SlideObject getSlideById(Integer slideId) {
		return slidesById.get(slideId);
	}

	/** The top-level slide at that place (1 = the first), or null. */
	public SlideObject getSlide(Integer order) {
		for (SlideObject so : slides) {
			// The match is on the bean's stored slide order, not on the place in the list, and
			// order must not be null.
			if (order.equals(so.getSlideBean().getSlideOrder())) {
				return so;
			}
		}
		return null;
	}

	/** The associated content slides of a slide, in order; never null. */
	public List<SlideObject> getAssociatedContentSlides(Integer parentSlideId) {
		List<SlideObject> l = new ArrayList<SlideObject>();
		for (SlideObject so : slidesById.values()) {
			// A null or 0 parent id gives an empty list; the slides come back in the order they
			// were added.
			if (parentSlideId != null && parentSlideId.intValue() != 0 && parentSlideId.equals(so.getSlideBean().getParentSlideId())) {
				l.add(so);
			}
		}
		return l;
	}

	/** The top-level slides by the section they belong to (a section title opens one), in order. */
	public Map<Integer, List<SlideObject>> getSlideSections() {
		Map<Integer, List<SlideObject>> m = new LinkedHashMap<Integer, List<SlideObject>>();
		for (SlideObject so : slides) {
			// Groups follow the first time each section id is met, so top-level slides in sections
			// 0, 1, 1, 2 give {0: [a], 1: [b, c], 2: [d]}; a later slide of section 1 joins the
			// existing group even if it is not next to it.
			Integer section = so.getSectionId();
			List<SlideObject> l = m.get(section);
			if (l == null) {
				l = new ArrayList<SlideObject>();
				m.put(section, l);
			}
			l.add(so);
		}
		return m;
	}

	public Map<String, SlidePropertyBean> getProperties() {
		return properties;
	}

	/**
	 * A setting for a slide: the slide's own, else its image's (IMAGEDISPLAY), else the
	 * storyboard's; null when none is set.
	 */
	public String getProperty(String name, Integer slideId) {
		// A null slide id, or an id not loaded, goes straight to the storyboard-wide setting.
		SlideObject so = slideId == null ? null : getSlideById(slideId);
		if (so != null) {
			SlidePropertyBean spb = so.getSlideProperty(name);
			if (spb != null) {
				return spb.getFormatValue();
			}
			SlideComponentObject image = so.getSlideComponentObject("IMAGE");
			// Only the slide's first IMAGE component is consulted.
			if (image != null && image.getComponentProperty(name) != null) {
				return image.getComponentProperty(name).getFormatValue();
			}
		}
		SlidePropertyBean spb = properties.get(name);
		return spb == null ? null : spb.getFormatValue();
	}

	/** The colour of a section (1 = the theme's first colour), or null for none. */
	public String getSectionColour(Integer sectionId) {
		List<String> colours = sbtb.getColoursAsList();
		// With three theme colours, section 2 gives colours.get(1), while section 0, 4 or null
		// gives null.
		if (sectionId == null || sectionId.intValue() < 1 || sectionId.intValue() > colours.size()) {
			return null;
		}
		return colours.get(sectionId.intValue() - 1);
	}

	/** The place (0-based) of a colour in the theme's section colours, -1 when absent. */
	public int getSectionPositionInList(String colour) {
		List<String> colours = sbtb.getColoursAsList();
		for (int i = 0; i < colours.size(); i++) {
			// The comparison ignores case, and a null colour never matches, so it gives -1.
			if (colours.get(i).equalsIgnoreCase(colour)) {
				return i;
			}
		}
		return -1;
	}

	public boolean isEditMode() {
		return editMode;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	/** READ, UPDATE or DELETE. */
	public String getAccessLevel() {
		return accessLevel;
	}

	public void setAccessLevel(String accessLevel) {
		this.accessLevel = accessLevel;
	}

	/** The user's favourite entry for the storyboard, null when it is not a favourite. */
	public Object getStoryboardFavourite() {
		return storyboardFavourite;
	}

	public void setStoryboardFavourite(Object storyboardFavourite) {
		this.storyboardFavourite = storyboardFavourite;
	}

	/** Whether an open (published) version exists beside this draft. */
	public boolean isOpenStoryboardExists() {
		return openStoryboardExists;
	}

	public void setOpenStoryboardExists(boolean openStoryboardExists) {
		this.openStoryboardExists = openStoryboardExists;
	}

	public boolean isForceAdhoc() {
		return forceAdhoc;
	}

	/** The reports shown on the slides. */
	public List<ReportWrapperBean> getReports() {
		return reports;
	}

	/** Who found each slide comment insightful, by comment (text) id. */
	public Map<Integer, List<Object>> getCommentInsightfulMap() {
		return commentInsightfulMap;
	}

	public void setCommentInsightfulMap(Map<Integer, List<Object>> commentInsightfulMap) {
		this.commentInsightfulMap = commentInsightfulMap;
	}

	/** The people and groups a new slide comment is restricted to. */
	public List<PersonSearchBean> getPrivatePersonGroupComments() {
		return privatePersonGroupComments;
	}
}
