/*
 * Holds the slide and storyboard objects that every slide model reads, plus a flag, fixed at
 * construction, for IE 7 and IE 8 user agents. Fixed size constants (960 by 540 with a 5 px
 * border) feed the CSS strings that subclasses extend. Colours pass through accentColour, which
 * calls the overridable getSectionColour, so a subclass's fallbacks also change the border, the
 * title and the rules. Per-slide properties, read through the storyboard by slide id, win over the
 * theme for the background.
 */
package com.brinorix.mi.models.storyboard;

import com.brinorix.mi.data.SlidePropertyBean;
import com.brinorix.mi.util.SlideComponentObject;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;

/**
 * What the slide models share: the slide's size, border and background from the storyboard's
 * theme and settings, its title and subtitle and their styles, and old-browser detection.
 */
public abstract class SlideModel {

	protected static final int WIDTH = 960;
	protected static final int HEIGHT = 540;
	protected static final int BORDER = 5;

	protected final StoryboardObject sso;
	protected final SlideObject so;
	protected final boolean ie8;

	protected SlideModel(StoryboardObject sso, SlideObject so, String userAgent) {
		this.sso = sso;
		this.so = so;
		// A null user agent counts as a modern browser; otherwise any agent containing "MSIE 8" or
		// "MSIE 7" sets the flag.
		this.ie8 = userAgent != null && (userAgent.indexOf("MSIE 8") >= 0 || userAgent.indexOf("MSIE 7") >= 0);
	}

	public boolean isIE8() {
		return ie8;
	}

	public int getSlideWidth() {
		return WIDTH;
	}

	public int getSlideHeight() {
		return HEIGHT;
	}

	public int getBorderWidth() {
		return BORDER;
	}

	public String getSlideBorderWidth() {
		return String.valueOf(BORDER);
	}

	/** The slide's section colour, else the theme's font colour. */
	protected String accentColour() {
		// Because getSectionColour may be overridden, a subclass like ContentSlideModelImp changes
		// this accent too; the font colour is only the last resort here.
		String c = getSectionColour();
		return c == null ? sso.getSbtb().getFontColour() : c;
	}

	public String getSectionColour() {
		return sso.getSectionColour(so.getSectionId());
	}

	public String getSlideBorderCss() {
		return "position:relative; width:" + WIDTH + "px; height:" + HEIGHT + "px; border:" + BORDER + "px solid " + accentColour() + ";";
	}

	public String getBackgroundColour() {
		// A per-slide BACKGROUNDCOLOUR property, when set, replaces the theme's background colour.
		String c = sso.getProperty("BACKGROUNDCOLOUR", so.getSlideId());
		return "background-color:" + (c == null ? sso.getSbtb().getBackgroundColour() : c) + ";";
	}

	/** The id of the slide's background image, or null. */
	public Integer getBackgroundImageId() {
		String id = sso.getProperty("BACKGROUNDIMAGE", so.getSlideId());
		SlideComponentObject image = so.getSlideComponentObject("IMAGE");
		String type = so.getSlideBean().getSlideTypeCode();
		// Only title pages, section titles and quotes use their IMAGE component as a backdrop; on
		// other slide types the image stays in a content cell.
		boolean backdrop = "TITLEPAGE".equals(type) || "SECTIONTITLE".equals(type) || "QUOTE".equals(type);
		// The explicit BACKGROUNDIMAGE property wins over the image component. A property that is
		// present but not a number gives null rather than falling back to the image.
		if (id == null && image != null && image.getContentId() != null && backdrop) {
			return image.getContentId();
		}
		try {
			return id == null ? null : Integer.valueOf(id);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** The URL of the slide's background image, or "". */
	public String getBackgroundImageHtml() {
		Integer id = getBackgroundImageId();
		// With no image id the result is the empty string, which getBackgroundImageCss turns into
		// no CSS at all.
		return id == null ? "" : "MIImage.i4?imageId=" + id;
	}

	public String getBackgroundImageCss() {
		String url = getBackgroundImageHtml();
		return url.length() == 0 ? "" : "background-image:url('" + url + "');";
	}

	protected boolean flag(String code) {
		SlidePropertyBean spb = so.getSlideProperty(code);
		// True only for the exact lower-case text "true"; a missing property or any other value
		// reads as false.
		return spb != null && "true".equals(spb.getFormatValue());
	}

	/** DISPLAYTITLE = true hides the title. */
	public boolean isHideTitleText() {
		return flag("DISPLAYTITLE");
	}

	public boolean isHideSubtitleText() {
		return flag("DISPLAYSUBTITLE");
	}

	public String getSlideTitle() {
		return so.getTitle();
	}

	public String getSlideSubtitle() {
		SlideComponentObject sco = so.getSlideComponentObject("SUBTITLE");
		return sco == null ? null : sco.getText();
	}

	public String getTitleCellCss() {
		// The title spans 960 - 60 = 900 px from a 30 px inset; TitleSlideModelImp overrides this
		// to centre it.
		return "position:absolute; left:30px; top:20px; width:" + (WIDTH - 60) + "px; font-size:32px; font-weight:bold; color:" + accentColour() + ";";
	}

	public String getTitleCellCssIE() {
		return getTitleCellCss() + " filter:alpha(opacity=0);";
	}

	public String getSubtitleCellCss() {
		return "position:absolute; left:30px; top:70px; width:" + (WIDTH - 60) + "px; font-size:20px; color:" + sso.getSbtb().getFontColour() + ";";
	}

	public String getSubtitleCssIE() {
		return getSubtitleCellCss() + " filter:alpha(opacity=0);";
	}
}
