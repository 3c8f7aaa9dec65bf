/*
 * Tries each pattern in order with a strict SimpleDateFormat and returns the first parse that
 * consumes the whole trimmed text. A new format is made per pattern and per call, because
 * SimpleDateFormat is not thread safe. Times are read in the JVM default zone, except by the
 * Date.toString pattern, which reads the zone name.
 */
package com.brinorix.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads a date written in one of the usual forms (as licence files and settings write them):
 * "2017-08-18", "2017-08-18 13:05:00", "18-Aug-2017", "18 Aug 2017", "Aug 18, 2017",
 * "18/08/2017", "20170818" and Java's Date.toString form.
 */
public final class DateParser {

	/**
	 * A match must consume the whole text, so order only matters when two forms read the same
	 * text. Only "dd/MM/yyyy" takes slashes before the year, so "18/08/2017" is always read day
	 * first.
	 */
	private static final String[] PATTERNS = {
		"yyyy-MM-dd HH:mm:ss.SSS",
		"yyyy-MM-dd HH:mm:ss",
		"yyyy-MM-dd'T'HH:mm:ss",
		"yyyy-MM-dd HH:mm",
		"yyyy-MM-dd",
		"yyyy/MM/dd",
		"dd-MMM-yyyy",
		"dd MMM yyyy",
		"d MMMM yyyy",
		"MMM d, yyyy",
		"MMMM d, yyyy",
		"dd/MM/yyyy",
		"dd.MM.yyyy",
		"yyyyMMdd",
		"EEE MMM dd HH:mm:ss zzz yyyy",
	};

	private DateParser() {
	}

	/** The date of the text, month names read in English; throws ParseException when no form fits. */
	public static Date toUtilDate(String s) throws ParseException {
		return toUtilDate(s, Locale.ENGLISH);
	}

	/** The date of the text, month names read in the locale; throws ParseException when no form fits. */
	public static Date toUtilDate(String s, Locale locale) throws ParseException {
		if (s == null || s.trim().length() == 0) {
			throw new ParseException("No date", 0);
		}
		String text = s.trim();
		for (String pattern : PATTERNS) {
			SimpleDateFormat f = new SimpleDateFormat(pattern, locale == null ? Locale.ENGLISH : locale);
			// Strict parsing makes "2017-02-30" fail instead of rolling over into March.
			f.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			Date d = f.parse(text, pos);
			// The index check rejects trailing text, so "2017-08-18x" matches no form.
			if (d != null && pos.getIndex() == text.length()) {
				return d;
			}
		}
		throw new ParseException("Not a date: " + text, 0);
	}
}
