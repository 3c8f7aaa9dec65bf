/*
 * Scans the server's font families once, on first use, and lists each family under every CJK
 * language whose sample text it can fully draw. After that the map is only read.
 */
package com.brinorix.mi.util;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fonts installed on the server that can write the CJK languages (for the PDF export's CJK
 * font choice), grouped by the language's name: a font is listed under each language whose
 * sample text it can display. Read once.
 */
public class FontUtil {

	private static FontUtil instance;

	/** Language name and a sample of its script. */
	private static final String[][] LANGUAGES = { { "Chinese", "\u4e2d\u6587" }, { "Japanese", "\u65e5\u672c\u8a9e\u3072\u3089\u304c\u306a" },
			{ "Korean", "\ud55c\uad6d\uc5b4" } };

	private final Map<String, List<FontObject>> fontDisplayMap = new LinkedHashMap<String, List<FontObject>>();

	/**
	 * Synchronized so that two first callers cannot both run the font scan.
	 */
	public static synchronized FontUtil getInstance() {
		if (instance == null) instance = new FontUtil();
		return instance;
	}

	private FontUtil() {
		String[] families;
		try {
			families = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		} catch (Throwable e) {
			// no font system on this server: no fonts to offer
			families = new String[0];
		}
		for (String family : families) {
			Font font = new Font(family, Font.PLAIN, 12);
			for (String[] lang : LANGUAGES) {
				// canDisplayUpTo gives -1 only when every character of the sample can be drawn, so
				// a font missing even one glyph is left out of that language.
				if (font.canDisplayUpTo(lang[1]) == -1) {
					List<FontObject> list = fontDisplayMap.get(lang[0]);
					if (list == null) {
						list = new ArrayList<FontObject>();
						// A language enters the map when its first font is found, so a language
						// with no font has no key at all.
						fontDisplayMap.put(lang[0], list);
					}
					list.add(new FontObject(family, font.getFontName()));
				}
			}
		}
	}

	/** The fonts by language name. */
	public Map<String, List<FontObject>> getFontDisplayMap() {
		return fontDisplayMap;
	}
}
