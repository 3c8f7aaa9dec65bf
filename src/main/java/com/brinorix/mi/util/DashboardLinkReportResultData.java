/*
 * Works on the report links of one dashboard tab, read through getAssociates(null, parent, child),
 * where a null parent or child matches any. The circle checks walk the links depth-first,
 * following child ids. A shared visited set makes the walk end even when it meets a circle that
 * does not pass through the target.
 */
package com.brinorix.mi.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.web.form.DashboardTabForm;

/**
 * The links between the reports of an analytic dashboard tab: which reports can pass their
 * results on, and whether links go round in a circle.
 */
public class DashboardLinkReportResultData {

	/** A report can pass its result data on when it has fields and is run by this application (not an outside engine). */
	public static boolean isLinkableReport(ReportWrapperBean rwb) {
		return rwb != null && !rwb.getFields().isEmpty() && !rwb.isOlapSource() && !rwb.isThirdParty() && !rwb.isBirt() && !rwb.isJasper();
	}

	/** True when following the tab's links from the report leads back to it. */
	public static boolean isCircular(DashboardTabForm dtf, Integer reportId) {
		// The walk starts from each direct child. The report itself is never marked as seen, so a
		// path back to it is caught by the equality test in reaches.
		for (ReportAssociateBean rab : dtf.getAssociates(null, reportId, null)) {
			if (reaches(dtf, rab.getChildReportId(), reportId, new HashSet<Integer>())) {
				return true;
			}
		}
		return false;
	}

	/** True when a new link from parent to child would close a circle (the child already leads to the parent). */
	public static boolean willCreateCircularLink(DashboardTabForm dtf, Integer parentReportId, Integer childReportId) {
		// A self-link counts as circular, while a null parent never does. For example, with links
		// B→C and C→A, adding A→B is circular because reaches walks from B to C and arrives at A.
		return parentReportId != null && (parentReportId.equals(childReportId) || reaches(dtf, childReportId, parentReportId, new HashSet<Integer>()));
	}

	/** The links from parent to child. */
	public static Collection<ReportAssociateBean> getLinks(DashboardTabForm dtf, Integer parentReportId, Integer childReportId) {
		return dtf.getAssociates(null, parentReportId, childReportId);
	}

	private static boolean reaches(DashboardTabForm dtf, Integer from, Integer target, Set<Integer> seen) {
		if (from == null) {
			return false;
		}
		if (from.equals(target)) {
			return true;
		}
		// Set.add returns false for a report already walked, which stops endless loops in circles
		// that exclude the target.
		if (!seen.add(from)) {
			return false;
		}
		for (ReportAssociateBean rab : dtf.getAssociates(null, from, null)) {
			if (reaches(dtf, rab.getChildReportId(), target, seen)) {
				return true;
			}
		}
		return false;
	}
}
