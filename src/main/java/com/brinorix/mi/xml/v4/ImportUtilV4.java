/*
 * Reads an uploaded version 4 export file into a list of per-object beans, in file order. It then
 * stores each object not skipped for the user's organisation. While storing, maps from exported
 * ids to new ids fill up: sources, views, field templates, reports, report fields, report filters,
 * themes and images. Later objects use these maps to rewrite their references. For this to work,
 * an object can only point at objects earlier in the file, which the export's section order gives.
 * Per-index options, keyed "index|NAME", let the caller skip objects or redirect a view's source
 * or a report's category. Failures are gathered per index, so one bad object does not stop the
 * rest.
 */
package com.brinorix.mi.xml.v4;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import com.brinorix.mi.process.DashboardAccessProcess;
import com.brinorix.mi.process.ImageProcess;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.process.MIViewProcess;
import com.brinorix.mi.process.StoryboardProcess;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.ApplicationError;
import com.brinorix.util.ApplicationErrors;
import com.brinorix.util.OrgCache;

/**
 * The version 4 import/export file format: the objects of an uploaded export file, in the order
 * the import stores them, and the options chosen per object (by index: SKIP "true" leaves the
 * object out; SOURCE, CATEGORY, SUBCATEGORY name an existing source id, category or
 * sub-category to use instead of the exported one; a stored object is marked SKIP, so that a
 * second run after a failure stores only what is left). The diagnostics show its sub-version as "4.n".
 */
public class ImportUtilV4 {

	/** The sub-version of the version 4 import files this code writes and reads. */
	public static final int IMPORT_FILE_SUB_VERSION = 0;

	/** The root element of an export file (its "version" attribute tells the format). */
	public static final String ROOT = "brinorixExport";

	/**
	 * In file order; an index into this list is the index used in the option keys and the "IMPORT"
	 * + index error keys.
	 */
	private final List<Object> importObjects = new ArrayList<Object>();
	/**
	 * Keyed "index|NAME", for example "3|SKIP" or "5|SOURCE".
	 */
	private final Map<String, String> options = new HashMap<String, String>();

	/** Whether the bytes are an export file of this version. */
	public static boolean isVersion(Document doc, String version) {
		Element root = doc.getDocumentElement();
		// A missing version attribute reads as an empty string, so it never matches.
		return root != null && ROOT.equals(root.getNodeName()) && version.equals(root.getAttribute("version"));
	}

	/** Reads the objects of a version 4 export file. */
	public ImportUtilV4(Document doc) throws Exception {
		// Walks every section and then every element in document order, so the list follows the
		// file order. Element names not listed here are ignored. A bean whose constructor fails
		// throws out of this constructor and no objects are read.
		for (Element section : ExportXml.children(doc.getDocumentElement(), null)) {
			for (Element e : ExportXml.children(section, null)) {
				String n = e.getNodeName();
				if ("image".equals(n)) {
					importObjects.add(new ImageExportBeanV4(e));
				} else if ("theme".equals(n)) {
					importObjects.add(new ThemeExportBeanV4(e));
				} else if ("source".equals(n)) {
					importObjects.add(new SourceExportBeanV4(e));
				} else if ("view".equals(n)) {
					importObjects.add(new ViewExportBeanV4(e));
				} else if ("category".equals(n)) {
					importObjects.add(new CategoryExportBeanV4(e));
				} else if ("subcategory".equals(n)) {
					importObjects.add(new SubCategoryExportBeanV4(e));
				} else if ("report".equals(n)) {
					importObjects.add(new ReportExportBeanV4(e));
				} else if ("dashboard".equals(n)) {
					importObjects.add(new DashboardExportBeanV4(e));
				} else if ("storyboard".equals(n)) {
					importObjects.add(new StoryboardExportBeanV4(e));
				} else if ("geopack".equals(n)) {
					importObjects.add(new BinaryGeoPackExportBean(e));
				}
			}
		}
	}

	public List<Object> getImportObjects() {
		return importObjects;
	}

	public Object getImportObject(int i) {
		return importObjects.get(i);
	}

	public String getOption(int i, String name) {
		// setOption(2, "SKIP", "true") is read back by getOption(2, "SKIP") under the key
		// "2|SKIP".
		return options.get(i + "|" + name);
	}

	public void setOption(int i, String name, String value) {
		options.put(i + "|" + name, value);
	}

	/** The option under "index|NAME" (the form fields importUtil.keyedOption(0|SOURCE) ...). */
	public String getKeyedOption(String key) {
		return options.get(key);
	}

	public void setKeyedOption(String key, String value) {
		options.put(key, value);
	}

	// ------------------------------------------------------------------ storing

	private final Map<Integer, Integer> sourceIds = new HashMap<Integer, Integer>();
	/**
	 * Each map goes from an id in the file to the id the save gave; each is filled only when its
	 * object is stored.
	 */
	private final Map<Integer, Integer> viewIds = new HashMap<Integer, Integer>();
	private final Map<Integer, Integer> fieldTemplateIds = new HashMap<Integer, Integer>();
	private final Map<Integer, Integer> reportIds = new HashMap<Integer, Integer>();
	private final Map<Integer, Integer> reportFieldIds = new HashMap<Integer, Integer>();
	private final Map<Integer, Integer> reportFilterIds = new HashMap<Integer, Integer>();
	private final Map<Integer, Integer> themeIds = new HashMap<Integer, Integer>();
	private final Map<Integer, Integer> imageIds = new HashMap<Integer, Integer>();

	/**
	 * Stores every object not skipped into the user's organisation, in file order. An object that
	 * cannot be stored gets its message under "IMPORT" + index; the others are stored.
	 */
	public void store(SessionBean sb, ApplicationErrors errors) {
		// The organisation and person are read once and stamped on every stored object; the person
		// is null when the session has no person bean.
		Integer ipOrg = sb.getPersonSearchIpOrg();
		Integer ipPerson = sb.getPrsnBean() == null ? null : sb.getPrsnBean().getIpPerson();
		for (int i = 0; i < importObjects.size(); i++) {
			if ("true".equals(getOption(i, "SKIP"))) {
				continue;
			}
			Object o = importObjects.get(i);
			try {
				// A returned key is an expected refusal, such as a view without a source. An
				// exception is a failure whose message, or "null", goes with a generic key. Either
				// way the loop goes on, and objects depending on a failed one fall back to their
				// exported ids or report their own problem.
				String problem = store(i, o, ipOrg, ipPerson);
				if (problem != null) {
					errors.add("IMPORT" + i, new ApplicationError(problem));
				} else {
					// stored: a second run of the import leaves it out
					setOption(i, "SKIP", "true");
				}
			} catch (Exception e) {
				errors.add("IMPORT" + i, new ApplicationError("mi.text.import.failed", String.valueOf(e.getMessage())));
			}
		}
	}

	/**
	 * A null id stays null and an id missing from the map passes through unchanged. With {7→120},
	 * id 7 gives 120 and id 9 stays 9, taken as an id that already exists here.
	 */
	private static Integer map(Map<Integer, Integer> m, Integer id) {
		if (id == null) {
			return null;
		}
		Integer n = m.get(id);
		return n == null ? id : n;
	}

	/**
	 * A blank or missing option gives null; a non-numeric one throws, and the store loop records
	 * that as a failure of this object.
	 */
	private static Integer option(String s) {
		return s == null || s.trim().length() == 0 ? null : Integer.valueOf(s.trim());
	}

	/** Stores one object; returns the key of the message telling why it could not, or null. */
	private String store(int i, Object o, Integer ipOrg, Integer ipPerson) throws Exception {
		OrgCache oc = OrgCache.getInstance();
		if (o instanceof CategoryExportBeanV4) {
			CategoryExportBeanV4 c = (CategoryExportBeanV4) o;
			// A category or sub-category already in the organisation is kept with its own
			// description; only missing codes are created.
			if (oc.getOrgRefCode(ipOrg, "RPTCATEGORY", c.getCode()) == null) {
				oc.saveOrgRefCode(ipOrg, "RPTCATEGORY", c.getCode(), c.getShortDescription(), null, 0);
			}
		} else if (o instanceof SubCategoryExportBeanV4) {
			SubCategoryExportBeanV4 c = (SubCategoryExportBeanV4) o;
			if (oc.getOrgRefCode(ipOrg, "RPTSUBCATEGORY", c.getCode()) == null) {
				oc.saveOrgRefCode(ipOrg, "RPTSUBCATEGORY", c.getCode(), c.getShortDescription(), null, 0);
			}
			// The link to the parent category is saved on every run, whether or not the
			// sub-category was new.
			oc.saveOrgRltshp(ipOrg, "PRIMARY", "RPTCATEGORY", c.getCategoryCode(), "RPTSUBCATEGORY", c.getCode());
		} else if (o instanceof SourceExportBeanV4) {
			SourceExportBeanV4 s = (SourceExportBeanV4) o;
			ReportViewSourceBean rvsb = s.getRvsb();
			// Clearing the id makes the save create a new source; its new id is then recorded
			// under the id from the file.
			rvsb.setSourceId(null);
			rvsb.setIpOrg(ipOrg);
			rvsb.setIpLastModifier(ipPerson);
			sourceIds.put(s.getExportId(), MIViewProcess.saveSource(rvsb));
		} else if (o instanceof ViewExportBeanV4) {
			return storeView(i, (ViewExportBeanV4) o, ipOrg, ipPerson);
		} else if (o instanceof ReportExportBeanV4) {
			return storeReport(i, (ReportExportBeanV4) o, ipOrg, ipPerson);
		} else if (o instanceof ImageExportBeanV4) {
			ImageExportBeanV4 im = (ImageExportBeanV4) o;
			ImageViewModel ivm = im.getImage();
			ivm.setImageId(null);
			ivm.setIpOrg(ipOrg);
			ivm.setIpPerson(ipPerson);
			tags(im.getElement(), ivm.getTags());
			imageIds.put(im.getExportId(), ImageProcess.saveImage(ivm));
		} else if (o instanceof ThemeExportBeanV4) {
			ThemeExportBeanV4 t = (ThemeExportBeanV4) o;
			themeIds.put(t.getExportId(), storeTheme(t.getTheme(), ipOrg));
		} else if (o instanceof StoryboardExportBeanV4) {
			storeStoryboard((StoryboardExportBeanV4) o, ipOrg, ipPerson);
		} else if (o instanceof DashboardExportBeanV4) {
			storeDashboard((DashboardExportBeanV4) o, ipOrg, ipPerson);
		} else if (o instanceof BinaryGeoPackExportBean) {
			return "mi.text.import.geopack.unsupported";
		}
		return null;
	}

	private String storeView(int i, ViewExportBeanV4 v, Integer ipOrg, Integer ipPerson) throws Exception {
		Element e = v.getElement();
		ReportViewBean rvb = v.getReportView();
		// A SOURCE option names an existing source and wins. Otherwise the file's source must have
		// been stored in this run, since a plain get is used and an unmapped id gives null. Either
		// id must still load, or the view is refused.
		Integer sourceId = option(getOption(i, "SOURCE"));
		if (sourceId == null) {
			sourceId = sourceIds.get(rvb.getSourceId());
		}
		if (sourceId == null || MIViewProcess.loadSource(sourceId) == null) {
			return "mi.text.import.nosource";
		}
		rvb.setViewId(null);
		rvb.setMasterViewId(null);
		rvb.setSourceId(sourceId);
		rvb.setIpOrg(ipOrg);
		rvb.setIpLastModifier(ipPerson);
		rvb.setPublishUUID(null);
		// elements get temporary (negative) ids that the save maps to their new ids
		Map<Integer, Integer> temp = new HashMap<Integer, Integer>();
		for (Element ee : ExportXml.children(e, "element")) {
			ReportViewBean el = ExportXml.read(ee, new ReportViewBean());
			// An element with id 5 becomes -5, and the map holds 5→-5 so that joins and fields
			// naming element 5 are rewritten to -5. Every element must carry an id, or this line
			// throws.
			temp.put(el.getViewId(), Integer.valueOf(-el.getViewId().intValue()));
			el.setViewId(Integer.valueOf(-el.getViewId().intValue()));
			el.setSourceId(sourceId);
			el.setIpOrg(ipOrg);
			el.setPublishUUID(null);
			for (Element fe : ExportXml.children(ee, "filter")) {
				el.getFilters().add(ExportXml.read(fe, new ReportViewRltshpBean()));
			}
			rvb.getElements().add(el);
		}
		for (Element je : ExportXml.children(e, "join")) {
			ReportViewRltshpBean j = ExportXml.read(je, new ReportViewRltshpBean());
			j.setReportViewRltshpId(null);
			j.setParentViewId(map(temp, j.getParentViewId()));
			j.setChildViewId(map(temp, j.getChildViewId()));
			for (Element ce : ExportXml.children(je, "condition")) {
				j.getConditions().add(ExportXml.read(ce, new ReportViewRltshpBean()));
			}
			rvb.getJoins().add(j);
		}
		Map<ReportFieldTemplateBean, Integer> oldIds = new java.util.LinkedHashMap<ReportFieldTemplateBean, Integer>();
		// Fields are put under keys -1, -2 and so on. Their own ids are cleared and their old ids
		// are kept against the bean.
		int n = -1;
		for (Element fe : ExportXml.children(e, "field")) {
			ReportFieldTemplateBean f = ExportXml.read(fe, new ReportFieldTemplateBean());
			oldIds.put(f, f.getFieldTemplateId());
			f.setFieldTemplateId(null);
			f.setElementViewId(map(temp, f.getElementViewId()));
			rvb.getFields().put(Integer.valueOf(n--), f);
		}
		Integer viewId = MIViewProcess.saveView(rvb);
		viewIds.put(v.getExportId(), viewId);
		// After the save each field bean's id is read back as its new id and recorded against the
		// exported id, for the reports that follow.
		for (Map.Entry<ReportFieldTemplateBean, Integer> f : oldIds.entrySet()) {
			fieldTemplateIds.put(f.getValue(), f.getKey().getFieldTemplateId());
		}
		return null;
	}

	private String storeReport(int i, ReportExportBeanV4 r, Integer ipOrg, Integer ipPerson) throws Exception {
		Element e = r.getElement();
		ReportHeaderBean rhb = r.getRhb();
		// A report with a view needs that view stored in this run; an unstored view refuses the
		// report. A report without a view keeps a null view.
		Integer viewId = viewIds.get(rhb.getViewId());
		if (rhb.getViewId() != null && viewId == null) {
			return "mi.text.import.noview";
		}
		ReportViewBean rvb = viewId == null ? null : MIViewProcess.loadView(viewId);
		rhb.setReportId(null);
		rhb.setViewId(viewId);
		// The source is taken from the stored view when there is one, and otherwise from the
		// stored source map, which gives null for a source not stored in this run.
		rhb.setSourceId(rvb != null ? rvb.getSourceId() : sourceIds.get(rhb.getSourceId()));
		rhb.setIpOrg(ipOrg);
		rhb.setPublishUUID(null);
		rhb.setIpOwner(ipPerson);
		rhb.setIpCreator(ipPerson);
		rhb.setIpLastModifier(ipPerson);
		rhb.setCreatedGMTDateTime(null);
		rhb.setHitCount(Integer.valueOf(0));
		// A non-empty CATEGORY option replaces both codes; the sub-category then becomes the
		// SUBCATEGORY option, which may be null.
		if (getOption(i, "CATEGORY") != null && getOption(i, "CATEGORY").length() > 0) {
			rhb.setCategoryCode(getOption(i, "CATEGORY"));
			rhb.setSubCategoryCode(getOption(i, "SUBCATEGORY"));
		}
		tags(e, rhb.getTags());
		ReportWrapperBean rwb = new ReportWrapperBean(rhb);
		rwb.setReportView(rvb);
		// Keyed by object identity, so two field or filter beans that are equal by value still
		// keep their own old ids.
		Map<Object, Integer> oldIds = new java.util.IdentityHashMap<Object, Integer>();
		for (Element fe : ExportXml.children(e, "field")) {
			ReportFieldBean f = ExportXml.read(fe, new ReportFieldBean());
			// Field ids stay as in the file through the save; only the template ids are rewritten
			// to the templates stored with the view.
			f.setFieldTemplateId(map(fieldTemplateIds, f.getFieldTemplateId()));
			oldIds.put(f, f.getFieldId());
			rwb.addField(f);
		}
		for (Element fe : ExportXml.children(e, "filter")) {
			ReportFilterBean f = ExportXml.read(fe, new ReportFilterBean());
			f.setFieldTemplateId(map(fieldTemplateIds, f.getFieldTemplateId()));
			f.setFilterUUID(null);
			oldIds.put(f, f.getFilterId());
			rwb.addFilter(f);
		}
		for (Element fe : ExportXml.children(e, "format")) {
			rwb.getFormats().add(ExportXml.read(fe, new ReportFormatBean()));
		}
		for (Element ae : ExportXml.children(e, "association")) {
			ReportAssociateBean rab = ExportXml.read(ae, new ReportAssociateBean());
			// The child report and its fields and filters were stored earlier in this run, because
			// the export writes associated reports first. Their ids come from the maps; ids not
			// found stay as exported.
			rab.setChildReportId(map(reportIds, rab.getChildReportId()));
			// the fields and filters of the related report (stored before this one) by their new ids
			for (Element fe : ExportXml.children(ae, "associationField")) {
				ReportAssociateFieldBean f = ExportXml.read(fe, new ReportAssociateFieldBean());
				f.setChildFieldId(map(reportFieldIds, f.getChildFieldId()));
				f.setChildFilterId(map(reportFilterIds, f.getChildFilterId()));
				rab.getReportAssociateFields().add(f);
			}
			rwb.getRabList().add(rab);
		}
		for (Element ce : ExportXml.children(e, "converter")) {
			ReportFieldConverterBean c = ExportXml.read(ce, new ReportFieldConverterBean());
			// Converters are keyed by the field id read from the file.
			rwb.getConverters().put(c.getFieldId(), c);
		}
		for (Element pe : ExportXml.children(e, "parameter")) {
			ReportFieldParameterBean p = ExportXml.read(pe, new ReportFieldParameterBean());
			p.setViewId(map(viewIds, p.getViewId()));
			rwb.getFieldParameters().add(p);
		}
		for (Element ce : ExportXml.children(e, "chartField")) {
			rwb.getChartFields().add(ExportXml.read(ce, new ChartFieldBean()));
		}
		reportIds.put(r.getExportId(), MIReportProcess.saveReport(rwb));
		// The new ids are read back from the same beans after the save, so later reports'
		// associations can find this report's fields and filters.
		for (Map.Entry<Object, Integer> o : oldIds.entrySet()) {
			if (o.getKey() instanceof ReportFieldBean) {
				reportFieldIds.put(o.getValue(), ((ReportFieldBean) o.getKey()).getFieldId());
			} else {
				reportFilterIds.put(o.getValue(), ((ReportFilterBean) o.getKey()).getFilterId());
			}
		}
		return null;
	}

	/** The tag elements under e (of a report or an image) into the tags. */
	private static void tags(Element e, Map<String, RefCodeUtilBean> tags) {
		// Keyed by code: a repeated code keeps the last tag element's description.
		for (Element te : ExportXml.children(e, "tag")) {
			tags.put(te.getAttribute("code"), new RefCodeUtilBean("TAG", te.getAttribute("code"), te.getAttribute("description")));
		}
	}

	private static Integer storeTheme(StoryboardThemeBean t, Integer ipOrg) throws Exception {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// the id is given: the built-in theme was stored with its own id, which the column's counter does not know
			PreparedStatement ps = c.prepareStatement("INSERT INTO StoryboardTheme (ThemeId, IpOrg, ThemeName, ThemeDescription, Colours,"
					+ " BackgroundColour, FontColour) VALUES ((SELECT COALESCE(MAX(ThemeId), 0) + 1 FROM StoryboardTheme), ?, ?, ?, ?, ?, ?)",
					Statement.RETURN_GENERATED_KEYS);
			ps.setObject(1, ipOrg);
			ps.setString(2, t.getThemeName());
			ps.setString(3, t.getThemeDescription());
			ps.setString(4, t.getColours());
			ps.setString(5, t.getBackgroundColour());
			ps.setString(6, t.getFontColour());
			ps.executeUpdate();
			// The new id is read back from the generated keys of this insert.
			ResultSet rs = ps.getGeneratedKeys();
			rs.next();
			Integer id = Integer.valueOf(rs.getInt(1));
			ps.close();
			return id;
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	private void storeStoryboard(StoryboardExportBeanV4 s, Integer ipOrg, Integer ipPerson) throws Exception {
		StoryboardBean sbb = s.getSbb();
		sbb.setStoryboardId(null);
		sbb.setRootStoryboardId(null);
		sbb.setVersionId(null);
		sbb.setIpOrg(ipOrg);
		sbb.setIpOwner(ipPerson);
		sbb.setIpLastModifier(ipPerson);
		sbb.setThemeId(map(themeIds, sbb.getThemeId()));
		// Unlike the other references, the thumbnail uses a plain get, so an image not stored in
		// this run leaves the storyboard without a thumbnail.
		sbb.setThumbnailImageId(sbb.getThumbnailImageId() == null ? null : imageIds.get(sbb.getThumbnailImageId()));
		Integer id = StoryboardProcess.saveStoryboard(sbb);
		Map<Integer, Integer> slideIds = new HashMap<Integer, Integer>();
		Map<Integer, Integer> componentIds = new HashMap<Integer, Integer>();
		// Slides are inserted in file order. A parent of 0 or none makes a top-level slide; a
		// parent not yet inserted also gives null from the slide map.
		for (Element se : ExportXml.children(s.getElement(), "slide")) {
			Integer parent = ExportXml.intAttr(se, "parent");
			Integer slideId = StoryboardProcess.insertSlide(id, parent == null || parent.intValue() == 0 ? null : slideIds.get(parent),
					se.getAttribute("type"), ExportXml.intAttr(se, "order").intValue(), ExportXml.intAttr(se, "section"),
					attr(se, "title"), attr(se, "layout"), attr(se, "contentType"));
			slideIds.put(ExportXml.intAttr(se, "id"), slideId);
			for (Element ce : ExportXml.children(se, "component")) {
				Integer contentId = ExportXml.intAttr(ce, "contentId");
				if ("IMAGE".equals(ce.getAttribute("type")) || "IMAGE".equals(ce.getAttribute("name"))) {
					contentId = map(imageIds, contentId);
				} else if ("REPORT".equals(ce.getAttribute("type")) || "REPORT".equals(ce.getAttribute("name"))) {
					contentId = map(reportIds, contentId);
				}
				// Images and reports shown by components are rewritten to their stored ids. A
				// component element without any child node gets null text rather than an empty
				// string.
				componentIds.put(ExportXml.intAttr(ce, "id"), StoryboardProcess.insertComponent(slideId, attr(ce, "name"), attr(ce, "type"),
						contentId, ce.getFirstChild() == null ? null : ce.getTextContent()));
			}
		}
		// slide and component 0 (not among the ids) stand for the storyboard and the slide themselves
		for (Element pe : ExportXml.children(s.getElement(), "property")) {
			// A slide or component id of 0, or one not inserted, gives null here.
			StoryboardProcess.setProperty(id, slideIds.get(ExportXml.intAttr(pe, "slide")), componentIds.get(ExportXml.intAttr(pe, "component")),
					pe.getAttribute("code"), attr(pe, "value"), ExportXml.intAttr(pe, "level"));
		}
	}

	/**
	 * Tells an absent attribute, giving null, from an empty one, giving "".
	 */
	private static String attr(Element e, String name) {
		return e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	private void storeDashboard(DashboardExportBeanV4 d, Integer ipOrg, Integer ipPerson) throws Exception {
		ReportGroupBean rgb = d.getRgb();
		rgb.setGroupId(null);
		rgb.setParentGroupId(null);
		rgb.setPublishUUID(null);
		rgb.setIpOrg(ipOrg);
		// A dashboard owned by the organisation gets the organisation as owner; any other owner
		// type gets the importing person.
		rgb.setIpOwner("ORGANISATION".equals(rgb.getOwnerTypeCode()) ? ipOrg : ipPerson);
		// stored as the dashboard administration saves it: with its change (now, by the person)
		DashboardAccessProcess.saveDashboard(rgb, new ArrayList<Object>(), ipPerson);
		// The new group id is read from the bean after the save.
		Integer groupId = rgb.getGroupId();
		// the reports go on the tab's first sub-tab (saveGroup makes it for a new tab)
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT GroupId FROM ReportGroup WHERE ParentGroupId = ? AND GroupTypeCode = 'SUBTAB'"
					+ " ORDER BY DisplayOrder, GroupId");
			ps.setInt(1, groupId.intValue());
			ResultSet rs = ps.executeQuery();
			// The first sub-tab by display order takes all the entities; without a sub-tab they go
			// on the group itself.
			Integer target = rs.next() ? Integer.valueOf(rs.getInt(1)) : groupId;
			ps.close();
			ps = c.prepareStatement("INSERT INTO ReportGroupEntity (GroupId, EntityTypeCode, ReportId, RowNumber, ColumnNumber, SequenceNumber,"
					+ " EntityId) VALUES (?, 'REPORT', ?, ?, ?, ?, ?)");
			for (Element ee : ExportXml.children(d.getElement(), "entity")) {
				// Entities whose report was not stored in this run are skipped; the others get the
				// new report id as both ReportId and EntityId.
				Integer reportId = reportIds.get(ExportXml.intAttr(ee, "reportId"));
				if (reportId == null) {
					continue;
				}
				ps.setInt(1, target.intValue());
				ps.setInt(2, reportId.intValue());
				ps.setObject(3, ExportXml.intAttr(ee, "row"));
				ps.setObject(4, ExportXml.intAttr(ee, "column"));
				ps.setObject(5, ExportXml.intAttr(ee, "sequence"));
				ps.setInt(6, reportId.intValue());
				ps.executeUpdate();
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// Drops any cached definition of the new group, so its next read includes the entities
		// just inserted.
		com.brinorix.mi.util.DashboardDefinitionCache.getInstance().remove(groupId);
	}
}
