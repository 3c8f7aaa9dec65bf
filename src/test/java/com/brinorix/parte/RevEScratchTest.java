package com.brinorix.parte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;

public class RevEScratchTest {

	@Test
	public void scratch() throws Exception {
		Integer child = PartETest.report("Scratch child", "OPEN", "Lines");
		Integer parent = PartETest.reportOverAView("Scratch parent");
		ReportWrapperBean rwb = MIReportProcess.loadReport(parent, null);
		com.brinorix.mi.data.ReportAssociateBean rab = new com.brinorix.mi.data.ReportAssociateBean();
		rab.setChildReportId(child);
		rab.setChildContentTypeCode("REPORT");
		rab.setRltshpTypeCode("DRILL");
		rwb.getRabList().add(rab);
		MIReportProcess.saveReport(rwb);
		Integer assoc = rab.getAssociationId();
		TestServer.Browser r = PartETest.user("reader@example.com", "MIREPORT");
		// views in the search list script, opened right after the report output page
		r.get("MIReportOutput.i4?reportId=" + parent);
		System.out.println("OUTPUT status " + r.status + " " + r.location);
		TestServer.Browser a = PartETest.admin();
		a.get("MIReportOutput.i4?reportId=" + parent);
		System.out.println("ADMIN OUTPUT " + a.status + " " + a.location);
		a.get("includes/ReportSearchListJS.jsp");
		System.out.println("ADMIN VIEWS " + a.body.matches("(?s).*this.views\\['s\\d+.*") + " " + a.body.contains("Stock view"));
		r.get("includes/ReportSearchListJS.jsp");
		System.out.println("VIEWS " + r.body.contains("this.views['s") + " " + r.body.contains("Stock view"));
		r.post("MIRelatedReportsAjax.i4", "action", "populatePropertiesPanel", "subAction", String.valueOf(assoc));
		System.out.println("READER populate " + r.status);
		r.post("MIRelatedReportsAjax.i4", "action", "changeJoinType", "rab.rltshpTypeCode", "CODISPLAY");
		System.out.println("READER change " + r.status + " stored=" + PartETest.count("SELECT COUNT(*) FROM ReportAssociate WHERE AssociationId = ? AND RltshpTypeCode = 'CODISPLAY'", assoc));
	}
}
