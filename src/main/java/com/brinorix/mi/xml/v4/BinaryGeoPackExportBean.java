/*
 * Exposes the packName attribute of a version 4 geo pack element, empty when absent, without
 * reading it into a bean.
 */
package com.brinorix.mi.xml.v4;

import org.w3c.dom.Element;

import com.brinorix.mi.xml.ExportObject;

/** A geo pack of a version 4 export file (listed on the summary; this repository holds no geo packs). */
public class BinaryGeoPackExportBean extends ExportObject {

	public BinaryGeoPackExportBean(Element e) {
		super(e);
	}

	public String getPackName() {
		return getElement().getAttribute("packName");
	}
}
