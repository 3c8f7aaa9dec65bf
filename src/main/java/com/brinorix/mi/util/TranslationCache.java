/*
 * Reads every translation of one language from the Translation table into a map under the key
 * entityType|entityKey|field, and keeps one such object per language code in a static map.
 * getInstance loads a language on first use, and again once the loaded copy is older than an hour
 * or after clear() has emptied the map. setTranslation writes or deletes one row and then calls
 * clear(). The lookup methods build entity keys from UUIDs, ids and organisations joined with '|',
 * and all of them go through getText, which counts hits and misses and returns the caller's
 * default text when no translation is found.
 */
package com.brinorix.mi.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.LanguageInfo;
import com.brinorix.util.RefCodeList;

/**
 * Translated names and descriptions of content (reports, views, fields, dashboards, categories)
 * in one language, read from the Translation table: an entity type, the entity's key (its
 * publish UUID, with ids or the organisation where needed) and a field (NAME, DESCRIPTION ...).
 * Every lookup falls back to the text given when there is no translation. A language's
 * translations are read again after {@link #getMaxAge()} milliseconds or after {@link #clear()}.
 */
public class TranslationCache {

	/**
	 * 60 * 60 * 1000 = 3,600,000 milliseconds, one hour.
	 */
	private static final long MAX_AGE = 60 * 60 * 1000L;
	/**
	 * One cache per language code; read and replaced only inside methods that lock on the class.
	 */
	private static final Map<String, TranslationCache> instances = new HashMap<String, TranslationCache>();
	/**
	 * Counted over all languages together and updated under the class lock in getText.
	 */
	private static long hits;
	private static long misses;

	private final String language;
	/**
	 * The age is measured from construction, just before load runs.
	 */
	private final long loaded = System.currentTimeMillis();
	/** entityType|key|field -> text */
	private final Map<String, String> texts = new HashMap<String, String>();

	/** The translations in the language of the session (the default language when none). */
	public static synchronized TranslationCache getInstance(LanguageInfo li) {
		// A null LanguageInfo passes null on, and the language is whatever code
		// RefCodeList.languageCode gives for it.
		String lang = RefCodeList.languageCode(li == null ? null : li.getLanguage());
		TranslationCache tc = instances.get(lang);
		// For example, a copy loaded at time t is read again on a call at t plus 3,600,001 ms;
		// callers holding the old object keep using it, and the load runs under the class lock, so
		// other languages wait too.
		if (tc == null || System.currentTimeMillis() - tc.loaded > MAX_AGE) {
			tc = new TranslationCache(lang);
			try {
				tc.load();
			} catch (SQLException e) {
				// When loading fails, the new object is never stored, so any older copy stays in
				// the map.
				throw new IllegalStateException("The translations could not be loaded", e);
			}
			instances.put(lang, tc);
		}
		return tc;
	}

	/** Forgets every loaded language (after translations changed). */
	public static synchronized void clear() {
		instances.clear();
	}

	/** Stores (or with a null text removes) one translation and forgets the loaded languages. */
	public static void setTranslation(String language, String entityType, String key, String field, String text)
			throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps;
			if (text == null) {
				// A null text removes the row, so the lookups fall back to their default text.
				ps = c.prepareStatement("DELETE FROM Translation WHERE LanguageCode = ? AND EntityTypeCode = ? AND EntityKey = ? AND FieldCode = ?");
			} else {
				// MERGE with KEY updates the row with these four key columns when it exists and
				// inserts it otherwise.
				ps = c.prepareStatement("MERGE INTO Translation (LanguageCode, EntityTypeCode, EntityKey, FieldCode, TranslatedText)"
						+ " KEY (LanguageCode, EntityTypeCode, EntityKey, FieldCode) VALUES (?, ?, ?, ?, ?)");
				ps.setString(5, text);
			}
			// The language is normalised the same way as in getInstance, so the row is found again
			// under the same code.
			ps.setString(1, RefCodeList.languageCode(language));
			ps.setString(2, entityType);
			ps.setString(3, key);
			ps.setString(4, field);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// Every loaded language is dropped, so the next getInstance reads the table again; this
		// line is not reached when the statement throws.
		clear();
	}

	private TranslationCache(String language) {
		this.language = language;
	}

	private void load() throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT EntityTypeCode, EntityKey, FieldCode, TranslatedText FROM Translation WHERE LanguageCode = ?");
			ps.setString(1, language);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				// A later row that builds the same composite key replaces an earlier one.
				texts.put(rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3), rs.getString(4));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	public String getLanguage() {
		return language;
	}

	/** The translation of the entity's field, or the default text. */
	public String getText(String entityType, String key, String field, String defaultText) {
		// A null key counts as a miss without a lookup.
		String t = key == null ? null : texts.get(entityType + "|" + key + "|" + field);
		synchronized (TranslationCache.class) {
			if (t == null) {
				misses++;
			} else {
				hits++;
			}
		}
		// An empty translation counts as a hit but still gives the default text.
		return t == null || t.length() == 0 ? defaultText : t;
	}

	/**
	 * Joins the parts with '|' and writes null as the text null; for example, ("abc", 5) gives
	 * abc|5, and (3, "FIN") gives 3|FIN.
	 */
	private static String key(Object... parts) {
		StringBuilder b = new StringBuilder();
		for (Object p : parts) {
			if (b.length() > 0) {
				b.append('|');
			}
			b.append(p);
		}
		return b.toString();
	}

	// ---- reports

	public String getReportName(String publishUUID, String defaultText) {
		return getText("REPORT", publishUUID, "NAME", defaultText);
	}

	public String getReportDescription(String publishUUID, String defaultText) {
		return getText("REPORT", publishUUID, "DESCRIPTION", defaultText);
	}

	/**
	 * The heading of a report field: the report's own translation of the field, else the view
	 * field's translated name, else the field's column heading, else the template's name.
	 */
	public String getReportFieldName(String reportUUID, ReportFieldBean rfb, ReportFieldTemplateBean rftb, String viewUUID) {
		String heading = rfb == null ? null : rfb.getColumnHeading();
		if (heading == null || heading.trim().length() == 0) {
			heading = rftb == null ? null : rftb.getShortDescription();
		}
		String t = null;
		if (rfb != null && rfb.getFieldId() != null && reportUUID != null) {
			// These direct map reads do not touch the hit and miss counts.
			t = texts.get("REPORTFIELD|" + key(reportUUID, rfb.getFieldId()) + "|NAME");
		}
		if (t == null && rftb != null && rftb.getFieldTemplateId() != null && viewUUID != null) {
			t = texts.get("VIEWFIELD|" + key(viewUUID, rftb.getFieldTemplateId()) + "|NAME");
		}
		// The null key always misses, so this returns t when found, else the heading, and counts
		// one miss; a heading of only spaces from rfb is replaced by the template's short
		// description.
		return getText("REPORTFIELD", null, "NAME", t != null ? t : heading);
	}

	public String getReportSummaryPrimaryTitle(String publishUUID, Integer entityId, String defaultText) {
		return getText("REPORTSUMMARY", key(publishUUID, entityId), "PRIMARY", defaultText);
	}

	public String getReportSummaryDimensionTitle(String publishUUID, Integer entityId, String defaultText) {
		return getText("REPORTSUMMARY", key(publishUUID, entityId), "DIMENSION", defaultText);
	}

	/** The title of a secondary metric of a report summary (the name is spelt as its callers spell it). */
	public String getReportSummarySecondardyMetricTitle(String publishUUID, Integer entityId, String defaultText) {
		return getText("REPORTSUMMARY", key(publishUUID, entityId), "SECONDARY", defaultText);
	}

	// ---- views

	public String getViewDescription(String publishUUID, String defaultText) {
		return getText("VIEW", publishUUID, "DESCRIPTION", defaultText);
	}

	public String getViewBusinessDesc(String publishUUID, String defaultText) {
		return getText("VIEW", publishUUID, "BUSINESSDESC", defaultText);
	}

	public String getViewFieldName(String viewUUID, Integer fieldTemplateId, String defaultText) {
		return getText("VIEWFIELD", key(viewUUID, fieldTemplateId), "NAME", defaultText);
	}

	public String getViewFieldDesc(String viewUUID, Integer fieldTemplateId, String defaultText) {
		return getText("VIEWFIELD", key(viewUUID, fieldTemplateId), "DESCRIPTION", defaultText);
	}

	// ---- dashboards

	public String getDashboardTabName(String publishUUID, String defaultText) {
		return getText("DASHBOARD", publishUUID, "NAME", defaultText);
	}

	public String getDashboardTabDescription(String publishUUID, String defaultText) {
		return getText("DASHBOARD", publishUUID, "DESCRIPTION", defaultText);
	}

	public String getDashboardTabAudience(String publishUUID, String defaultText) {
		return getText("DASHBOARD", publishUUID, "AUDIENCE", defaultText);
	}

	public String getDashboardSubtabName(String tabUUID, Integer groupId, String defaultText) {
		return getText("DASHBOARDSUBTAB", key(tabUUID, groupId), "NAME", defaultText);
	}

	public String getDashboardTabParameterName(String tabUUID, String reportUUID, Integer filterId, String defaultText) {
		return getText("DASHBOARDPARAMETER", key(tabUUID, reportUUID, filterId), "NAME", defaultText);
	}

	public String getDashboardTabFilterName(String tabUUID, String reportUUID, Integer filterId, String defaultText) {
		return getText("DASHBOARDFILTER", key(tabUUID, reportUUID, filterId), "NAME", defaultText);
	}

	public String getDashboardTabFieldName(String tabUUID, String reportUUID, Integer fieldId, String defaultText) {
		return getText("DASHBOARDFIELD", key(tabUUID, reportUUID, fieldId), "NAME", defaultText);
	}

	public String getDashboardTabGroupFilterName(String tabUUID, Integer componentId, String defaultText) {
		return getText("DASHBOARDGROUPFILTER", key(tabUUID, componentId), "NAME", defaultText);
	}

	// ---- organisation codes (key: organisation | code)

	public String getReportCategoryCode(String code, Integer ipOrg, String defaultText) {
		// The organisation comes first in these keys, so organisation 3 with code FIN looks up
		// RPTCATEGORY|3|FIN|NAME.
		return getText("RPTCATEGORY", key(ipOrg, code), "NAME", defaultText);
	}

	public String getReportCategoryCodeDesc(String code, Integer ipOrg, String defaultText) {
		return getText("RPTCATEGORY", key(ipOrg, code), "DESCRIPTION", defaultText);
	}

	public String getReportSubCategoryCode(String code, Integer ipOrg, String defaultText) {
		return getText("RPTSUBCATEGORY", key(ipOrg, code), "NAME", defaultText);
	}

	public String getReportSubCategoryCodeDesc(String code, Integer ipOrg, String defaultText) {
		return getText("RPTSUBCATEGORY", key(ipOrg, code), "DESCRIPTION", defaultText);
	}

	public String getFieldCategoryCode(String code, Integer ipOrg, String defaultText) {
		return getText("FIELDCATEGORY", key(ipOrg, code), "NAME", defaultText);
	}

	// ---- statistics

	/** The number of translations held, over all loaded languages. */
	public static synchronized int getCacheSize() {
		// Adds up the entries of every loaded language, so the same text held in two languages
		// counts twice.
		int n = 0;
		for (TranslationCache tc : instances.values()) {
			n += tc.texts.size();
		}
		return n;
	}

	public static long getMaxAge() {
		return MAX_AGE;
	}

	public static synchronized Iterable<KeyValuePair<String>> getCacheStats() {
		List<KeyValuePair<String>> l = new ArrayList<KeyValuePair<String>>();
		// The loaded language codes are listed in the form of Java's set printing, for example [a,
		// b].
		l.add(new KeyValuePair<String>("Languages loaded", String.valueOf(instances.keySet())));
		l.add(new KeyValuePair<String>("Cache Hits", String.valueOf(hits)));
		l.add(new KeyValuePair<String>("Cache Misses", String.valueOf(misses)));
		return l;
	}
}
