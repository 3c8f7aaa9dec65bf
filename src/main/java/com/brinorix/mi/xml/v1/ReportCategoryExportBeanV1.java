/*
 * Wraps a version 1 category element without copying it. The content code and description are read
 * from the element's attributes on each call.
 */
package com.brinorix.mi.xml.v1;

import org.w3c.dom.Element;

import com.brinorix.mi.xml.ExportObject;

/**
 * A report category (content code INDEX) or sub-category (another content code, with the code of
 * its category) of a version 1 export file.
 */
public class ReportCategoryExportBeanV1 extends ExportObject {

	/** The folder as the version 1 files describe it. */
	public static class CategoryContentBean {
		private final Element e;

		CategoryContentBean(Element e) {
			this.e = e;
		}

		public String getContentCode() {
			// Empty when the attribute is absent, and ImportUtilV1.store treats anything but INDEX
			// as a sub-category.
			return e.getAttribute("contentCode");
		}
	}

	private final CategoryContentBean cmb;

	public ReportCategoryExportBeanV1(Element e) {
		super(e);
		cmb = new CategoryContentBean(e);
	}

	public CategoryContentBean getCmb() {
		return cmb;
	}

	public String getShortDescription() {
		return getElement().getAttribute("description");
	}
}
