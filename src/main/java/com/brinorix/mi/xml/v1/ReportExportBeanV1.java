/*
 * Reads a version 1 report element once, at construction, into a new ReportHeaderBean, and read
 * errors propagate to the caller.
 */
package com.brinorix.mi.xml.v1;

import org.w3c.dom.Element;

import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;

/** A report of a version 1 export file. */
public class ReportExportBeanV1 extends ExportObject {

	private final ReportHeaderBean bean;

	public ReportExportBeanV1(Element e) throws Exception {
		super(e);
		bean = ExportXml.read(e, new ReportHeaderBean());
	}

	public ReportHeaderBean getRhb() {
		return bean;
	}
}
