/*
 * Sorts a slide's components into one content cell and one text cell, then works out the size and
 * style of each cell from the layout code. The layout code picks the geometry: FULL leaves the
 * right cell at zero width, HALVES and THIRDS split the width, and TOPBOTTOM splits the height.
 * The geometry builds on the shared 960 by 540 slide from SlideModel, placed 110 px down and inset
 * by 20 px padding. The colour getters read the storyboard's theme, and the section colour falls
 * back in steps so it is not left null while the theme has a colour.
 */
package com.brinorix.mi.models.storyboard;

import com.brinorix.mi.util.SlideComponentObject;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;

/**
 * A content, associated content, image, report or quote slide ready to print: its content cells
 * per layout (FULL one cell; HALVES and THIRDS side by side; TOPBOTTOM one above the other) with
 * the content (report or image) in one and the text in the other.
 */
public class ContentSlideModelImp extends SlideModel {

	private static final int TOP = 110;
	private static final int PAD = 20;

	private final String contentHtml;
	private final String textHtml;

	public ContentSlideModelImp(StoryboardObject sso, SlideObject so, String userAgent) {
		super(sso, so, userAgent);
		String content = null;
		String text = null;
		// When a slide has several components of one kind, the last one wins: the last TEXT
		// becomes the text, and the last IMAGE, REPORT or VIDEO becomes the content. Components
		// with any other name are ignored here.
		for (SlideComponentObject sco : so.getSlideComponentsAsList()) {
			String name = sco.getComponentName();
			if ("TEXT".equals(name)) {
				text = sco.getContentHtml();
			} else if ("IMAGE".equals(name) || "REPORT".equals(name) || "VIDEO".equals(name)) {
				content = sco.getContentHtml();
			}
		}
		this.contentHtml = content;
		this.textHtml = text;
	}

	/**
	 * Any layout other than the three named ones counts as FULL, a null or unknown layout code
	 * included.
	 */
	private boolean full() {
		return !"HALVES".equals(so.getSlideLayoutType()) && !"THIRDS".equals(so.getSlideLayoutType())
				&& !"TOPBOTTOM".equals(so.getSlideLayoutType());
	}

	/** The first cell: the content, or the text when the slide has no content. */
	public String getLeftHtml() {
		// With neither cell filled, a QUOTE slide gets null, which callers can tell apart from the
		// empty string that every other slide type gets.
		if (contentHtml == null && textHtml == null) {
			return "QUOTE".equals(so.getSlideBean().getSlideTypeCode()) ? null : "";
		}
		return contentHtml != null ? contentHtml : textHtml;
	}

	public String getRightHtml() {
		// The right cell holds the text only when both cells are filled; otherwise the text, if
		// any, already sits in the left cell.
		return contentHtml != null && textHtml != null ? textHtml : "";
	}

	public boolean isLeftHtmlIsText() {
		return contentHtml == null;
	}

	/**
	 * The height left below the title area: 540 - 110 - 20 = 410 px, or 358 px when the 52 px
	 * associated content bar is shown.
	 */
	private int contentHeight() {
		return HEIGHT - TOP - PAD - (hasAssociatedContent() ? 52 : 0);
	}

	public int getLeftWidth() {
		if (full() || "TOPBOTTOM".equals(so.getSlideLayoutType())) {
			return WIDTH - 2 * PAD;
		}
		// With WIDTH 960 and PAD 20, FULL and TOPBOTTOM give 920. THIRDS takes 900 * 2 / 3 = 600
		// and HALVES takes 900 / 2 = 450, leaving room for three paddings.
		return "THIRDS".equals(so.getSlideLayoutType()) ? (WIDTH - 3 * PAD) * 2 / 3 : (WIDTH - 3 * PAD) / 2;
	}

	public int getRightWidth() {
		if (full()) {
			return 0;
		}
		if ("TOPBOTTOM".equals(so.getSlideLayoutType())) {
			return WIDTH - 2 * PAD;
		}
		// The right width is the remainder, so left, right and three paddings always add up to
		// WIDTH, even when the division above rounds down (THIRDS: 960 - 60 - 600 = 300).
		return WIDTH - 3 * PAD - getLeftWidth();
	}

	public int getLeftHeight() {
		// TOPBOTTOM gives the top cell two thirds of the height less one gap. Without the bar that
		// is (410 - 20) * 2 / 3 = 260, leaving 410 - 20 - 260 = 130 for the bottom cell. With the
		// bar it is 225, leaving 113.
		return "TOPBOTTOM".equals(so.getSlideLayoutType()) ? (contentHeight() - PAD) * 2 / 3 : contentHeight();
	}

	public int getRightHeight() {
		return "TOPBOTTOM".equals(so.getSlideLayoutType()) ? contentHeight() - PAD - getLeftHeight() : contentHeight();
	}

	public String getSlideContentCss() {
		return "position:absolute; left:" + PAD + "px; top:" + TOP + "px; width:" + (WIDTH - 2 * PAD) + "px; height:" + contentHeight() + "px;";
	}

	public String getTextContentCellBackground() {
		return "color:" + sso.getSbtb().getFontColour() + ";";
	}

	public String getContentCellBackground() {
		return "background-color:" + sso.getSbtb().getBackgroundColour() + ";";
	}

	/** The gap between the two cells. */
	public String getContentPaddingHtml() {
		// Between stacked cells the gap is a 20 px tall block that also clears the floats; between
		// side-by-side cells it is a 20 px wide floated spacer holding a non-breaking space, so
		// the spacer keeps its width.
		return "TOPBOTTOM".equals(so.getSlideLayoutType()) ? "<div style=\"height:" + PAD + "px; clear:both\"></div>"
				: "<div style=\"width:" + PAD + "px; float:left\">&nbsp;</div>";
	}

	public String getQuoteAttribute() {
		SlideComponentObject sco = so.getSlideComponentObject("QUOTEATTRIBUTE");
		return sco == null ? null : sco.getText();
	}

	public String getQuoteAttributeCellCss() {
		return "position:absolute; right:40px; bottom:40px; font-size:18px; font-style:italic; color:" + sso.getSbtb().getFontColour() + ";";
	}

	public String getQuoteAttributeCssIE() {
		// The IE variant is the same CSS with an alpha filter appended; SlideModel's title and
		// subtitle use the same pattern.
		return getQuoteAttributeCellCss() + " filter:alpha(opacity=0);";
	}

	/** Content slides (not associated content itself) carry a bar of associated content. */
	public boolean hasAssociatedContent() {
		String type = so.getSlideBean().getSlideTypeCode();
		return "CONTENT".equals(type) || "IMAGE".equals(type);
	}

	/** The section colour, else the theme's first colour, else the font colour: always "#RRGGBB". */
	public String getSectionColour() {
		// The fallbacks go in order: the section's colour, then the theme's first colour when the
		// theme list is not empty, then the theme font colour.
		String c = super.getSectionColour();
		if (c == null && !sso.getSbtb().getColoursAsList().isEmpty()) {
			c = sso.getSbtb().getColoursAsList().get(0);
		}
		return c == null ? sso.getSbtb().getFontColour() : c;
	}
}
