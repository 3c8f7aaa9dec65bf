/*
 * Supplies the values and labels that report filters offer. getFilterValues builds a SELECT
 * DISTINCT over the filter field's column or SQL clause in its view element's table and runs it on
 * the report's source connection. It keeps both the list and its query in CachedFilterCache under
 * a key of source, field template and limit. printAvailablePredefinedOptions lists the predefined
 * date codes for the filter page, and resolvePredefinedDate turns them into dates relative to a
 * given day. The other methods split list-filter values, pick a filter's display name and list the
 * operators for values passed from linked reports.
 */
package com.brinorix.mi.process;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportFilterBean;
import com.brinorix.mi.data.ReportViewBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.util.CachedFilterCache;
import com.brinorix.pool.DBConnectionManager;
import com.brinorix.util.LanguageInfo;
import com.brinorix.util.UtilString;

/**
 * Report filters: the values a filter may take, read from the report's source (and kept in
 * CachedFilterCache), the names shown for filters, the values of list filters, and the predefined
 * date periods (PREDEF...) a date filter may use instead of a fixed date.
 */
public class ReportFilterProcess {

	/** The predefined single dates, then the predefined periods (for BETWEEN). */
	private static final String[] PREDEF_SINGLE = { "PREDEFTODAY", "PREDEFYESTERDAY", "PREDEFSTARTOFWEEK",
			"PREDEFSTARTOFMONTH", "PREDEFSTARTOFLASTMONTH", "PREDEFSTARTOFYEAR" };
	/**
	 * The order of each array is the order of the printed options; every code needs a mi.text
	 * resource under its lower-cased name and a branch in resolvePredefinedDate, where PREDEFTODAY
	 * matches no branch and so gives today.
	 */
	private static final String[] PREDEF_BETWEEN = { "PREDEFTHISWEEK", "PREDEFLASTWEEK", "PREDEFTHISMONTH",
			"PREDEFLASTMONTH", "PREDEFTHISYEAR", "PREDEFLASTYEAR" };

	/** The values of a list filter's value text (joined by '|'). */
	public static List<String> getFilterListElements(String values) {
		List<String> list = new ArrayList<String>();
		// Empty parts are dropped, so "a||b|" gives a and b, and null or empty text gives an empty
		// list.
		if (values != null && values.length() > 0) {
			for (String v : values.split("\\|")) {
				if (v.length() > 0) list.add(v);
			}
		}
		return list;
	}

	/** The name shown for a filter: its own description, else its view field's name. */
	public static String getFilterDisplayName(ReportWrapperBean rwb, ReportFieldTemplateBean rftb, ReportFilterBean rfb,
			LanguageInfo lang) {
		// A description of only spaces counts as none.
		if (rfb != null && rfb.getFilterAltDescription() != null && rfb.getFilterAltDescription().trim().length() > 0) {
			return rfb.getFilterAltDescription();
		}
		if (rftb != null && rftb.getShortDescription() != null) {
			return rftb.getShortDescription();
		}
		// The last choice is the report's own filter description; without a report or filter the
		// name is empty.
		return rwb == null || rfb == null ? "" : rwb.getFilterDescription(rfb, null);
	}

	/**
	 * The distinct values of the filter's view field in the report's source, in order (at most
	 * maxValues when above 0). The list is kept in CachedFilterCache by view field, so the next
	 * filter on the same field reads no data.
	 */
	public static List<String> getFilterValues(ReportWrapperBean rwb, ReportFilterBean rfb, int maxValues) throws SQLException {
		ReportFieldTemplateBean rftb = rwb.getReportFieldTemplates().get(rfb.getFieldTemplateId());
		if (rftb == null || rwb.getSource() == null) {
			return new ArrayList<String>();
		}
		// The limit is part of the key, so the same field read with limits 100 and 0 is cached
		// twice.
		Object key = rwb.getSource().getSourceId() + "|" + rftb.getFieldTemplateId() + "|" + maxValues;
		@SuppressWarnings("unchecked")
		List<String> cached = (List<String>) CachedFilterCache.getInstance().getCachedFilterMap().get(key);
		if (cached != null) {
			// The cached list itself is returned, so a caller that changes it changes what later
			// callers get.
			return cached;
		}
		String column;
		String table;
		ReportViewBean e = rwb.getReportView() == null ? null : rwb.getReportView().getElement(rftb.getElementViewId());
		if (rftb.getSQLClause() != null && rftb.getSQLClause().trim().length() > 0 && e == null) {
			return new ArrayList<String>(); // a calculation over several tables has no one table to read
		}
		// A field with an SQL clause uses that clause, in brackets, as its column; otherwise its
		// column is read from the table alias T.
		if (rftb.getSQLClause() != null && rftb.getSQLClause().trim().length() > 0) {
			column = "(" + rftb.getSQLClause() + ")";
		} else {
			column = "T." + rftb.getColumnName();
		}
		if (e != null) {
			// The element's SQL text is used as a bracketed subquery when the element is marked as
			// one or has no table name; otherwise its table is used, with the schema prefixed when
			// there is one.
			table = e.getSqlText() != null && e.getSqlText().trim().length() > 0 && (e.isSubQuery() || e.getTableName() == null)
					? "(" + e.getSqlText() + ")"
					: (e.getSchemaName() != null && e.getSchemaName().length() > 0 ? e.getSchemaName() + "." : "") + e.getTableName();
		} else {
			// Without a view element the template's own table name is used.
			table = rftb.getTableName();
		}
		String sql = "SELECT DISTINCT " + column + " FROM " + table + " T ORDER BY 1";
		// The query is stored under the key before it runs, so it is kept even when the read
		// fails.
		CachedFilterCache.getInstance().getCachedFilterQueryMap().put(key, sql);
		List<String> values = new ArrayList<String>();
		Integer sourceId = rwb.getSource().getSourceId();
		DBConnectionManager dbm = DBConnectionManager.getInstance();
		// Values come from the report's source database, not the repository, and the connection
		// goes back to that source's pool.
		Connection c = dbm.getConnection(DBConnectionManager.loadSourceID(sourceId));
		try {
			PreparedStatement ps = c.prepareStatement(sql);
			// With a limit the driver returns at most that many rows; 0 or less reads all values.
			if (maxValues > 0) ps.setMaxRows(maxValues);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				Object v = rs.getObject(1);
				// Null values are left out, so the list may hold fewer than maxValues entries.
				if (v != null) values.add(v.toString());
			}
			rs.close();
			ps.close();
		} finally {
			dbm.freeConnection(sourceId, c);
		}
		// Only a successful read is cached; an exception above leaves no list for the key.
		CachedFilterCache.getInstance().getCachedFilterMap().put(key, values);
		return values;
	}

	/**
	 * The option elements for the predefined dates a date filter may take: the periods when between
	 * is set, else the single dates; the option of valueDataOne is selected. With timestamp the
	 * texts say that the time runs from the start of the day.
	 */
	public static String printAvailablePredefinedOptions(Integer ipOrg, boolean between, boolean timestamp, String valueDataOne,
			boolean withEmpty) {
		StringBuilder sb = new StringBuilder();
		// withEmpty adds a blank first option that stands for no predefined date.
		if (withEmpty) {
			sb.append("<option value=\"\"></option>");
		}
		for (String code : between ? PREDEF_BETWEEN : PREDEF_SINGLE) {
			sb.append("<option value=\"").append(code).append('"');
			// The selected option is matched on the exact code.
			if (code.equals(valueDataOne)) sb.append(" selected=\"selected\"");
			sb.append('>');
			String text = UtilString.getResourceString("mi.text." + code.toLowerCase());
			// Only single dates get the time appended; period labels are left as they are.
			if (timestamp && !between) text = text + " 00:00";
			// The label is escaped before it is put into the markup.
			sb.append(UtilString.xmlEscape(text, false)).append("</option>");
		}
		return sb.toString();
	}

	/**
	 * The date a predefined code stands for on the day given: a single date, or for a period its
	 * first day (PREDEF...|END gives the period's last day).
	 */
	public static java.sql.Date resolvePredefinedDate(String code, Date today) {
		// The |END suffix asks for the period's last day: "PREDEFTHISMONTH|END" gives the last day
		// of the current month.
		boolean end = code.endsWith("|END");
		String c = end ? code.substring(0, code.length() - 4) : code;
		Calendar cal = Calendar.getInstance();
		cal.setTime(today);
		// The time is cut to midnight, so every result is the start of its day.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		// unit stays -1 for single dates and unknown codes, which ignore |END; PREDEFTODAY and any
		// unknown code give the day passed in.
		int unit = -1;
		if (c.equals("PREDEFYESTERDAY")) {
			cal.add(Calendar.DATE, -1);
		} else if (c.equals("PREDEFSTARTOFWEEK") || c.equals("PREDEFTHISWEEK")) {
			// Moves back to the first day of the week of the default locale, within the current
			// week.
			cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
			unit = Calendar.WEEK_OF_YEAR;
		} else if (c.equals("PREDEFLASTWEEK")) {
			cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
			cal.add(Calendar.WEEK_OF_YEAR, -1);
			unit = Calendar.WEEK_OF_YEAR;
		} else if (c.equals("PREDEFSTARTOFMONTH") || c.equals("PREDEFTHISMONTH")) {
			cal.set(Calendar.DAY_OF_MONTH, 1);
			unit = Calendar.MONTH;
		} else if (c.equals("PREDEFSTARTOFLASTMONTH") || c.equals("PREDEFLASTMONTH")) {
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.add(Calendar.MONTH, -1);
			unit = Calendar.MONTH;
		} else if (c.equals("PREDEFSTARTOFYEAR") || c.equals("PREDEFTHISYEAR")) {
			cal.set(Calendar.DAY_OF_YEAR, 1);
			unit = Calendar.YEAR;
		} else if (c.equals("PREDEFLASTYEAR")) {
			cal.set(Calendar.DAY_OF_YEAR, 1);
			cal.add(Calendar.YEAR, -1);
			unit = Calendar.YEAR;
		}
		if (end && unit >= 0) {
			// The end is the first day of the next period less one day: the start of this month
			// plus one month, minus one day, is this month's last day.
			cal.add(unit, 1);
			cal.add(Calendar.DATE, -1);
		}
		// The Calendar uses the default time zone, so the date is midnight in that zone.
		return new java.sql.Date(cal.getTimeInMillis());
	}

	/**
	 * The operators a filter on the field can take when a linked report passes values to
	 * it: in / not in a list, and for numbers and dates between / not between.
	 */
	public static java.util.ArrayList<com.brinorix.mi.models.report.CustomValue<String>> getCustomValueOperations(ReportWrapperBean rwb,
			ReportFilterBean rfb, ReportFieldTemplateBean rftb, com.brinorix.data.SessionBean sb, boolean single, boolean list) {
		java.util.ArrayList<com.brinorix.mi.models.report.CustomValue<String>> ops = new java.util.ArrayList<com.brinorix.mi.models.report.CustomValue<String>>();
		// A null template gives a null type; the two list operators are always offered.
		String type = rftb == null ? null : rftb.getDataTypeCode();
		ops.add(new com.brinorix.mi.models.report.CustomValue<String>("INLIST", com.brinorix.util.UtilString.getResourceString("mi.text.inlist")));
		ops.add(new com.brinorix.mi.models.report.CustomValue<String>("NOTINLIST", com.brinorix.util.UtilString.getResourceString("mi.text.notinlist")));
		// The between operators are added only for numeric and date types.
		if (MIReportProcess.isNumeric(type) || MIReportProcess.isDate(type)) {
			ops.add(new com.brinorix.mi.models.report.CustomValue<String>("BETWEEN", com.brinorix.util.UtilString.getResourceString("mi.text.between")));
			ops.add(new com.brinorix.mi.models.report.CustomValue<String>("NOTBETWEEN", com.brinorix.util.UtilString.getResourceString("mi.text.notbetween")));
		}
		return ops;
	}
}
