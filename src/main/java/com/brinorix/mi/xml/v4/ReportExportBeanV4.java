/*
 * Wraps one report element of an export file. The base class keeps the element, and the
 * constructor fills a new ReportHeaderBean from it with ExportXml.read, so a failed read fails
 * construction. The getters then read from that bean.
 */
package com.brinorix.mi.xml.v4;

import org.w3c.dom.Element;

import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;

/** A report of a version 4 export file (its fields, filters, formats ... are child elements). */
public class ReportExportBeanV4 extends ExportObject {

	private final ReportHeaderBean rhb;

	public ReportExportBeanV4(Element e) throws Exception {
		super(e);
		rhb = ExportXml.read(e, new ReportHeaderBean());
	}

	public ReportHeaderBean getRhb() {
		return rhb;
	}

	public String getReportName() {
		return rhb.getReportName();
	}
}
