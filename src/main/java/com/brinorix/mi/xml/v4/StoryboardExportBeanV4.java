/*
 * Wraps one storyboard element of an export file. The constructor passes the element to the base
 * class and reads it into a new StoryboardBean through ExportXml.read, so a failed read fails
 * construction; the title and the bean come from that read.
 */
package com.brinorix.mi.xml.v4;

import org.w3c.dom.Element;

import com.brinorix.mi.data.StoryboardBean;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;

/** A storyboard of a version 4 export file (its slides and their parts are child elements). */
public class StoryboardExportBeanV4 extends ExportObject {

	private final StoryboardBean sbb;

	public StoryboardExportBeanV4(Element e) throws Exception {
		super(e);
		sbb = ExportXml.read(e, new StoryboardBean());
	}

	public StoryboardBean getSbb() {
		return sbb;
	}

	public String getTitle() {
		return sbb.getTitle();
	}
}
