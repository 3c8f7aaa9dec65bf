/*
 * Keeps all of SlideModel and only moves the title and subtitle to the middle of the slide, in
 * larger type.
 */
package com.brinorix.mi.models.storyboard;

import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;

/** A title page or section title slide ready to print: title and subtitle centred on the slide. */
public class TitleSlideModelImp extends SlideModel {

	public TitleSlideModelImp(StoryboardObject sso, SlideObject so, String userAgent) {
		super(sso, so, userAgent);
	}

	public String getTitleCellCss() {
		// The title starts 60 px above the middle (270 - 60 = 210) and the subtitle 10 px below it
		// (280). Both are 880 px wide between 40 px margins.
		return "position:absolute; left:40px; top:" + (HEIGHT / 2 - 60) + "px; width:" + (WIDTH - 80) + "px; text-align:center; font-size:40px;"
				+ " font-weight:bold; color:" + accentColour() + ";";
	}

	public String getSubtitleCellCss() {
		return "position:absolute; left:40px; top:" + (HEIGHT / 2 + 10) + "px; width:" + (WIDTH - 80) + "px; text-align:center; font-size:22px;"
				+ " color:" + sso.getSbtb().getFontColour() + ";";
	}
}
