/*
 * Holds one list of system reference codes per normalised language, built on first request and
 * kept in a static map that reload empties. load reads every RefCode row of IpOrg 0, keeping per
 * code the row of the best language, and then the relationship rows. Every getter hands out copies
 * of the beans, so callers never change the shared maps.
 */
package com.brinorix.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.pool.DBConnectionManager;

/**
 * The system's reference codes (RefCode rows of IpOrg 0) in one language: code lists by type,
 * descriptions, and relationships between codes (e.g. PRIMARY DATATYPE -> NATIVETYPE). A
 * description missing in the language falls back to English, then to the code.
 */
public class RefCodeList {

	/**
	 * Keyed by the normalised code from languageCode, and guarded by the class lock in getInstance
	 * and reload.
	 */
	private static final Map<String, RefCodeList> instances = new HashMap<String, RefCodeList>();

	private final String language;
	/** type -> code -> bean, in display order */
	private final Map<String, LinkedHashMap<String, RefCodeUtilBean>> codes = new HashMap<String, LinkedHashMap<String, RefCodeUtilBean>>();
	/** rltshp|fromType|fromCode|toType -> to codes */
	private final Map<String, List<String>> rltshps = new HashMap<String, List<String>>();
	private final ArrayList<String> languages = new ArrayList<String>();

	/** The list in the default language. */
	public static RefCodeList getInstance() {
		return getInstance((LanguageInfo) null);
	}

	/** The list in the language of the session (the default language when none). */
	public static synchronized RefCodeList getInstance(LanguageInfo li) {
		// Example: a session language "fr_FR" and a later "fr" both map to the one "FR" list.
		String lang = languageCode(li == null ? null : li.getLanguage());
		RefCodeList rcl = instances.get(lang);
		if (rcl == null) {
			rcl = new RefCodeList(lang);
			try {
				// Published only after a successful load, so a failure is not cached and the next
				// call tries again.
				rcl.load();
			} catch (SQLException e) {
				throw new IllegalStateException("The reference codes could not be loaded", e);
			}
			instances.put(lang, rcl);
		}
		return rcl;
	}

	/** Drops every loaded list, so they are read again on next use. */
	public static synchronized void reload() {
		// Lists already handed out keep their data; only later getInstance calls read again.
		instances.clear();
	}

	/** "fr_FR", "fr" -> "FR"; null or empty -> the default language. */
	public static String languageCode(String lang) {
		if (lang == null || lang.trim().length() == 0) {
			return Const.DEFAULT_LANGUAGE;
		}
		lang = lang.trim();
		// '_' is looked for first, then '-'. A separator at index 0 leaves the whole text.
		// Example: "en-GB" gives "EN", "-x" gives "-X".
		int i = lang.indexOf('_');
		if (i < 0) {
			i = lang.indexOf('-');
		}
		return (i > 0 ? lang.substring(0, i) : lang).toUpperCase();
	}

	private RefCodeList(String language) {
		this.language = language;
	}

	private void load() throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT RefType, RefCode, LanguageCode, Description, ExtraValue, DisplayOrder FROM RefCode"
					+ " WHERE IpOrg = 0 ORDER BY RefType, DisplayOrder, RefCode");
			ResultSet rs = ps.executeQuery();
			TreeSet<String> langs = new TreeSet<String>();
			while (rs.next()) {
				String type = rs.getString(1);
				String code = rs.getString(2);
				// Upper-cased so it compares with language, which languageCode also upper-cases.
				String lang = rs.getString(3).toUpperCase();
				langs.add(lang);
				LinkedHashMap<String, RefCodeUtilBean> m = codes.get(type);
				if (m == null) {
					codes.put(type, m = new LinkedHashMap<String, RefCodeUtilBean>());
				}
				RefCodeUtilBean rcub = m.get(code);
				// the language itself wins, English comes next, any other only when nothing else
				boolean better = rcub == null || lang.equals(language)
						|| (Const.DEFAULT_LANGUAGE.equals(lang) && !language.equals(((LanguageRef) rcub).language));
				if (!better) {
					continue;
				}
				if (rcub == null) {
					// The first row seen fixes the code's position. Later, better rows overwrite
					// the fields in place, including displayOrder.
					rcub = new LanguageRef(type, code);
					m.put(code, rcub);
				}
				// A null description falls back to the code.
				rcub.setValue3(rs.getString(4) == null ? code : rs.getString(4));
				rcub.setValue4(rs.getString(5));
				rcub.setValue5("0");
				rcub.setDisplayOrder(rs.getInt(6));
				((LanguageRef) rcub).language = lang;
			}
			// The TreeSet gives each language once, in sorted order.
			languages.addAll(langs);
			ps.close();
			ps = c.prepareStatement("SELECT RltshpType, FromType, FromCode, ToType, ToCode FROM RefCodeRltshp WHERE IpOrg = 0 ORDER BY DisplayOrder, ToCode");
			rs = ps.executeQuery();
			while (rs.next()) {
				// Unlike the organisation relationships, the key holds no organisation.
				String key = rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getString(4);
				List<String> l = rltshps.get(key);
				if (l == null) {
					rltshps.put(key, l = new ArrayList<String>());
				}
				l.add(rs.getString(5));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/** A code bean that remembers the language its description came from. */
	private static class LanguageRef extends RefCodeUtilBean {
		private static final long serialVersionUID = 1L;
		String language;

		LanguageRef(String type, String code) {
			super(type, code, code);
		}
	}

	/** The language of this list, e.g. "EN". */
	public String getLanguage() {
		return language;
	}

	/** The languages the reference codes are held in (e.g. "EN", "FR"). */
	public ArrayList<String> getLanguages() {
		return new ArrayList<String>(languages);
	}

	/** The codes of a type in display order (a copy; empty when none). */
	public ArrayList<RefCodeUtilBean> getRefCodes(String type) {
		ArrayList<RefCodeUtilBean> l = new ArrayList<RefCodeUtilBean>();
		Map<String, RefCodeUtilBean> m = codes.get(type);
		if (m != null) {
			for (RefCodeUtilBean r : m.values()) {
				l.add(copy(r));
			}
		}
		return l;
	}

	/** One code, or null. */
	public RefCodeUtilBean getRefCode(String type, String code) {
		Map<String, RefCodeUtilBean> m = codes.get(type);
		RefCodeUtilBean r = m == null || code == null ? null : m.get(code);
		return r == null ? null : copy(r);
	}

	/** The description of a code, or null when the code is unknown. */
	public String getRefCodeDesc(String type, String code) {
		Map<String, RefCodeUtilBean> m = codes.get(type);
		RefCodeUtilBean r = m == null || code == null ? null : m.get(code);
		if (r == null && m != null && code != null) {
			// pages look codes up in lower case (the ISO languages of mi_translation_export)
			r = m.get(code.toUpperCase());
		}
		return r == null ? null : r.getValue3();
	}

	/** The codes of toType related to fromCode of fromType by the relationship (a copy). */
	public ArrayList<RefCodeUtilBean> getRltshpList(String rltshp, String fromType, String toType, String fromCode) {
		ArrayList<RefCodeUtilBean> l = new ArrayList<RefCodeUtilBean>();
		// The key is rltshp|fromType|fromCode|toType, while toType comes before fromCode among the
		// parameters.
		List<String> to = rltshps.get(rltshp + "|" + fromType + "|" + fromCode + "|" + toType);
		if (to != null) {
			for (String code : to) {
				RefCodeUtilBean r = getRefCode(toType, code);
				// An unknown linked code is returned with its code as description.
				l.add(r != null ? r : new RefCodeUtilBean(toType, code, code));
			}
		}
		return l;
	}

	/**
	 * Builds a plain RefCodeUtilBean, so the LanguageRef's language is not carried over.
	 */
	private static RefCodeUtilBean copy(RefCodeUtilBean r) {
		RefCodeUtilBean c = new RefCodeUtilBean(r.getValue1(), r.getValue2(), r.getValue3());
		c.setValue4(r.getValue4());
		c.setValue5(r.getValue5());
		c.setDisplayOrder(r.getDisplayOrder());
		return c;
	}
}
