/*
 * Tests which stored reports a ContentItemLocator finds for a session, by search text and content
 * type, and which reports it hides. Reports are saved through MIReportProcess as open corporate
 * reports owned by someone other than the searcher, so visibility is decided by the folder grants
 * and ContentAccess rows the tests add. The session is built in memory by user() rather than by
 * logging on, and always carries the CMREADER role.
 */
package com.brinorix.mi.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.data.PersonBean;
import com.brinorix.data.RoleBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.CategoryAccess;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;

public class ContentItemLocatorTest {

	/**
	 * Owner of every stored report. It differs from each person id the tests search as, so no
	 * report is found merely because the searcher owns it.
	 */
	private static final int OTHER_OWNER = 910001;

	/** A logged on user of the default organisation with a role of its own. */
	private static SessionBean user(int ipPerson) {
		SessionBean sb = new SessionBean();
		PersonBean pb = new PersonBean();
		pb.setIpPerson(ipPerson);
		pb.setIpOrg(Const.UNO);
		sb.setPrsnBean(pb);
		// CMREADER gets no grant in this class, so the secured folder's grant to role CMBOARD
		// never covers this session.
		sb.setCurrRole(new RoleBean(Const.UNO, "CMREADER"));
		return sb;
	}

	/** A published corporate report of another person in the folder, stored through MIReportProcess. */
	private static Integer report(String name, String category, String subCategory) throws Exception {
		ReportHeaderBean rhb = new ReportHeaderBean();
		rhb.setReportName(name);
		rhb.setIpOrg(Const.UNO);
		rhb.setIpOwner(OTHER_OWNER);
		rhb.setReportStatusCode("OPEN");
		rhb.setExternalAccessCode("CORPORATE");
		rhb.setCategoryCode(category);
		rhb.setSubCategoryCode(subCategory);
		return MIReportProcess.saveReport(new ReportWrapperBean(rhb));
	}

	/**
	 * Adds one READ row for a report to ContentAccess, naming a PERSON or a GROUP by its id. The
	 * connection goes back to the pool in finally.
	 */
	private static void contentAccess(Integer reportId, String type, int id) throws Exception {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("INSERT INTO ContentAccess (ContentTypeCode, ContentId, AccessTypeCode, AccessId,"
					+ " AccessLevelCode) VALUES ('REPORT', ?, ?, ?, 'READ')");
			ps.setInt(1, reportId);
			ps.setString(2, type);
			ps.setInt(3, id);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	@Test
	public void findsReportByTextAndFolder() throws Exception {
		TestServer.port();
		OrgCache oc = OrgCache.getInstance();
		// The folder and sub-folder reference codes, and the PRIMARY relationship between them,
		// are stored before the report that uses them.
		oc.saveOrgRefCode(Const.UNO, "RPTCATEGORY", "CMCAT", "Content test folder", null, 0);
		oc.saveOrgRefCode(Const.UNO, "RPTSUBCATEGORY", "CMSUB", "Content test sub-folder", null, 0);
		oc.saveOrgRltshp(Const.UNO, "PRIMARY", "RPTCATEGORY", "CMCAT", "RPTSUBCATEGORY", "CMSUB");
		Integer reportId = report("Quokka sales by month", "CMCAT", "CMSUB");

		ContentItemLocator cil = new ContentItemLocator(user(910002));
		// The lower-case search text 'quokka' finds 'Quokka sales by month'. The content id is the
		// type and the report id joined by '|'.
		List<ContentItem> found = cil.findItems("quokka", "REPORTS");
		assertEquals(1, found.size());
		ContentItem item = found.get(0);
		assertEquals("REPORT|" + reportId, item.getContentId());
		assertTrue(item instanceof ReportItem);
		assertEquals(0, cil.findItems("quokka", "STORYBOARDS").size());

		// The filter built from the found item matches the item's own folder and sub-folder codes
		// and rejects any other code.
		ContentItemFilter filter = item.getSearchFilter(cil.getSessionBean());
		assertTrue(filter.itemMatchesCategory(Const.UNO, Const.UNO, "CMCAT"));
		assertTrue(filter.itemMatchesSubCategory(Const.UNO, Const.UNO, "CMSUB"));
		assertFalse(filter.itemMatchesCategory(Const.UNO, Const.UNO, "OTHER"));
	}

	@Test
	public void itemsWithoutAccessAreNotFound() throws Exception {
		TestServer.port();
		OrgCache.getInstance().saveOrgRefCode(Const.UNO, "RPTCATEGORY", "CMSECRET", "Secured folder", null, 0);
		// Only role CMBOARD may read the CMSECRET folder, so the CMREADER session from user() is
		// denied the report stored in it.
		CategoryAccess.grant(Const.UNO, "REPORT", "CMSECRET", null, "ROLE", "CMBOARD", "READ");
		Integer secretFolder = report("Wombat board figures", "CMSECRET", null);
		Integer named = report("Wombat payroll", null, null);
		contentAccess(named, "PERSON", 910003);
		Integer grouped = report("Wombat group plan", null, null);
		contentAccess(grouped, "GROUP", 910004);

		ContentItemLocator cil = new ContentItemLocator(user(910002));
		// None of the three wombat reports is found. One is in the secured folder, one is granted
		// to person 910003 alone, and one is granted to group 910004, which the searcher is not
		// in. A null type searches every content type.
		assertEquals(0, cil.findItems("wombat", null).size());
		assertNull(cil.getContentItem("REPORT|" + secretFolder));
		assertNull(cil.getContentItem("REPORT|" + named));

		// the person named on the item, and a member of the group named on it, find it
		assertNotNull(new ContentItemLocator(user(910003)).getContentItem("REPORT|" + named));
		// Person 910005 is added to group 910004 directly in the table. After that, this person's
		// search finds exactly the group's report.
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			c.createStatement().executeUpdate("INSERT INTO AccessGroupMember (AccessGroupId, SubjectTypeCode, SubjectId) VALUES (910004, 'PERSON', 910005)");
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		assertEquals(1, new ContentItemLocator(user(910005)).findItems("wombat", null).size());
	}
}
