/*
 * Keeps the element each imported object was read from, so subclasses and the import can reread or
 * copy it.
 */
package com.brinorix.mi.xml;

import org.w3c.dom.Element;

/** One object of an export file: the element it was read from (with its parts as child elements). */
public abstract class ExportObject {

	private final Element element;

	protected ExportObject(Element element) {
		this.element = element;
	}

	public Element getElement() {
		return element;
	}

	/** The id the object had in the repository it was exported from. */
	public Integer getExportId() {
		// Null when the attribute is absent or empty.
		return ExportXml.intAttr(element, "exportId");
	}
}
