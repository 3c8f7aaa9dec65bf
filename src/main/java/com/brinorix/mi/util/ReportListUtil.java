/*
 * Offers the fixed set of list columns in declaration order and turns the user's stored column
 * setting into an ordered list of those columns.
 */
package com.brinorix.mi.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.web.form.MIForm;

/**
 * The columns of the content library's list view: all that can be shown, and the user's choice
 * (the user setting RPTLISTCOLUMNS, "KEY|KEY|...", else name, description, modified).
 */
public class ReportListUtil {

	public static final String USER_SETTING = "RPTLISTCOLUMNS";

	/** A column: its key and the message key of its heading. */
	public static class Column {
		private final String key;
		private final String labelKey;

		public Column(String key, String labelKey) {
			this.key = key;
			this.labelKey = labelKey;
		}

		public String getKey() {
			return key;
		}

		public String getLabelKey() {
			return labelKey;
		}
	}

	/**
	 * A LinkedHashMap keeps the columns in the order listed, which getAvailableColumns returns.
	 * Each key has exactly one Column instance.
	 */
	private static final Map<String, Column> COLUMNS = new LinkedHashMap<String, Column>();
	static {
		for (String[] c : new String[][] { { "NAME", "mi.text.name" }, { "DESCRIPTION", "mi.text.description" },
				{ "TYPE", "mi.text.type" }, { "STATUS", "mi.text.status" }, { "MODIFIED", "mi.text.modified" },
				{ "MODIFIEDBY", "mi.text.modifiedby" }, { "TAGS", "mi.text.tags" } }) {
			COLUMNS.put(c[0], new Column(c[0], c[1]));
		}
	}

	private final SessionBean sb;

	public ReportListUtil(SessionBean sb, MIForm form) {
		this.sb = sb;
	}

	public Collection<Column> getAvailableColumns() {
		return COLUMNS.values();
	}

	/** The user's columns in the user's order. */
	public Collection<Column> getUserColumns() {
		Object setting = sb.getUserConfigMap() == null ? null : sb.getUserConfigMap().get(USER_SETTING);
		// A missing setting, or one that is not a String, falls back to name, description and
		// modified.
		String keys = setting instanceof String ? (String) setting : "NAME|DESCRIPTION|MODIFIED";
		List<Column> l = new ArrayList<Column>();
		for (String k : keys.split("\\|")) {
			Column c = COLUMNS.get(k.trim());
			// Column has no equals, so contains compares instances; this works because COLUMNS
			// holds one instance per key. For example, "TYPE|NAME|TYPE|FOO" gives TYPE then NAME,
			// and an empty setting gives no columns.
			if (c != null && !l.contains(c)) {
				l.add(c);
			}
		}
		return l;
	}
}
