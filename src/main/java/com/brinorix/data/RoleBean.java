/*
 * Holds a role's grants in one map, keyed by function code or by function and sub-type, and
 * answers two questions from it: whether a function is granted at all, and whether a given access
 * letter is. A sub-type grant replaces the general grant for that sub-type rather than adding to
 * it.
 */
package com.brinorix.data;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A role of an organisation and the functions it grants. Each function carries the access
 * letters C, R, U, D it allows; a function may also be granted for one sub-type only (for
 * example MIREPORT for report type TN), which then overrides the function's general access.
 */
public class RoleBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The role of nobody logged on: no functions. */
	public static final String GUEST = "GUEST";

	private Integer ipOrg;
	private String roleCode;
	private String description;
	private boolean guest;
	/** function code, or function code + "|" + sub-type -> access letters ("CRUD", "R", ...). */
	private final Map<String, String> functions = new LinkedHashMap<String, String>();

	public RoleBean() {
	}

	public RoleBean(Integer ipOrg, String roleCode) {
		this.ipOrg = ipOrg;
		this.roleCode = roleCode;
	}

	/** A guest role: no functions. */
	public static RoleBean guestRole(Integer ipOrg) {
		RoleBean rb = new RoleBean(ipOrg, GUEST);
		rb.setGuest(true);
		return rb;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isGuest() {
		return guest;
	}

	public void setGuest(boolean guest) {
		this.guest = guest;
	}

	public Map<String, String> getFunctions() {
		return functions;
	}

	/** Grants a function (subType null for all sub-types) with the given access letters. */
	public void addFunction(String functionCode, String subType, String crud) {
		// Letters are stored in upper case, and null becomes empty: the function then counts for
		// hasFunction, but every isCRUD check fails.
		functions.put(key(functionCode, subType), crud == null ? "" : crud.toUpperCase());
	}

	public boolean hasFunction(String functionCode) {
		if (functionCode == null) {
			return false;
		}
		if (functions.containsKey(functionCode)) {
			return true;
		}
		for (String k : functions.keySet()) {
			// A grant for a sub-type only still counts: MIREPORT|TN makes hasFunction(MIREPORT)
			// true. The pipe in the prefix stops MIRE from matching it.
			if (k.startsWith(functionCode + "|")) {
				return true;
			}
		}
		return false;
	}

	/** True when the role has the function with the access letter crud (C, R, U or D). */
	public boolean isCRUD(String functionCode, String crud) {
		return isCRUD(functionCode, null, crud);
	}

	/**
	 * True when the role has the function for the sub-type with the access letter crud. A grant
	 * for the sub-type itself decides; without one the function's general grant decides.
	 */
	public boolean isCRUD(String functionCode, String subType, String crud) {
		if (functionCode == null || crud == null) {
			return false;
		}
		String access = null;
		if (subType != null) {
			// Example: with MIREPORT R and MIREPORT|TN CRUD, asking for U on TN finds CRUD and
			// gives true. Asking for U on another sub-type falls back to R and gives false.
			access = functions.get(key(functionCode, subType));
		}
		if (access == null) {
			access = functions.get(functionCode);
		}
		// The letter is matched as a substring, so a two-letter value passes only when it appears
		// in that order in the stored letters.
		return access != null && access.contains(crud.toUpperCase());
	}

	private static String key(String functionCode, String subType) {
		return subType == null || subType.length() == 0 ? functionCode : functionCode + "|" + subType;
	}
}
