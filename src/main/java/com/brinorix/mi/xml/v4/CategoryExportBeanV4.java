/*
 * Reads a version 4 category's code and description straight from the element's attributes, and
 * absent attributes come back empty.
 */
package com.brinorix.mi.xml.v4;

import org.w3c.dom.Element;

import com.brinorix.mi.xml.ExportObject;

/** A report category (RPTCATEGORY code of the organisation) of a version 4 export file. */
public class CategoryExportBeanV4 extends ExportObject {

	public CategoryExportBeanV4(Element e) {
		super(e);
	}

	public String getCode() {
		return getElement().getAttribute("code");
	}

	public String getShortDescription() {
		return getElement().getAttribute("description");
	}
}
