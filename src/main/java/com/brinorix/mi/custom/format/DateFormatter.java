package com.brinorix.mi.custom.format;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.brinorix.mi.interfaces.CustomFormatter;

/**
 * Shows a number or text holding a date as yyyyMMdd (e.g. 20170131) as a date (2017-01-31); a
 * filter on a field with this formatter is treated as a date filter.
 */
public class DateFormatter implements CustomFormatter {

	public String format(Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof java.util.Date) {
			return new SimpleDateFormat("yyyy-MM-dd").format((java.util.Date) value);
		}
		String s = value.toString().trim();
		if (s.endsWith(".0")) s = s.substring(0, s.length() - 2);
		try {
			SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd");
			in.setLenient(false);
			return new SimpleDateFormat("yyyy-MM-dd").format(in.parse(s));
		} catch (ParseException e) {
			return s;
		}
	}
}
