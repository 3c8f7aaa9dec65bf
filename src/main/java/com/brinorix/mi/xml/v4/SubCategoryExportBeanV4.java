/*
 * Wraps one sub-category element of an export file and reads its category, code and description
 * straight from the element's attributes on every call. Nothing is read at construction, so this
 * constructor declares no checked exception.
 */
package com.brinorix.mi.xml.v4;

import org.w3c.dom.Element;

import com.brinorix.mi.xml.ExportObject;

/** A report sub-category (RPTSUBCATEGORY code under a category) of a version 4 export file. */
public class SubCategoryExportBeanV4 extends ExportObject {

	public SubCategoryExportBeanV4(Element e) {
		super(e);
	}

	public String getCategoryCode() {
		return getElement().getAttribute("category");
	}

	public String getCode() {
		return getElement().getAttribute("code");
	}

	public String getShortDescription() {
		return getElement().getAttribute("description");
	}
}
