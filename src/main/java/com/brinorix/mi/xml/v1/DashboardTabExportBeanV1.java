/*
 * Reads a version 1 dashboard tab element into a new ReportGroupBean at construction.
 * ImportUtilV1.store copies the element itself, renamed as a dashboard.
 */
package com.brinorix.mi.xml.v1;

import org.w3c.dom.Element;

import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;

/** A dashboard tab of a version 1 export file. */
public class DashboardTabExportBeanV1 extends ExportObject {

	private final ReportGroupBean bean;

	public DashboardTabExportBeanV1(Element e) throws Exception {
		super(e);
		bean = ExportXml.read(e, new ReportGroupBean());
	}

	public ReportGroupBean getRgb() {
		return bean;
	}
}
