/*
 * Date and time helpers. They copy a stored value's wall clock fields into another zone, format a
 * zone's present offset from GMT, and count calendar days between two dates. Calendar fields are
 * always read in the JVM's default zone.
 */
package com.brinorix.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date and time helpers. A "GMT date time" of the repository holds the wall clock time in GMT:
 * its fields (read in the JVM's zone, as JDBC gives them) are the GMT date and time.
 */
public final class i4DateTime {

	private i4DateTime() {
	}

	/**
	 * The stored date time read as the wall clock time of the given zone (null = the JVM's zone),
	 * as a Calendar of that zone. With "GMT", a stored 14:30 is 14:30 GMT. Null gives null.
	 */
	public static Calendar getAsCalendar(Date stored, String timeZone) {
		if (stored == null) {
			return null;
		}
		// The stored fields are read in the JVM's zone, as JDBC gave them, and copied unchanged
		// into a calendar of the target zone, so the instant moves but the clock reading stays the
		// same.
		Calendar local = Calendar.getInstance();
		local.setTimeInMillis(stored.getTime());
		TimeZone tz = timeZone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone);
		Calendar cal = Calendar.getInstance(tz);
		// Without clear, any field that the set calls below do not touch would keep the current
		// moment's value from getInstance.
		cal.clear();
		cal.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH),
				local.get(Calendar.HOUR_OF_DAY), local.get(Calendar.MINUTE), local.get(Calendar.SECOND));
		cal.set(Calendar.MILLISECOND, local.get(Calendar.MILLISECOND));
		return cal;
	}

	/** The stored date time read as the wall clock time of the given zone (see getAsCalendar). */
	public static Calendar getAsCalendar(Calendar stored, String timeZone) {
		return stored == null ? null : getAsCalendar(stored.getTime(), timeZone);
	}

	/**
	 * The present offset from GMT of an application time zone code, as "+10:00" or "-05:30"
	 * (the JVM's zone when the code is empty).
	 */
	public static String getTimeZoneOffset(String timeZoneCode) {
		TimeZone tz = DSTCache.getTimeZone(timeZoneCode);
		// The offset is taken at the present moment, so daylight saving counts, and any seconds
		// are dropped. An offset of -330 minutes gives sign '-', 5 hours and 30 minutes, so
		// "-05:30".
		int minutes = tz.getOffset(System.currentTimeMillis()) / 60000;
		char sign = minutes < 0 ? '-' : '+';
		minutes = Math.abs(minutes);
		int h = minutes / 60;
		int m = minutes % 60;
		return sign + (h < 10 ? "0" : "") + h + ":" + (m < 10 ? "0" : "") + m;
	}

	/** The number of calendar days from the first date to the second (negative when earlier). */
	public static long daysBetween(Date from, Date to) {
		// This counts whole calendar days, not 24-hour spans: 23:00 on one day to 01:00 on the
		// next gives 1.
		return dayNumber(to) - dayNumber(from);
	}

	/** Days since 1970-01-01 of the date in the JVM's zone. */
	private static long dayNumber(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(d.getTime());
		// Calendar months start at 0 and LocalDate months at 1, hence the +1.
		return java.time.LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)).toEpochDay();
	}
}
