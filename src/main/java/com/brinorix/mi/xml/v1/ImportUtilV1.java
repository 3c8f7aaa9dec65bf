/*
 * Holds the objects of a version 1 export file and their SKIP options, both indexed by position in
 * file order. The page reads and sets options through keyed strings of the form index|NAME. store
 * rebuilds the file as a version 4 document and passes the options to ImportUtilV4 by position. It
 * then copies that import's SKIP values back.
 */
package com.brinorix.mi.xml.v1;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.xml.ExportXml;
import com.brinorix.mi.xml.v4.ImportUtilV4;
import com.brinorix.util.ApplicationErrors;

/**
 * The older (version 1) export file format: data sources, views, report categories, reports and
 * dashboard tabs, one element each under the root, in the order they are stored. Storing goes
 * through the version 4 import, the objects renamed to their version 4 elements in the same order.
 */
public class ImportUtilV1 {

	private final List<Object> importObjects = new ArrayList<Object>();
	/**
	 * Holds one entry per import object at the same index, where null means no option was chosen.
	 */
	private final List<String> skip = new ArrayList<String>();

	public ImportUtilV1(Document doc) throws Exception {
		// Elements with other names are ignored and get no index. A bean that fails to read throws
		// out of the constructor.
		for (Element e : ExportXml.children(doc.getDocumentElement(), null)) {
			String n = e.getNodeName();
			if ("datasource".equals(n)) {
				importObjects.add(new SourceExportBeanV1(e));
			} else if ("view".equals(n)) {
				importObjects.add(new ViewExportBeanV1(e));
			} else if ("reportcategory".equals(n)) {
				importObjects.add(new ReportCategoryExportBeanV1(e));
			} else if ("report".equals(n)) {
				importObjects.add(new ReportExportBeanV1(e));
			} else if ("dashboardtab".equals(n)) {
				importObjects.add(new DashboardTabExportBeanV1(e));
			}
		}
		for (int i = 0; i < importObjects.size(); i++) {
			skip.add(null);
		}
	}

	public List<Object> getImportObjects() {
		return importObjects;
	}

	public Object getImportObject(int i) {
		return importObjects.get(i);
	}

	/** The option of an object; version 1 files know only SKIP. */
	public String getOption(int i, String name) {
		return "SKIP".equals(name) ? skip.get(i) : null;
	}

	/** The option under "index|NAME" (the form field importUtil.keyedOption(0|SKIP)). */
	public String getKeyedOption(String key) {
		int bar = key.indexOf('|');
		// For example, "3|SKIP" gives the SKIP option of object 3. A key without '|' throws,
		// because substring then gets -1.
		return getOption(Integer.parseInt(key.substring(0, bar)), key.substring(bar + 1));
	}

	public void setKeyedOption(String key, String value) {
		int bar = key.indexOf('|');
		// Only SKIP is kept, and other option names are dropped.
		if ("SKIP".equals(key.substring(bar + 1))) {
			skip.set(Integer.parseInt(key.substring(0, bar)), value);
		}
	}

	/** Stores the objects not skipped; messages go under "IMPORT" + index as in version 4. */
	public void store(SessionBean sb, ApplicationErrors errors) throws Exception {
		Document v4 = ExportXml.newDocument();
		Element root = v4.createElement(ImportUtilV4.ROOT);
		root.setAttribute("version", "4");
		v4.appendChild(root);
		Element section = v4.createElement("content");
		root.appendChild(section);
		// The copies keep the order of importObjects, so position i names the same object in both
		// imports.
		for (Object o : importObjects) {
			Element e = ((com.brinorix.mi.xml.ExportObject) o).getElement();
			String name = e.getNodeName();
			if (o instanceof SourceExportBeanV1) {
				name = "source";
			} else if (o instanceof ReportCategoryExportBeanV1) {
				// Content code INDEX marks a category, and any other code, empty included, a
				// subcategory. Views and reports keep their element names.
				name = "INDEX".equals(((ReportCategoryExportBeanV1) o).getCmb().getContentCode()) ? "category" : "subcategory";
			} else if (o instanceof DashboardTabExportBeanV1) {
				name = "dashboard";
			}
			// importNode makes a deep copy owned by the new document, so the file's own document
			// is not changed.
			Element copy = (Element) v4.importNode(e, true);
			v4.renameNode(copy, null, name);
			section.appendChild(copy);
		}
		ImportUtilV4 iu = new ImportUtilV4(v4);
		for (int i = 0; i < skip.size(); i++) {
			iu.setOption(i, "SKIP", skip.get(i));
		}
		iu.store(sb, errors);
		// Reads back the SKIP values the version 4 store may have changed, so the page shows them.
		for (int i = 0; i < skip.size(); i++) {
			skip.set(i, iu.getOption(i, "SKIP"));
		}
	}
}
