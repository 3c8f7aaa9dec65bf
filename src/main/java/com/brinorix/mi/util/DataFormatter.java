/*
 * Turns one cell value into display text. The report field's format code, or else the template's,
 * is mapped by FormatTables to a pattern, and the value's type then chooses number, date or plain
 * text formatting. The text can be XML-escaped for HTML output. Formatters are created on each
 * call and nothing is cached.
 */
package com.brinorix.mi.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.brinorix.mi.data.ReportFieldBean;
import com.brinorix.mi.data.ReportFieldTemplateBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.util.LanguageInfo;
import com.brinorix.util.UtilString;

/**
 * Formats the values of a report's data for display, by the format of the report field (else of
 * its view field; see FormatTables) and the type of the value.
 */
public class DataFormatter {

	/**
	 * The value as text. The format code of the report field, else of the view field, gives the
	 * pattern; numbers with no format keep at most 'decimals' fraction digits; dates show as date
	 * or date and time. With html the text is escaped for a page. A null value gives "".
	 */
	public static String formatValue(Object value, ReportWrapperBean rwb, int decimals, ReportFieldTemplateBean rftb,
			ReportFieldBean rfb, boolean html, LanguageInfo lang) {
		if (value == null) {
			return "";
		}
		Locale locale = lang == null ? Locale.getDefault() : lang.getLocale();
		// A report field whose format code is null falls through to the template's code, and with
		// neither present the code is null.
		String code = rfb != null && rfb.getFormatCode() != null ? rfb.getFormatCode() : rftb == null ? null : rftb.getFormatCode();
		String pattern = FormatTables.getFormatPattern(code);
		String text;
		if (value instanceof Number) {
			DecimalFormat df;
			// A pattern counts as numeric only when it contains '#' or '0'. Otherwise "#,##0" is
			// used with up to 'decimals' fraction digits, a negative value counting as 0. For
			// example, 1234.567 with decimals 2 gives "1,234.57" in an English locale.
			if (pattern != null && (pattern.indexOf('#') >= 0 || pattern.indexOf('0') >= 0)) {
				df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale));
			} else {
				df = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(locale));
				df.setMaximumFractionDigits(Math.max(decimals, 0));
			}
			// A BigDecimal is formatted directly to keep its precision, while other numbers go
			// through double, so very large longs can lose low digits.
			text = df.format(value instanceof BigDecimal ? value : Double.valueOf(((Number) value).doubleValue()));
		} else if (value instanceof Date) {
			// A pattern with neither 'y' nor 'H' is not treated as a date pattern. In that case a
			// java.sql.Date always uses DATE, and other dates use DATETIME only when their time of
			// day is nonzero.
			if (pattern == null || (pattern.indexOf('y') < 0 && pattern.indexOf('H') < 0)) {
				boolean timeOfDay = !(value instanceof java.sql.Date) && hasTime((Date) value);
				pattern = timeOfDay ? FormatTables.getFormatPattern("DATETIME") : FormatTables.getFormatPattern("DATE");
			}
			text = new SimpleDateFormat(pattern, locale).format((Date) value);
		} else {
			text = value.toString();
		}
		return html ? UtilString.xmlEscape(text, false) : text;
	}

	private static boolean hasTime(Date d) {
		java.util.Calendar cal = java.util.Calendar.getInstance();
		cal.setTime(d);
		// Milliseconds are ignored, and the hour is read in the default time zone that
		// Calendar.getInstance uses.
		return cal.get(java.util.Calendar.HOUR_OF_DAY) != 0 || cal.get(java.util.Calendar.MINUTE) != 0
				|| cal.get(java.util.Calendar.SECOND) != 0;
	}
}
