/*
 * Builds the version 4 export file as an XML document and returns its bytes. The export entry
 * point splits each chosen "TYPE|id" and calls the matching writer. Each writer first writes what
 * its object rests on, then the object itself. The set of written keys, shared by every writer,
 * keeps each object to one element and stops association cycles. Every object goes into one of the
 * fixed sections made by the constructor. Because those sections are in import order, an object
 * always lands in the file before what uses it, whatever order the writers run in.
 */
package com.brinorix.mi.xml.v4;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.data.ChartFieldBean;
import com.brinorix.mi.data.ReportAssociateBean;
import com.brinorix.mi.data.ReportAssociateFieldBean;
import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldConverterBean;
import com.brinorix.mi.data.ReportFieldParameterBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportFormatBean;
import com.brinorix.mi.data.ReportGroupBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportViewRltshpBean;
import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.data.StoryboardBean;
import com.brinorix.mi.data.StoryboardThemeBean;
import com.brinorix.mi.models.images.ImageViewModel;
import com.brinorix.mi.process.DashboardProcess;
import com.brinorix.mi.process.ImageProcess;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.process.StoryboardProcess;
import com.brinorix.mi.xml.ExportXml;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.OrgCache;

/**
 * Writes the version 4 export file of the chosen content. The choice is a list of "TYPE|id"
 * (SOURCE, VIEW, REPORT, DASHBOARD, STORYBOARD, THEME, IMAGE, CATEGORY with a category code);
 * what a chosen item rests on (a report's view, source and category; a dashboard's reports; a
 * storyboard's theme, images and reports) is written too, each object once, before what uses it.
 */
public class ExportUtilV4 {

	/**
	 * Passed to the report loader so that reports are read for this session.
	 */
	private final SessionBean sb;
	/**
	 * The organisation whose category and sub-category reference codes give the descriptions
	 * written into the file.
	 */
	private final Integer ipOrg;
	private final Document doc;
	private final Element root;
	/**
	 * One key per object already written, such as "REPORT|42" or "SUBCATEGORY|A|B"; this set is
	 * shared by every writer in one export.
	 */
	private final Set<String> written = new LinkedHashSet<String>();
	// the sections of the file, in the order the import stores them
	private final Element images, themes, sources, views, categories, reports, dashboards, storyboards;

	/**
	 * The sections are appended to the root once, in this order, and never moved. Children added
	 * to a section later still come out in section order: images, themes, sources, views,
	 * categories, reports, dashboards, storyboards.
	 */
	public ExportUtilV4(SessionBean sb) throws Exception {
		this.sb = sb;
		this.ipOrg = sb.getPersonSearchIpOrg();
		doc = ExportXml.newDocument();
		root = doc.createElement(ImportUtilV4.ROOT);
		root.setAttribute("version", "4");
		root.setAttribute("subVersion", String.valueOf(ImportUtilV4.IMPORT_FILE_SUB_VERSION));
		doc.appendChild(root);
		images = section("images");
		themes = section("themes");
		sources = section("sources");
		views = section("views");
		categories = section("categories");
		reports = section("reports");
		dashboards = section("dashboards");
		storyboards = section("storyboards");
	}

	private Element section(String name) {
		Element e = doc.createElement(name);
		root.appendChild(e);
		return e;
	}

	/** The export file of the chosen content. */
	public static byte[] export(List<String> choice, SessionBean sb) throws Exception {
		ExportUtilV4 u = new ExportUtilV4(sb);
		for (String item : choice) {
			// The item is split at its first '|', so "REPORT|42" gives type REPORT and id "42",
			// and "CATEGORY|A|B" gives the code "A|B". Items without '|' and unknown types are
			// ignored. A non-numeric id for a numeric type throws from Integer.valueOf and ends
			// the whole export.
			int i = item.indexOf('|');
			if (i < 0) {
				continue;
			}
			String type = item.substring(0, i);
			String id = item.substring(i + 1);
			if ("CATEGORY".equals(type)) {
				u.category(id, null);
			} else if ("SOURCE".equals(type)) {
				u.source(Integer.valueOf(id));
			} else if ("VIEW".equals(type)) {
				u.view(Integer.valueOf(id));
			} else if ("REPORT".equals(type)) {
				u.report(Integer.valueOf(id));
			} else if ("DASHBOARD".equals(type)) {
				u.dashboard(Integer.valueOf(id));
			} else if ("STORYBOARD".equals(type)) {
				u.storyboard(Integer.valueOf(id));
			} else if ("THEME".equals(type)) {
				u.theme(Integer.valueOf(id));
			} else if ("IMAGE".equals(type)) {
				u.image(Integer.valueOf(id));
			}
		}
		return ExportXml.toBytes(u.doc);
	}

	/**
	 * True only the first time the key is seen. Callers write only in that case, so a repeated
	 * choice or a shared dependency yields one element.
	 */
	private boolean first(String key) {
		return written.add(key);
	}

	/**
	 * A null or empty code writes nothing, not even the sub-category. The sub-category key
	 * includes its category, so the same sub-code under two categories is written twice. A
	 * description falls back to the code when the reference code is missing or has no third value.
	 */
	void category(String code, String subCode) throws Exception {
		if (code == null || code.length() == 0) {
			return;
		}
		OrgCache oc = OrgCache.getInstance();
		if (first("CATEGORY|" + code)) {
			RefCodeUtilBean cat = oc.getOrgRefCode(ipOrg, "RPTCATEGORY", code);
			Element e = doc.createElement("category");
			e.setAttribute("code", code);
			e.setAttribute("description", cat == null || cat.getValue3() == null ? code : cat.getValue3());
			categories.appendChild(e);
		}
		if (subCode != null && subCode.length() > 0 && first("SUBCATEGORY|" + code + "|" + subCode)) {
			RefCodeUtilBean sub = oc.getOrgRefCode(ipOrg, "RPTSUBCATEGORY", subCode);
			Element e = doc.createElement("subcategory");
			e.setAttribute("category", code);
			e.setAttribute("code", subCode);
			e.setAttribute("description", sub == null || sub.getValue3() == null ? subCode : sub.getValue3());
			categories.appendChild(e);
		}
	}

	/**
	 * The key is recorded before loading, so a source that loads as null is not tried again in
	 * this export.
	 */
	void source(Integer sourceId) throws Exception {
		if (sourceId == null || !first("SOURCE|" + sourceId)) {
			return;
		}
		ReportViewSourceBean rvsb = MIViewProcess.loadSource(sourceId);
		if (rvsb != null) {
			ExportXml.write(sources, "source", rvsb).setAttribute("exportId", sourceId.toString());
		}
	}

	/**
	 * The key is only checked here and recorded after the load succeeds and the source is written.
	 * A view that fails to load can therefore be tried again by a later caller.
	 */
	void view(Integer viewId) throws Exception {
		if (viewId == null || written.contains("VIEW|" + viewId)) {
			return;
		}
		ReportViewBean rvb = MIViewProcess.loadView(viewId);
		if (rvb == null) {
			return;
		}
		source(rvb.getSourceId());
		if (!first("VIEW|" + viewId)) {
			return;
		}
		Element e = ExportXml.write(views, "view", rvb);
		e.setAttribute("exportId", viewId.toString());
		// Each element is written with its filters nested under it, and each join with its
		// conditions. The import reads these nested elements back to rebuild the view.
		for (ReportViewBean el : rvb.getElements()) {
			Element ee = ExportXml.write(e, "element", el);
			for (ReportViewRltshpBean f : el.getFilters()) {
				ExportXml.write(ee, "filter", f);
			}
		}
		for (ReportViewRltshpBean j : rvb.getJoins()) {
			Element je = ExportXml.write(e, "join", j);
			for (ReportViewRltshpBean cond : j.getConditions()) {
				ExportXml.write(je, "condition", cond);
			}
		}
		for (ReportFieldTemplateBean rftb : rvb.getFields().values()) {
			ExportXml.write(e, "field", rftb);
		}
	}

	/**
	 * As with views, a report that fails to load is not marked and may be tried again.
	 */
	void report(Integer reportId) throws Exception {
		if (reportId == null || written.contains("REPORT|" + reportId)) {
			return;
		}
		ReportWrapperBean rwb = MIReportProcess.loadReport(reportId, sb);
		if (rwb == null) {
			return;
		}
		ReportHeaderBean rhb = rwb.getReportHeader();
		// Marked before recursing into associated reports, so two reports that point at each other
		// end after one visit each instead of recursing without end.
		written.add("REPORT|" + reportId);
		view(rhb.getViewId());
		source(rhb.getSourceId());
		category(rhb.getCategoryCode(), rhb.getSubCategoryCode());
		// the reports it shows with or drills to come first
		for (ReportAssociateBean rab : rwb.getRabList()) {
			if (rab.getChildReportId() != null
					&& (rab.getChildContentTypeCode() == null || "REPORT".equals(rab.getChildContentTypeCode()))) {
				report(rab.getChildReportId());
			}
		}
		Element e = ExportXml.write(reports, "report", rhb);
		e.setAttribute("exportId", reportId.toString());
		tags(e, rhb.getTags());
		for (ReportFieldBean rfb : rwb.getFields().values()) {
			ExportXml.write(e, "field", rfb);
		}
		for (ReportFilterBean f : rwb.getAllFilters()) {
			ExportXml.write(e, "filter", f);
		}
		for (ReportFormatBean f : rwb.getFormats()) {
			ExportXml.write(e, "format", f);
		}
		for (ReportAssociateBean rab : rwb.getRabList()) {
			Element ae = ExportXml.write(e, "association", rab);
			for (ReportAssociateFieldBean f : rab.getReportAssociateFields()) {
				ExportXml.write(ae, "associationField", f);
			}
		}
		for (ReportFieldConverterBean c : rwb.getConverters().values()) {
			ExportXml.write(e, "converter", c);
		}
		for (ReportFieldParameterBean p : rwb.getFieldParameters()) {
			// Only parameters of entity type REPORTFIELD or with a report id go into the file; the
			// others are left out.
			if ("REPORTFIELD".equals(p.getEntityTypeCode()) || p.getReportId() != null) {
				ExportXml.write(e, "parameter", p);
			}
		}
		for (ChartFieldBean c : rwb.getChartFields()) {
			ExportXml.write(e, "chartField", c);
		}
	}

	/** The tags (of a report or an image) as tag elements under e. */
	private void tags(Element e, java.util.Map<String, RefCodeUtilBean> tags) {
		for (java.util.Map.Entry<String, RefCodeUtilBean> t : tags.entrySet()) {
			Element te = doc.createElement("tag");
			te.setAttribute("code", t.getKey());
			if (t.getValue() != null && t.getValue().getValue3() != null) {
				te.setAttribute("description", t.getValue().getValue3());
			}
			e.appendChild(te);
		}
	}

	void dashboard(Integer groupId) throws Exception {
		if (groupId == null || !first("DASHBOARD|" + groupId)) {
			return;
		}
		// The key is recorded before this load, so a dashboard that loads as null is skipped for
		// the rest of the export.
		ReportGroupBean rgb = DashboardProcess.loadGroup(groupId);
		if (rgb == null) {
			return;
		}
		// the reports on the tab's sub-tabs, in order
		List<int[]> entities = new java.util.ArrayList<int[]>();
		// Collects the report entities of the group and of its SUBTAB child groups into one list
		// ordered by row, column and sequence. The list drops which sub-tab an entity sat on. SQL
		// nulls read as 0 through getInt.
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT e.ReportId, e.RowNumber, e.ColumnNumber, e.SequenceNumber FROM ReportGroupEntity e"
					+ " WHERE e.GroupId = ? OR e.GroupId IN (SELECT GroupId FROM ReportGroup WHERE ParentGroupId = ? AND GroupTypeCode = 'SUBTAB')"
					+ " ORDER BY e.RowNumber, e.ColumnNumber, e.SequenceNumber, e.EntityRowId");
			ps.setInt(1, groupId.intValue());
			ps.setInt(2, groupId.intValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				entities.add(new int[] { rs.getInt(1), rs.getInt(2), rs.getInt(3), rs.getInt(4) });
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// Runs only after the connection has been freed, so the report loads below do not hold
		// this connection.
		for (int[] en : entities) {
			report(Integer.valueOf(en[0]));
		}
		// Entities are written as plain elements with the four numbers read above; the import uses
		// reportId to find the stored report.
		Element e = ExportXml.write(dashboards, "dashboard", rgb);
		e.setAttribute("exportId", groupId.toString());
		for (int[] en : entities) {
			Element ee = doc.createElement("entity");
			ee.setAttribute("reportId", String.valueOf(en[0]));
			ee.setAttribute("row", String.valueOf(en[1]));
			ee.setAttribute("column", String.valueOf(en[2]));
			ee.setAttribute("sequence", String.valueOf(en[3]));
			e.appendChild(ee);
		}
	}

	void theme(Integer themeId) throws Exception {
		if (themeId == null || !first("THEME|" + themeId)) {
			return;
		}
		StoryboardThemeBean t = StoryboardProcess.loadTheme(themeId);
		if (t != null) {
			ExportXml.write(themes, "theme", t).setAttribute("exportId", themeId.toString());
		}
	}

	void image(Integer imageId) throws Exception {
		if (imageId == null || !first("IMAGE|" + imageId)) {
			return;
		}
		ImageViewModel ivm = ImageProcess.loadImage(imageId);
		if (ivm != null) {
			Element e = ExportXml.write(images, "image", ivm);
			e.setAttribute("exportId", imageId.toString());
			e.setAttribute("imageTypeCode", "IMAGE");
			// The MIME encoder breaks the base 64 text into lines. Null data gives empty text,
			// which the image import decodes to zero bytes.
			e.setTextContent(ivm.getData() == null ? "" : Base64.getMimeEncoder().encodeToString(ivm.getData()));
			tags(e, ivm.getTags());
		}
	}

	void storyboard(Integer storyboardId) throws Exception {
		if (storyboardId == null || !first("STORYBOARD|" + storyboardId)) {
			return;
		}
		StoryboardBean sbb = StoryboardProcess.loadStoryboardBean(storyboardId);
		if (sbb == null) {
			return;
		}
		// The theme, thumbnail and category go before the slides are read; each call returns at
		// once for a null id or code.
		theme(sbb.getThemeId());
		image(sbb.getThumbnailImageId());
		category(sbb.getCategoryCode(), sbb.getSubCategoryCode());
		// A detached holder element: slides and properties are gathered under it first, because
		// the storyboard element itself can only be written after the referenced reports.
		Element e = doc.createElement("storyboard");
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT SlideId, ParentSlideId, SlideTypeCode, SlideOrder, SectionId, Title, LayoutTypeCode,"
					+ " ContentTypeCode FROM StoryboardSlide WHERE StoryboardId = ? ORDER BY ParentSlideId, SlideOrder, SlideId");
			ps.setInt(1, storyboardId.intValue());
			ResultSet rs = ps.executeQuery();
			PreparedStatement pc = c.prepareStatement("SELECT ComponentName, ComponentTypeCode, ContentId, ContentText, ComponentId"
					+ " FROM StoryboardSlideComponent WHERE SlideId = ? ORDER BY DisplayOrder, ComponentId");
			while (rs.next()) {
				Element se = doc.createElement("slide");
				se.setAttribute("id", String.valueOf(rs.getInt(1)));
				// A null parent reads as 0 through getInt; the import treats 0 as a top-level
				// slide.
				se.setAttribute("parent", String.valueOf(rs.getInt(2)));
				se.setAttribute("type", rs.getString(3));
				se.setAttribute("order", String.valueOf(rs.getInt(4)));
				se.setAttribute("section", String.valueOf(rs.getInt(5)));
				attr(se, "title", rs.getString(6));
				attr(se, "layout", rs.getString(7));
				attr(se, "contentType", rs.getString(8));
				pc.setInt(1, rs.getInt(1));
				ResultSet rc = pc.executeQuery();
				while (rc.next()) {
					Element ce = doc.createElement("component");
					ce.setAttribute("id", String.valueOf(rc.getInt(5)));
					attr(ce, "name", rc.getString(1));
					attr(ce, "type", rc.getString(2));
					// wasNull tells a NULL ContentId from a real 0, so a component without content
					// gets no contentId attribute.
					int contentId = rc.getInt(3);
					if (!rc.wasNull()) {
						ce.setAttribute("contentId", String.valueOf(contentId));
					}
					if (rc.getString(4) != null) {
						ce.setTextContent(rc.getString(4));
					}
					se.appendChild(ce);
				}
				rc.close();
				e.appendChild(se);
			}
			pc.close();
			ps.close();
			// the settings of the storyboard (slide 0), its slides (component 0) and their components
			ps = c.prepareStatement("SELECT SlideId, ComponentId, PropertyCode, FormatValue, FormatLevelId FROM StoryboardProperty WHERE StoryboardId = ?");
			ps.setInt(1, storyboardId.intValue());
			rs = ps.executeQuery();
			// One property element per row, with no order given, holding the slide and component
			// ids from the holder's slides or 0.
			while (rs.next()) {
				Element pe = doc.createElement("property");
				pe.setAttribute("slide", String.valueOf(rs.getInt(1)));
				pe.setAttribute("component", String.valueOf(rs.getInt(2)));
				pe.setAttribute("code", rs.getString(3));
				attr(pe, "value", rs.getString(4));
				attr(pe, "level", rs.getObject(5) == null ? null : rs.getObject(5).toString());
				e.appendChild(pe);
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// the images and reports the slides show
		for (Element se : ExportXml.children(e, "slide")) {
			for (Element ce : ExportXml.children(se, "component")) {
				Integer id = ExportXml.intAttr(ce, "contentId");
				if ("IMAGE".equals(ce.getAttribute("type")) || "IMAGE".equals(ce.getAttribute("name"))) {
					image(id);
				} else if ("REPORT".equals(ce.getAttribute("type")) || "REPORT".equals(ce.getAttribute("name"))) {
					report(id);
				}
			}
		}
		Element head = ExportXml.write(storyboards, "storyboard", sbb);
		head.setAttribute("exportId", storyboardId.toString());
		// Appending moves each slide and property from the holder into the written storyboard
		// element, after the header written from the bean.
		for (Element se : ExportXml.children(e, null)) {
			head.appendChild(se);
		}
	}

	/**
	 * Leaves the attribute out for a null value, so the import can tell it apart from an empty
	 * string.
	 */
	private static void attr(Element e, String name, String value) {
		if (value != null) {
			e.setAttribute(name, value);
		}
	}
}
