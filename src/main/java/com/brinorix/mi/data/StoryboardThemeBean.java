/*
 * Holds a theme's stored fields and turns the comma-separated colour string into the ordered list
 * that section numbers index into. The background and font colours start with defaults; the other
 * fields start as null. getColoursAsList builds a fresh list on each call, so changing that list
 * leaves the stored string as it was.
 */
package com.brinorix.mi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A storyboard theme (table StoryboardTheme): name, thumbnail, slide colours and the section
 * colours (sections are numbered from 1 by their place in the list).
 */
public class StoryboardThemeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer themeId;
	private Integer ipOrg;
	private String themeName;
	private String themeDescription;
	private Integer thumbImageId;
	private String colours;
	/**
	 * These two defaults are used until a setter replaces them; the setters accept any string,
	 * null included.
	 */
	private String backgroundColour = "#FFFFFF";
	private String fontColour = "#333333";

	public Integer getThemeId() {
		return themeId;
	}

	public void setThemeId(Integer themeId) {
		this.themeId = themeId;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public String getThemeName() {
		return themeName;
	}

	public void setThemeName(String themeName) {
		this.themeName = themeName;
	}

	public String getThemeDescription() {
		return themeDescription;
	}

	public void setThemeDescription(String themeDescription) {
		this.themeDescription = themeDescription;
	}

	public Integer getThumbImageId() {
		return thumbImageId;
	}

	public void setThumbImageId(Integer thumbImageId) {
		this.thumbImageId = thumbImageId;
	}

	/** The section colours as stored: "#RRGGBB,#RRGGBB,...". */
	public String getColours() {
		return colours;
	}

	public void setColours(String colours) {
		this.colours = colours;
	}

	/** The section colours in order. */
	public List<String> getColoursAsList() {
		// A null colours string gives an empty list. Example: " #A00000, ,#00A000 " splits into
		// three parts, each trimmed; the blank part is dropped, giving [#A00000, #00A000], so
		// section 1 is #A00000 and section 2 is #00A000.
		List<String> l = new ArrayList<String>();
		if (colours != null) {
			for (String c : colours.split(",")) {
				// Blank entries are skipped, so a doubled or trailing comma adds no empty colour;
				// entries after a skipped blank move up one place.
				if (c.trim().length() > 0) {
					l.add(c.trim());
				}
			}
		}
		return l;
	}

	public String getBackgroundColour() {
		return backgroundColour;
	}

	public void setBackgroundColour(String backgroundColour) {
		this.backgroundColour = backgroundColour;
	}

	public String getFontColour() {
		return fontColour;
	}

	public void setFontColour(String fontColour) {
		this.fontColour = fontColour;
	}
}
