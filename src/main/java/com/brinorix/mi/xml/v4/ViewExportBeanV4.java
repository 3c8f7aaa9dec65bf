/*
 * Wraps one view element of an export file. The constructor keeps the element in the base class
 * and reads it into a new ReportViewBean with ExportXml.read, so a failed read fails construction;
 * the type code and description are taken from that bean.
 */
package com.brinorix.mi.xml.v4;

import org.w3c.dom.Element;

import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;

/** A view of a version 4 export file (its elements, joins and fields are child elements). */
public class ViewExportBeanV4 extends ExportObject {

	private final ReportViewBean rvb;

	public ViewExportBeanV4(Element e) throws Exception {
		super(e);
		rvb = ExportXml.read(e, new ReportViewBean());
	}

	public ReportViewBean getReportView() {
		return rvb;
	}

	public String getViewTypeCode() {
		return rvb.getViewTypeCode();
	}

	public String getViewDescription() {
		return rvb.getViewDescription();
	}
}
