/*
 * Pairs an association row with the header of the report it points to.
 * ContentItemLocator.loadReport builds one for each association whose child report still loads,
 * and ReportItem keeps them in the order the associations came.
 */
package com.brinorix.mi.content;

import java.io.Serializable;

import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportHeaderBean;

/** A link of a report to another report (the association and the linked report's header). */
public class RelatedReport implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ReportAssociateBean rab;
	private final ReportHeaderBean childReport;

	public RelatedReport(ReportAssociateBean rab, ReportHeaderBean childReport) {
		this.rab = rab;
		this.childReport = childReport;
	}

	public ReportAssociateBean getRab() {
		return rab;
	}

	public ReportHeaderBean getChildReport() {
		return childReport;
	}
}
