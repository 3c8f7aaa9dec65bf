/*
 * Reads organisations, their parameters, custom parameters, reference codes and code relationships
 * into memory with one series of queries in load(), all on one pooled connection. getInstance
 * builds the cache on first use, and reload builds a complete new one before swapping the static
 * reference, so anyone still holding the old object keeps reading its old maps. Writers change the
 * database first and the maps only after that succeeds, except deleteOrg and deleteOrgRefCode,
 * which reload instead. Parameter lookups fall back from a client organisation to its parent. The
 * access methods join the cached RPTCATEGORY codes and PRIMARY relationships with CategoryAccess
 * checks.
 */
package com.brinorix.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.brinorix.data.OrgBean;
import com.brinorix.data.OrgReferenceCodeDescBean;
import com.brinorix.data.OrganisationDisplayBean;
import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.pool.DBConnectionManager;

/**
 * The organisations, their parameters, custom parameters, reference codes (tags, roles,
 * categories ...) and code relationships, read from the repository and held in memory.
 * Writers go through the set/save methods here, or call {@link #reload()} after changing the
 * tables themselves.
 */
public class OrgCache {

	/** The name shown for the application when the organisation names none (APPNAME). */
	public static final String DEFAULT_APP_NAME = "Brinorix MI";

	/** A configuration parameter of an organisation, with the message key that describes it. */
	public static class ConfigurationParameter implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private final String key;
		/**
		 * The only mutable field: key and descriptionKey are fixed when the object is built.
		 */
		private String value;
		private final String descriptionKey;

		public ConfigurationParameter(String key, String value, String descriptionKey) {
			this.key = key;
			this.value = value;
			this.descriptionKey = descriptionKey;
		}

		public String getKey() {
			return key;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getDescriptionKey() {
			return descriptionKey;
		}
	}

	/**
	 * Replaced as a whole by reload(), and read and written only under the class lock in
	 * getInstance and reload.
	 */
	private static OrgCache instance;

	/**
	 * Insertion ordered: load fills it in ascending IpOrg, and saveOrg appends new ids at the end.
	 * Saving an existing id keeps that id's place.
	 */
	private Map<Integer, OrgBean> orgs = new LinkedHashMap<Integer, OrgBean>();
	/**
	 * Both levels are ConcurrentHashMaps, which refuse null values. That is why load skips rows
	 * whose ParmValue is null and store removes a key instead of putting null.
	 */
	private Map<Integer, Map<String, String>> parms = new ConcurrentHashMap<Integer, Map<String, String>>();
	private Map<Integer, Map<String, String>> customParms = new ConcurrentHashMap<Integer, Map<String, String>>();
	/** org -> type -> code -> bean (in display order) */
	private Map<Integer, Map<String, LinkedHashMap<String, RefCodeUtilBean>>> refCodes = new HashMap<Integer, Map<String, LinkedHashMap<String, RefCodeUtilBean>>>();
	/** org|rltshp|fromType|fromCode|toType -> to codes, in order */
	private Map<String, List<String>> rltshps = new HashMap<String, List<String>>();

	/** The cache, loaded on first use. */
	public static synchronized OrgCache getInstance() {
		if (instance == null) {
			OrgCache oc = new OrgCache();
			try {
				// The cache is filled before it is published, so no caller sees a half-loaded
				// instance. On SQLException instance stays null and the next call tries again.
				oc.load();
			} catch (SQLException e) {
				throw new IllegalStateException("The organisation cache could not be loaded", e);
			}
			instance = oc;
		}
		return instance;
	}

	/** Reads everything again from the repository. */
	public static synchronized void reload() throws SQLException {
		OrgCache oc = new OrgCache();
		oc.load();
		instance = oc;
	}

	/**
	 * Parameters are loaded before RefCode rows because defaultLanguage reads parms and orgs for
	 * every code row. The statements run in the order shown, and the connection goes back to the
	 * pool in the finally block.
	 */
	private void load() throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement(
					"SELECT IpOrg, OrgName, OrgTypeCode, ParentIpOrg, StatusCode, ExternalReference FROM Organisation ORDER BY IpOrg");
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				OrgBean ob = new OrgBean(rs.getInt(1));
				ob.setOrgName(rs.getString(2));
				ob.setOrgTypeCode(rs.getString(3));
				// getObject keeps a missing parent as null, where getInt would give 0.
				ob.setParentIpOrg((Integer) rs.getObject(4));
				ob.setStatusCode(rs.getString(5));
				ob.setExternalReference(rs.getString(6));
				orgs.put(ob.getIpOrg(), ob);
			}
			ps.close();
			ps = c.prepareStatement("SELECT IpOrg, ParmKey, ParmValue FROM OrgParm");
			rs = ps.executeQuery();
			while (rs.next()) {
				// A null value is skipped, since the inner ConcurrentHashMap would reject it.
				if (rs.getString(3) != null) {
					map(parms, rs.getInt(1)).put(rs.getString(2), rs.getString(3));
				}
			}
			ps.close();
			ps = c.prepareStatement("SELECT IpOrg, ParmKey, ParmValue FROM OrgCustomParm");
			rs = ps.executeQuery();
			while (rs.next()) {
				if (rs.getString(3) != null) {
					map(customParms, rs.getInt(1)).put(rs.getString(2), rs.getString(3));
				}
			}
			ps.close();
			// an organisation's codes in its default language, English where that has none
			ps = c.prepareStatement("SELECT IpOrg, RefType, RefCode, LanguageCode, Description, ExtraValue, DisplayOrder FROM RefCode"
					+ " WHERE IpOrg <> 0 ORDER BY IpOrg, RefType, DisplayOrder, RefCode");
			rs = ps.executeQuery();
			while (rs.next()) {
				Integer org = rs.getInt(1);
				// Looked up again for each row, so a client organisation without DEFAULTLANGUAGE
				// uses its parent's, and then Const.DEFAULT_LANGUAGE.
				String lang = defaultLanguage(org);
				LinkedHashMap<String, RefCodeUtilBean> codes = codes(org, rs.getString(2));
				RefCodeUtilBean rcub = codes.get(rs.getString(3));
				// The first row seen for a code is kept whatever its language. A later row
				// replaces it only when its LanguageCode equals the default language, ignoring
				// case. Example: default FR, rows EN then FR for code X gives the FR description;
				// rows FR then EN keeps FR. A null LanguageCode never replaces.
				if (rcub != null && !lang.equalsIgnoreCase(rs.getString(4))) {
					continue;
				}
				rcub = new RefCodeUtilBean(rs.getString(2), rs.getString(3), rs.getString(5));
				rcub.setValue4(rs.getString(6));
				rcub.setValue5(org.toString());
				rcub.setDisplayOrder(rs.getInt(7));
				// value2 is the code, so the map key equals the bean's code. Replacing an existing
				// key keeps its first position in the LinkedHashMap.
				codes.put(rcub.getValue2(), rcub);
			}
			ps.close();
			// the roles are the organisation's ROLE codes
			ps = c.prepareStatement("SELECT IpOrg, RoleCode, Description FROM OrgRole ORDER BY IpOrg, RoleCode");
			rs = ps.executeQuery();
			while (rs.next()) {
				RefCodeUtilBean rcub = new RefCodeUtilBean("ROLE", rs.getString(2),
						rs.getString(3) == null ? rs.getString(2) : rs.getString(3));
				rcub.setValue5(String.valueOf(rs.getInt(1)));
				codes(rs.getInt(1), "ROLE").put(rcub.getValue2(), rcub);
			}
			ps.close();
			ps = c.prepareStatement("SELECT IpOrg, RltshpType, FromType, FromCode, ToType, ToCode FROM RefCodeRltshp"
					+ " WHERE IpOrg <> 0 ORDER BY DisplayOrder, ToCode");
			rs = ps.executeQuery();
			while (rs.next()) {
				String key = rltshpKey(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5));
				List<String> l = rltshps.get(key);
				if (l == null) {
					rltshps.put(key, l = new ArrayList<String>());
				}
				l.add(rs.getString(6));
			}
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * The check-then-create runs under the class lock, so two threads never each create an inner
	 * map for the same organisation.
	 */
	private static synchronized Map<String, String> map(Map<Integer, Map<String, String>> m, Integer org) {
		Map<String, String> r = m.get(org);
		if (r == null) {
			m.put(org, r = new ConcurrentHashMap<String, String>());
		}
		return r;
	}

	/**
	 * Creates the type and code maps on demand. It is used from load, before publication, and from
	 * synchronized writers.
	 */
	private LinkedHashMap<String, RefCodeUtilBean> codes(Integer org, String type) {
		Map<String, LinkedHashMap<String, RefCodeUtilBean>> m = refCodes.get(org);
		if (m == null) {
			refCodes.put(org, m = new HashMap<String, LinkedHashMap<String, RefCodeUtilBean>>());
		}
		LinkedHashMap<String, RefCodeUtilBean> r = m.get(type);
		if (r == null) {
			m.put(type, r = new LinkedHashMap<String, RefCodeUtilBean>());
		}
		return r;
	}

	private static String rltshpKey(Integer org, String rltshp, String fromType, String fromCode, String toType) {
		// Example: (5, "PRIMARY", "RPTCATEGORY", "SALES", "RPTSUBCATEGORY") gives
		// "5|PRIMARY|RPTCATEGORY|SALES|RPTSUBCATEGORY". A null part becomes the text "null".
		// getParent takes this layout apart again.
		return org + "|" + rltshp + "|" + fromType + "|" + fromCode + "|" + toType;
	}

	private String defaultLanguage(Integer org) {
		String lang = getOrgParm(org, "DEFAULTLANGUAGE");
		return lang == null ? Const.DEFAULT_LANGUAGE : lang;
	}

	/** The product name shown in titles: APPNAME of the default organisation. */
	public String getAppName() {
		String name = getOrgParm(Const.UNO, "APPNAME");
		// A blank or whitespace-only APPNAME counts as unset.
		return name == null || name.trim().length() == 0 ? DEFAULT_APP_NAME : name;
	}

	/** The organisation, or null. */
	public synchronized OrgBean getOrg(Integer ipOrg) {
		return ipOrg == null ? null : orgs.get(ipOrg);
	}

	public String getOrgName(Integer ipOrg) {
		OrgBean ob = getOrg(ipOrg);
		return ob == null ? null : ob.getOrgName();
	}

	/** All organisations, the primary one first. */
	public synchronized List<OrgBean> getOrgs() {
		// The list is new, but the beans are the cached ones.
		return new ArrayList<OrgBean>(orgs.values());
	}

	/** The client organisations under an organisation. */
	public synchronized List<OrgBean> getClientOrgs(Integer parent) {
		List<OrgBean> l = new ArrayList<OrgBean>();
		for (OrgBean ob : orgs.values()) {
			// Only organisations for which isClientOrg is true are kept, matched on their direct
			// parent with equals.
			if (ob.isClientOrg() && ob.getParentIpOrg().equals(parent)) {
				l.add(ob);
			}
		}
		return l;
	}

	/** The organisation as lists show it (its time zone is its TIMEZONE parameter), or null. */
	public OrganisationDisplayBean getOrganisationDisplayBean(Integer ipOrg) {
		OrgBean ob = getOrg(ipOrg);
		// TIMEZONE goes through getOrgParm, so a client organisation without one gets its
		// parent's.
		return ob == null ? null : new OrganisationDisplayBean(ob, getOrgParm(ipOrg, "TIMEZONE"));
	}

	/** The client organisations under an organisation, as lists show them, by name. */
	public ArrayList<OrganisationDisplayBean> getClientOrgDisplayList(Integer parent) {
		ArrayList<OrganisationDisplayBean> l = new ArrayList<OrganisationDisplayBean>();
		for (OrgBean ob : getClientOrgs(parent)) {
			l.add(new OrganisationDisplayBean(ob, getOrgParm(ob.getIpOrg(), "TIMEZONE")));
		}
		java.util.Collections.sort(l, new java.util.Comparator<OrganisationDisplayBean>() {
			public int compare(OrganisationDisplayBean a, OrganisationDisplayBean b) {
				// String.valueOf turns a null name into the text "null", so the sort never throws
				// on it and that organisation sorts as "null".
				return String.valueOf(a.getOrgName()).compareToIgnoreCase(String.valueOf(b.getOrgName()));
			}
		});
		return l;
	}

	/**
	 * Stores the organisation: a new one (getIpOrg() null) gets the next id. The cache is
	 * updated.
	 */
	public synchronized void saveOrg(OrgBean ob) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			if (ob.getIpOrg() == null) {
				// The new id is the highest stored id plus one, or 1 for an empty table. Example:
				// ids 1, 2 and 7 give 8. The id is set on the caller's bean.
				PreparedStatement ps = c.prepareStatement("SELECT COALESCE(MAX(IpOrg), 0) + 1 FROM Organisation");
				ResultSet rs = ps.executeQuery();
				rs.next();
				ob.setIpOrg(rs.getInt(1));
				ps.close();
			}
			// MERGE ... KEY upserts on IpOrg: it inserts a new row or overwrites the existing one.
			PreparedStatement ps = c.prepareStatement("MERGE INTO Organisation (IpOrg, OrgName, OrgTypeCode, ParentIpOrg, StatusCode, ExternalReference)"
					+ " KEY (IpOrg) VALUES (?, ?, ?, ?, ?, ?)");
			ps.setInt(1, ob.getIpOrg());
			ps.setString(2, ob.getOrgName());
			ps.setString(3, ob.getOrgTypeCode());
			// setInt takes an int, so a null parent needs setNull; unboxing it would throw.
			if (ob.getParentIpOrg() == null) {
				ps.setNull(4, java.sql.Types.INTEGER);
			} else {
				ps.setInt(4, ob.getParentIpOrg());
			}
			ps.setString(5, ob.getStatusCode());
			ps.setString(6, ob.getExternalReference());
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// Reached only when the write succeeded. The caller's bean itself is cached, so later
		// changes to it show in the cache.
		orgs.put(ob.getIpOrg(), ob);
	}

	/** Removes an organisation and its parameters and codes (not its people or content). */
	public synchronized void deleteOrg(Integer ipOrg) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Each table is cleared in its own statement, on the single connection.
			for (String table : new String[] { "Organisation", "OrgParm", "OrgCustomParm", "RefCode", "RefCodeRltshp" }) {
				PreparedStatement ps = c.prepareStatement("DELETE FROM " + table + " WHERE IpOrg = ?");
				ps.setInt(1, ipOrg);
				ps.executeUpdate();
				ps.close();
			}
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// reload publishes a new instance; this object's own maps are left as they were.
		reload();
	}

	/** True when the default organisation has client organisations switched on (CLIENTORGS = YES). */
	public boolean isClientOrgsEnabled() {
		// Compares exactly and case-sensitively; an unset parameter gives false.
		return "YES".equals(getOrgParm(Const.UNO, "CLIENTORGS"));
	}

	/**
	 * The organisation's parameter; a client organisation without its own value gets its
	 * parent's. Null when unset.
	 */
	public synchronized String getOrgParm(Integer ipOrg, String key) {
		if (key == null) {
			return null;
		}
		// A null organisation means Const.UNO.
		if (ipOrg == null) {
			ipOrg = Const.UNO;
		}
		Map<String, String> m = parms.get(ipOrg);
		String v = m == null ? null : m.get(key);
		// Inheritance reaches only the direct parent, and only for a client organisation. Example:
		// client 12 under 3 with TIMEZONE set only on 3 returns 3's value.
		if (v == null) {
			OrgBean ob = orgs.get(ipOrg);
			if (ob != null && ob.isClientOrg()) {
				m = parms.get(ob.getParentIpOrg());
				v = m == null ? null : m.get(key);
			}
		}
		return v;
	}

	/** The organisation's own parameters (no inheritance), as a copy. */
	public Map<String, String> getOrgParms(Integer ipOrg) {
		Map<String, String> m = parms.get(ipOrg);
		// Not synchronized; it copies the organisation's own inner map, so callers can change the
		// result freely.
		return m == null ? new HashMap<String, String>() : new HashMap<String, String>(m);
	}

	/** Stores a parameter in the repository and the cache; a null value removes it. */
	public synchronized void setOrgParm(Integer ipOrg, String key, String value) throws SQLException {
		store("OrgParm", parms, ipOrg, key, value);
	}

	/** A custom (free key) parameter of the organisation, or null. */
	public String getCustomParm(Integer ipOrg, String key) {
		if (key == null) {
			return null;
		}
		// Unlike getOrgParm, there is no fallback to the parent.
		Map<String, String> m = customParms.get(ipOrg == null ? Const.UNO : ipOrg);
		return m == null ? null : m.get(key);
	}

	/** Stores a parameter in the table and in the cached map of that table. */
	private static void store(String table, Map<Integer, Map<String, String>> cached, Integer ipOrg, String key,
			String value) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps;
			// A null value deletes the row. Otherwise MERGE upserts on (IpOrg, ParmKey). ipOrg
			// must not be null, since setInt unboxes it.
			if (value == null) {
				ps = c.prepareStatement("DELETE FROM " + table + " WHERE IpOrg = ? AND ParmKey = ?");
				ps.setInt(1, ipOrg);
				ps.setString(2, key);
			} else {
				ps = c.prepareStatement("MERGE INTO " + table + " (IpOrg, ParmKey, ParmValue) KEY (IpOrg, ParmKey) VALUES (?, ?, ?)");
				ps.setInt(1, ipOrg);
				ps.setString(2, key);
				ps.setString(3, value);
			}
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// The cached map changes only after the database write succeeded. The key is removed
		// rather than set to null, which the inner ConcurrentHashMap would reject.
		if (value == null) {
			map(cached, ipOrg).remove(key);
		} else {
			map(cached, ipOrg).put(key, value);
		}
	}

	/** The organisation's codes of a type (all types when type is null), in display order; a copy. */
	public synchronized ArrayList<RefCodeUtilBean> getOrgRefCodes(Integer ipOrg, String type) {
		ArrayList<RefCodeUtilBean> l = new ArrayList<RefCodeUtilBean>();
		Map<String, LinkedHashMap<String, RefCodeUtilBean>> m = refCodes.get(ipOrg);
		if (m == null) {
			return l;
		}
		if (type == null) {
			// Types come from a HashMap, so only the order within each type is fixed, not the
			// order between types.
			for (LinkedHashMap<String, RefCodeUtilBean> codes : m.values()) {
				l.addAll(codes.values());
			}
		} else if (m.get(type) != null) {
			l.addAll(m.get(type).values());
		}
		return l;
	}

	/** One code of the organisation, or null. */
	public synchronized RefCodeUtilBean getOrgRefCode(Integer ipOrg, String type, String code) {
		Map<String, LinkedHashMap<String, RefCodeUtilBean>> m = refCodes.get(ipOrg);
		// A null code or an unknown organisation or type gives null.
		if (m == null || m.get(type) == null || code == null) {
			return null;
		}
		// Returns the cached bean itself, not a copy.
		return m.get(type).get(code);
	}

	/** The description of one code of the organisation, or null. */
	public String getOrgRefCodeDesc(Integer ipOrg, String type, String code) {
		RefCodeUtilBean rcub = getOrgRefCode(ipOrg, type, code);
		return rcub == null ? null : rcub.getValue3();
	}

	/** One code of the organisation with its long description (held as its extra value), or null. */
	public OrgReferenceCodeDescBean getOrgReferenceCodeDesc(Integer ipOrg, String type, String code) {
		RefCodeUtilBean rcub = getOrgRefCode(ipOrg, type, code);
		return rcub == null ? null : new OrgReferenceCodeDescBean(ipOrg, rcub);
	}

	/** Stores (adds or changes) a code of the organisation in its default language. */
	public synchronized void saveOrgRefCode(Integer ipOrg, String type, String code, String description,
			String extraValue, int displayOrder) throws SQLException {
		// Only the row in the organisation's current default language is written. Rows in other
		// languages stay as they are, since LanguageCode is part of the MERGE key.
		String lang = defaultLanguage(ipOrg);
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, ExtraValue, DisplayOrder)"
					+ " KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES (?, ?, ?, ?, ?, ?, ?)");
			ps.setInt(1, ipOrg);
			ps.setString(2, type);
			ps.setString(3, code);
			ps.setString(4, lang);
			ps.setString(5, description);
			ps.setString(6, extraValue);
			ps.setInt(7, displayOrder);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		RefCodeUtilBean rcub = new RefCodeUtilBean(type, code, description);
		rcub.setValue4(extraValue);
		rcub.setValue5(ipOrg.toString());
		rcub.setDisplayOrder(displayOrder);
		// A new code is appended at the end of its type's map whatever its displayOrder. The order
		// is sorted again only on the next reload. A changed code keeps its place.
		codes(ipOrg, type).put(code, rcub);
	}

	/** Removes a code of the organisation (all languages) and its relationships. */
	public synchronized void deleteOrgRefCode(Integer ipOrg, String type, String code) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Removes the code's rows in every language. The second statement removes links where
			// the code is either end.
			PreparedStatement ps = c.prepareStatement("DELETE FROM RefCode WHERE IpOrg = ? AND RefType = ? AND RefCode = ?");
			ps.setInt(1, ipOrg);
			ps.setString(2, type);
			ps.setString(3, code);
			ps.executeUpdate();
			ps.close();
			ps = c.prepareStatement("DELETE FROM RefCodeRltshp WHERE IpOrg = ? AND ((FromType = ? AND FromCode = ?) OR (ToType = ? AND ToCode = ?))");
			ps.setInt(1, ipOrg);
			ps.setString(2, type);
			ps.setString(3, code);
			ps.setString(4, type);
			ps.setString(5, code);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		// Replaces the published instance rather than removing entries from this one.
		reload();
	}

	/** Links a code to a parent code (e.g. PRIMARY RPTCATEGORY x -> RPTSUBCATEGORY y). */
	public synchronized void saveOrgRltshp(Integer ipOrg, String rltshp, String fromType, String fromCode, String toType,
			String toCode) throws SQLException {
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// Every column is part of the key, so saving the same link twice leaves one row. No
			// DisplayOrder is written.
			PreparedStatement ps = c.prepareStatement("MERGE INTO RefCodeRltshp (IpOrg, RltshpType, FromType, FromCode, ToType, ToCode)"
					+ " KEY (IpOrg, RltshpType, FromType, FromCode, ToType, ToCode) VALUES (?, ?, ?, ?, ?, ?)");
			ps.setInt(1, ipOrg);
			ps.setString(2, rltshp);
			ps.setString(3, fromType);
			ps.setString(4, fromCode);
			ps.setString(5, toType);
			ps.setString(6, toCode);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		String key = rltshpKey(ipOrg, rltshp, fromType, fromCode, toType);
		List<String> l = rltshps.get(key);
		if (l == null) {
			rltshps.put(key, l = new ArrayList<String>());
		}
		if (!l.contains(toCode)) {
			// Mirrors the MERGE, so the cached list gets no duplicate. The new code goes last.
			l.add(toCode);
		}
	}

	/** The codes of toType linked under the code fromCode of fromType (a copy). */
	public synchronized ArrayList<RefCodeUtilBean> getOrgRltshpList(Integer ipOrg, String rltshp, String fromType, String fromCode,
			String toType) {
		ArrayList<RefCodeUtilBean> l = new ArrayList<RefCodeUtilBean>();
		List<String> codes = rltshps.get(rltshpKey(ipOrg, rltshp, fromType, fromCode, toType));
		if (codes != null) {
			for (String code : codes) {
				RefCodeUtilBean rcub = getOrgRefCode(ipOrg, toType, code);
				// A linked code with no cached bean comes back as a bean whose description is its
				// code. Found beans are the cached ones.
				l.add(rcub != null ? rcub : new RefCodeUtilBean(toType, code, code));
			}
		}
		return l;
	}

	/** The code of parentType that childCode of childType is linked under, or null. */
	public synchronized String getParent(Integer ipOrg, String rltshp, String parentType, String childType, String childCode) {
		// Walks every relationship key and returns the fromCode part of the first one that
		// matches. Example: with prefix "5|PRIMARY|RPTCATEGORY|" and suffix "|RPTSUBCATEGORY", the
		// key "5|PRIMARY|RPTCATEGORY|SALES|RPTSUBCATEGORY" gives "SALES". With several parents,
		// HashMap iteration order decides which one is returned.
		String prefix = ipOrg + "|" + rltshp + "|" + parentType + "|";
		String suffix = "|" + childType;
		for (Map.Entry<String, List<String>> e : rltshps.entrySet()) {
			String k = e.getKey();
			if (k.startsWith(prefix) && k.endsWith(suffix) && e.getValue().contains(childCode)) {
				return k.substring(prefix.length(), k.length() - suffix.length());
			}
		}
		return null;
	}

	/**
	 * The categories (RPTCATEGORY codes of the organisation) of the content type the user may
	 * reach with the access level (READ, UPDATE, DELETE). A category nobody has been given access
	 * to is open to everyone; includeOpen false leaves such categories out.
	 */
	public Collection<RefCodeUtilBean> getAccessList(SessionBean sb, Integer ipOrg, String contentType,
			boolean includeOpen, String accessLevel) {
		ArrayList<RefCodeUtilBean> l = new ArrayList<RefCodeUtilBean>();
		for (RefCodeUtilBean cat : getOrgRefCodes(ipOrg, "RPTCATEGORY")) {
			Boolean access = CategoryAccess.check(sb, ipOrg, contentType, cat.getValue2(), null, accessLevel);
			// A null result from check is a category nobody was given access to, so includeOpen
			// decides. Otherwise the returned true or false decides.
			if (access == null ? includeOpen : access.booleanValue()) {
				l.add(cat);
			}
		}
		return l;
	}

	/**
	 * Of the given categories, those the user may reach with the access level, either on the
	 * category itself or (when checkSubCategories) on one of its sub-categories.
	 */
	public ArrayList<RefCodeUtilBean> getCategoryAccess(SessionBean sb, Integer ipOrg, String contentType,
			ArrayList<RefCodeUtilBean> categories, String accessLevel, boolean checkSubCategories) {
		ArrayList<RefCodeUtilBean> l = new ArrayList<RefCodeUtilBean>();
		for (RefCodeUtilBean cat : categories) {
			boolean ok = CategoryAccess.has(sb, ipOrg, contentType, cat.getValue2(), null, accessLevel);
			// Sub-categories are tried only when the category itself fails. The first sub-category
			// that grants access is enough.
			if (!ok && checkSubCategories) {
				for (RefCodeUtilBean sub : getOrgRltshpList(ipOrg, "PRIMARY", "RPTCATEGORY", cat.getValue2(), "RPTSUBCATEGORY")) {
					if (CategoryAccess.has(sb, ipOrg, contentType, cat.getValue2(), sub.getValue2(), accessLevel)) {
						ok = true;
						break;
					}
				}
			}
			if (ok) {
				l.add(cat);
			}
		}
		return l;
	}
}
