/*
 * Reads a version 1 data source element once, at construction, into a new ReportViewSourceBean
 * filled from matching attributes.
 */
package com.brinorix.mi.xml.v1;

import org.w3c.dom.Element;

import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;

/** A data source of a version 1 export file. */
public class SourceExportBeanV1 extends ExportObject {

	private final ReportViewSourceBean bean;

	public SourceExportBeanV1(Element e) throws Exception {
		super(e);
		bean = ExportXml.read(e, new ReportViewSourceBean());
	}

	public ReportViewSourceBean getRvsb() {
		return bean;
	}
}
