/*
 * Immutable pair of a font's family name, used to ask for the font, and the face name shown to the
 * user. FontUtil builds one for each family and language.
 */
package com.brinorix.mi.util;

import java.io.Serializable;

/** An installed font: its name (as the PDF export asks for it) and the name shown. */
public class FontObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String fontName;
	private final String fontDisplayName;

	public FontObject(String fontName, String fontDisplayName) {
		this.fontName = fontName;
		this.fontDisplayName = fontDisplayName;
	}

	public String getFontName() {
		return fontName;
	}

	public String getFontDisplayName() {
		return fontDisplayName;
	}
}
