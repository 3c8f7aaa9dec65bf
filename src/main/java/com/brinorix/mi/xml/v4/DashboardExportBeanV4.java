/*
 * Reads a version 4 dashboard element into a ReportGroupBean at construction, so its description
 * comes from the bean rather than the element.
 */
package com.brinorix.mi.xml.v4;

import org.w3c.dom.Element;

import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;

/** A dashboard tab of a version 4 export file (the reports on it are child elements). */
public class DashboardExportBeanV4 extends ExportObject {

	private final ReportGroupBean rgb;

	public DashboardExportBeanV4(Element e) throws Exception {
		super(e);
		rgb = ExportXml.read(e, new ReportGroupBean());
	}

	public ReportGroupBean getRgb() {
		return rgb;
	}

	public String getShortDescription() {
		// Returns whatever read set from a matching attribute, or the bean's default when that
		// attribute is absent.
		return rgb.getShortDescription();
	}
}
