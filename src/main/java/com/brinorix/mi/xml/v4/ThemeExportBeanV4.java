/*
 * Wraps one storyboard theme element of an export file. The constructor gives the element to the
 * base class and fills a new StoryboardThemeBean from it through ExportXml.read, so a failed read
 * fails construction; the getters read that bean.
 */
package com.brinorix.mi.xml.v4;

import org.w3c.dom.Element;

import com.brinorix.mi.data.StoryboardThemeBean;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;

/** A storyboard theme of a version 4 export file. */
public class ThemeExportBeanV4 extends ExportObject {

	private final StoryboardThemeBean theme;

	public ThemeExportBeanV4(Element e) throws Exception {
		super(e);
		theme = ExportXml.read(e, new StoryboardThemeBean());
	}

	public StoryboardThemeBean getTheme() {
		return theme;
	}

	public String getThemeName() {
		return theme.getThemeName();
	}
}
