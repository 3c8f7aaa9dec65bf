/*
 * Wraps one data source element of an export file. The constructor hands the element to the base
 * class and fills a new ReportViewSourceBean from it with ExportXml.read, so any read failure
 * aborts construction; the getters read from that bean.
 */
package com.brinorix.mi.xml.v4;

import org.w3c.dom.Element;

import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;

/** A data source of a version 4 export file. */
public class SourceExportBeanV4 extends ExportObject {

	private final ReportViewSourceBean rvsb;

	public SourceExportBeanV4(Element e) throws Exception {
		super(e);
		rvsb = ExportXml.read(e, new ReportViewSourceBean());
	}

	public ReportViewSourceBean getRvsb() {
		return rvsb;
	}

	public String getSourceName() {
		return rvsb.getSourceName();
	}
}
