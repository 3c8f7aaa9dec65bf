/*
 * Reads a version 1 view element once, at construction, into a new ReportViewBean, and read errors
 * propagate to the caller.
 */
package com.brinorix.mi.xml.v1;

import org.w3c.dom.Element;

import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;

/** A view of a version 1 export file. */
public class ViewExportBeanV1 extends ExportObject {

	private final ReportViewBean bean;

	public ViewExportBeanV1(Element e) throws Exception {
		super(e);
		bean = ExportXml.read(e, new ReportViewBean());
	}

	public ReportViewBean getReportView() {
		return bean;
	}
}
