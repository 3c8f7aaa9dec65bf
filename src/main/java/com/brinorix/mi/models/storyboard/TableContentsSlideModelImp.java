/*
 * Walks every slide of the storyboard once, in order, and builds two maps keyed by section id: one
 * holds a ready-made HTML heading per section, the other the escaped list items of that section's
 * slides. Both maps are LinkedHashMaps, so sections come out in the order they first appear. The
 * remaining getters give fixed heights and rule styles in the accent colour for the page template.
 */
package com.brinorix.mi.models.storyboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;
import com.brinorix.util.UtilString;

/**
 * The table of contents slide: per section (in slide order) its heading (the section title
 * slide's title) and the list of the titles of the slides in it.
 */
public class TableContentsSlideModelImp extends SlideModel {

	/**
	 * The heading and slide-list maps share their keys only for sections that have non-title
	 * slides; a section holding only a section title slide has a heading but no list entry.
	 */
	private final Map<Integer, String> sectionHeadings = new LinkedHashMap<Integer, String>();
	private final Map<Integer, List<String>> slideHeadings = new LinkedHashMap<Integer, List<String>>();

	public TableContentsSlideModelImp(StoryboardObject sso, SlideObject so, String userAgent) {
		super(sso, so, userAgent);
		for (SlideObject s : sso.getSlides()) {
			String type = s.getSlideBean().getSlideTypeCode();
			Integer section = s.getSectionId();
			// Slides in section 0, title pages and the contents slide itself are left out of both
			// maps.
			if (section.intValue() == 0 || "TITLEPAGE".equals(type) || "TABLECONTENTS".equals(type)) {
				continue;
			}
			String colour = sso.getSectionColour(section);
			// A section's first slide puts an empty placeholder heading, and a later SECTIONTITLE
			// slide replaces it with its title. Replacing a value keeps the key's first position,
			// so section order does not change.
			if ("SECTIONTITLE".equals(type) || !sectionHeadings.containsKey(section)) {
				String title = "SECTIONTITLE".equals(type) ? s.getTitle() : "";
				// Titles are escaped with makeHtmlSafe and a null title becomes empty; a section
				// with no colour gets an empty colour style.
				sectionHeadings.put(section, "<div class=\"tableContentsSection\" style=\"color:" + (colour == null ? "" : colour) + "\">"
						+ UtilString.makeHtmlSafe(title == null ? "" : title) + "</div>");
			}
			if (!"SECTIONTITLE".equals(type)) {
				List<String> l = slideHeadings.get(section);
				if (l == null) {
					l = new ArrayList<String>();
					slideHeadings.put(section, l);
				}
				// Every slide other than a section title adds one list item, in storyboard order.
				l.add("<li>" + UtilString.makeHtmlSafe(s.getTitle() == null ? "" : s.getTitle()) + "</li>");
			}
		}
	}

	public Map<Integer, String> getSectionHeadingsList() {
		return sectionHeadings;
	}

	public Map<Integer, List<String>> getSlideHeadingList() {
		return slideHeadings;
	}

	public int getMaxContentHeight() {
		// The contents area is 540 - 140 = 400 px tall; the template can use it with the 30 px
		// heading and 20 px line heights.
		return HEIGHT - 140;
	}

	public int getSectionHeadingHeight() {
		return 30;
	}

	public int getSlideLineHeight() {
		return 20;
	}

	public String getVerticalRule() {
		return "border-left:1px solid " + accentColour() + ";";
	}

	public String getHorizontalRule() {
		return "border-top:1px solid " + accentColour() + ";";
	}

	public String getHorizontalPageSeparator() {
		return "<div style=\"clear:both; " + getHorizontalRule() + "\"></div>";
	}

	public String getTextBackgroundColour() {
		return "color:" + sso.getSbtb().getFontColour() + ";";
	}
}
