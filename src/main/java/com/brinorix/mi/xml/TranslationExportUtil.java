package com.brinorix.mi.xml;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.OrgCache;
import com.brinorix.util.RefCodeList;

/**
 * The translation export and import. The texts to translate are the names and descriptions of an
 * organisation's dashboards (DASHBOARD), reports (REPORT), views (VIEW), report categories and
 * sub-categories (RPTCATEGORY, RPTSUBCATEGORY) and its header and footer settings (ORGPARM),
 * under the keys TranslationCache reads them by. For the chosen languages an item is NONE when
 * one of its texts has no translation in one of them, CHANGED when a text has changed since its
 * translation was imported (the text translated is kept in TranslationSource).
 */
public class TranslationExportUtil {

	public static final String ROOT = "brinorixTranslation";

	/** The header and footer settings whose texts are translated. */
	private static final String[] HEADER_FOOTER = { "CUSTOMTOPNAV", "CUSTOMTOPNAVURL", "STANDARDHEADERURL", "CUSTOMFOOTERNAV",
			"CUSTOMFOOTERNAVURL", "STANDARDFOOTERURL", "POWEREDBYTEXT" };

	/** One content item: its texts by field code. */
	public static class Item {
		private final String type;
		private final String key;
		private final Map<String, String> texts = new LinkedHashMap<String, String>();

		Item(String type, String key) {
			this.type = type;
			this.key = key;
		}

		/** The first text of the item (its name), else its key. */
		public String getName() {
			return texts.isEmpty() ? key : texts.values().iterator().next();
		}
	}

	/** The items of the organisation by content group: DASHBOARD, REPORT, VIEW, CATEGORY, CONFIG. */
	public static Map<String, List<Item>> loadItems(Integer ipOrg) throws Exception {
		Map<String, List<Item>> m = new LinkedHashMap<String, List<Item>>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			m.put("DASHBOARD", query(c, "DASHBOARD", "SELECT PublishUUID, ShortDescription, LongDescription FROM ReportGroup WHERE IpOrg = ?"
					+ " AND ParentGroupId IS NULL AND (GroupTypeCode IS NULL OR GroupTypeCode <> 'SUBTAB') AND PublishUUID IS NOT NULL"
					+ " ORDER BY ShortDescription", ipOrg, "NAME", "DESCRIPTION"));
			m.put("REPORT", query(c, "REPORT", "SELECT PublishUUID, ReportName, ReportDescription FROM ReportHeader WHERE IpOrg = ?"
					+ " AND PublishUUID IS NOT NULL ORDER BY ReportName", ipOrg, "NAME", "DESCRIPTION"));
			m.put("VIEW", query(c, "VIEW", "SELECT PublishUUID, ViewDescription, BusinessDescription FROM ReportView WHERE IpOrg = ?"
					+ " AND MasterViewId IS NULL AND PublishUUID IS NOT NULL ORDER BY ViewDescription", ipOrg, "DESCRIPTION", "BUSINESSDESC"));
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		List<Item> cats = new ArrayList<Item>();
		OrgCache oc = OrgCache.getInstance();
		for (String type : new String[] { "RPTCATEGORY", "RPTSUBCATEGORY" }) {
			for (RefCodeUtilBean r : oc.getOrgRefCodes(ipOrg, type)) {
				Item it = new Item(type, ipOrg + "|" + r.getValue2());
				it.texts.put("NAME", r.getValue3());
				cats.add(it);
			}
		}
		m.put("CATEGORY", cats);
		List<Item> config = new ArrayList<Item>();
		for (String parm : HEADER_FOOTER) {
			String v = oc.getOrgParm(ipOrg, parm);
			if (v != null && v.length() > 0) {
				Item it = new Item("ORGPARM", ipOrg + "|" + parm);
				it.texts.put("VALUE", v);
				config.add(it);
			}
		}
		m.put("CONFIG", config);
		return m;
	}

	private static List<Item> query(Connection c, String type, String sql, Integer ipOrg, String field1, String field2) throws Exception {
		List<Item> l = new ArrayList<Item>();
		PreparedStatement ps = c.prepareStatement(sql);
		ps.setInt(1, ipOrg.intValue());
		ResultSet rs = ps.executeQuery();
		while (rs.next()) {
			Item it = new Item(type, rs.getString(1));
			if (rs.getString(2) != null && rs.getString(2).length() > 0) {
				it.texts.put(field1, rs.getString(2));
			}
			if (rs.getString(3) != null && rs.getString(3).length() > 0) {
				it.texts.put(field2, rs.getString(3));
			}
			l.add(it);
		}
		ps.close();
		return l;
	}

	/** The stored translations and the texts they were made from: "LANG|type|key|field" -> {translation, source}. */
	private static Map<String, String[]> loadTranslations() throws Exception {
		Map<String, String[]> m = new HashMap<String, String[]>();
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT t.LanguageCode, t.EntityTypeCode, t.EntityKey, t.FieldCode, t.TranslatedText,"
					+ " s.SourceText FROM Translation t LEFT JOIN TranslationSource s ON s.LanguageCode = t.LanguageCode"
					+ " AND s.EntityTypeCode = t.EntityTypeCode AND s.EntityKey = t.EntityKey AND s.FieldCode = t.FieldCode");
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				m.put(rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getString(4),
						new String[] { rs.getString(5), rs.getString(6) });
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		return m;
	}

	/**
	 * The items of each group by state for the languages: ALL, CHANGED (a translation older than
	 * its text) and NONE (a text with no translation), as lists of items.
	 */
	public static Map<String, Map<String, Object>> states(Integer ipOrg, List<String> languages) throws Exception {
		Map<String, String[]> tr = loadTranslations();
		Map<String, Map<String, Object>> result = new LinkedHashMap<String, Map<String, Object>>();
		for (Map.Entry<String, List<Item>> g : loadItems(ipOrg).entrySet()) {
			List<Item> all = new ArrayList<Item>(), changed = new ArrayList<Item>(), none = new ArrayList<Item>();
			for (Item it : g.getValue()) {
				all.add(it);
				boolean isNone = false, isChanged = false;
				for (String lang : languages) {
					for (Map.Entry<String, String> t : it.texts.entrySet()) {
						String[] x = tr.get(RefCodeList.languageCode(lang) + "|" + it.type + "|" + it.key + "|" + t.getKey());
						if (x == null || x[0] == null || x[0].length() == 0) {
							isNone = true;
						} else if (x[1] == null || !x[1].equals(t.getValue())) {
							isChanged = true;
						}
					}
				}
				if (isNone) {
					none.add(it);
				}
				if (isChanged) {
					changed.add(it);
				}
			}
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("ALL", all);
			m.put("CHANGED", changed);
			m.put("NONE", none);
			result.put(g.getKey(), m);
		}
		return result;
	}

	/**
	 * The translation file of the items in the scope (EXPORTALL, EXPORTCHANGED, EXPORTNONE) for
	 * the languages: one entry per item, text and language, with the text and its translation so far.
	 */
	@SuppressWarnings("unchecked")
	public static byte[] export(Integer ipOrg, List<String> languages, String scope) throws Exception {
		String state = "EXPORTCHANGED".equals(scope) ? "CHANGED" : ("EXPORTNONE".equals(scope) ? "NONE" : "ALL");
		Map<String, String[]> tr = loadTranslations();
		Document doc = ExportXml.newDocument();
		Element root = doc.createElement(ROOT);
		doc.appendChild(root);
		StringBuilder langs = new StringBuilder();
		for (String l : languages) {
			langs.append(RefCodeList.languageCode(l)).append('|');
		}
		root.setAttribute("languages", langs.toString());
		for (Map<String, Object> g : states(ipOrg, languages).values()) {
			for (Item it : (List<Item>) g.get(state)) {
				for (String lang : languages) {
					String code = RefCodeList.languageCode(lang);
					for (Map.Entry<String, String> t : it.texts.entrySet()) {
						Element e = doc.createElement("text");
						e.setAttribute("type", it.type);
						e.setAttribute("key", it.key);
						e.setAttribute("field", t.getKey());
						e.setAttribute("language", code);
						Element s = doc.createElement("source");
						s.setTextContent(t.getValue());
						e.appendChild(s);
						Element x = doc.createElement("translation");
						String[] old = tr.get(code + "|" + it.type + "|" + it.key + "|" + t.getKey());
						x.setTextContent(old == null || old[0] == null ? "" : old[0]);
						e.appendChild(x);
						root.appendChild(e);
					}
				}
			}
		}
		return ExportXml.toBytes(doc);
	}

	/**
	 * Stores the translations of a translation file (entries with an empty translation, or for an
	 * item that is not the organisation's, are left out) with the texts they translate. Returns how
	 * many were stored, or -1 when the bytes are not a translation file.
	 */
	public static int importFile(Integer ipOrg, byte[] data) throws Exception {
		Document doc;
		try {
			doc = ExportXml.parse(data);
		} catch (Exception e) {
			return -1;
		}
		if (!ROOT.equals(doc.getDocumentElement().getNodeName())) {
			return -1;
		}
		java.util.Set<String> own = new java.util.HashSet<String>();
		for (List<Item> items : loadItems(ipOrg).values()) {
			for (Item it : items) {
				own.add(it.type + "|" + it.key);
			}
		}
		int n = 0;
		for (Element e : ExportXml.children(doc.getDocumentElement(), "text")) {
			String type = e.getAttribute("type");
			if (!type.matches("DASHBOARD|REPORT|VIEW|RPTCATEGORY|RPTSUBCATEGORY|ORGPARM")) {
				continue;
			}
			List<Element> x = ExportXml.children(e, "translation");
			List<Element> s = ExportXml.children(e, "source");
			String text = x.isEmpty() ? "" : x.get(0).getTextContent();
			if (text == null || text.trim().length() == 0 || !own.contains(type + "|" + e.getAttribute("key"))) {
				continue;
			}
			String lang = RefCodeList.languageCode(e.getAttribute("language"));
			TranslationCache.setTranslation(lang, type, e.getAttribute("key"), e.getAttribute("field"), text);
			Connection c = DBConnectionManager.getInstance().getConnection();
			try {
				PreparedStatement ps = c.prepareStatement("MERGE INTO TranslationSource (LanguageCode, EntityTypeCode, EntityKey, FieldCode,"
						+ " SourceText) KEY (LanguageCode, EntityTypeCode, EntityKey, FieldCode) VALUES (?, ?, ?, ?, ?)");
				ps.setString(1, lang);
				ps.setString(2, type);
				ps.setString(3, e.getAttribute("key"));
				ps.setString(4, e.getAttribute("field"));
				ps.setString(5, s.isEmpty() ? null : s.get(0).getTextContent());
				ps.executeUpdate();
				ps.close();
			} finally {
				DBConnectionManager.getInstance().freeConnection(c);
			}
			n++;
		}
		return n;
	}
}
