/*
 * Builds CSS snippets for themed sections: a texture image tinted with the section colour, and a
 * text colour chosen from a brightness value.
 */
package com.brinorix.util;

/**
 * CSS helpers of storyboard themes.
 */
public final class ThemeUtil {

	/** Where the texture images are, by texture name. */
	public static final String TEXTURE_PATH = "images/storyboard/textures/";

	/** Colours at or above this brightness (0-255) take dark text. */
	public static final int BRIGHTNESS_THRESHOLD = 130;

	private ThemeUtil() {
	}

	/**
	 * The CSS declaration that lays a texture (by name, e.g. "linen") over a section colour given
	 * as "r,g,b" (or "" for none), the colour showing through the texture. "" when no texture is
	 * chosen ("", "NONE") or the name is not a plain name.
	 */
	public static String getBackgroundTexture(String colour, String texture) {
		// Only names of letters, digits, '_' and '-' pass, so no quote, '/' or '.' reaches the
		// url(...) text.
		if (texture == null || texture.trim().length() == 0 || "NONE".equalsIgnoreCase(texture.trim())
				|| !texture.trim().matches("[A-Za-z0-9_\\-]+")) {
			return "";
		}
		String url = "url('" + TEXTURE_PATH + texture.trim().toLowerCase() + ".png')";
		if (colour == null || !colour.trim().matches("\\d{1,3},\\d{1,3},\\d{1,3}")) {
			return "background-image: " + url;
		}
		// e.g. "200,180,150" with "linen" gives a one-colour gradient of rgba(200,180,150,0.6)
		// drawn over linen.png, so the texture shows through the tint.
		String tint = "rgba(" + colour.trim() + ",0.6)";
		return "background-image: linear-gradient(" + tint + ", " + tint + "), " + url;
	}

	/** The text colour that reads well on a background of the given brightness (0 dark to 255 light). */
	public static String getContrastColour(int brightness) {
		// e.g. brightness 151 is at least 130, so black text; 100 gives white.
		return brightness >= BRIGHTNESS_THRESHOLD ? "#000000" : "#FFFFFF";
	}
}
