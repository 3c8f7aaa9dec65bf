/*
 * Builds one shared registry when the class loads, holding a DateFormatter and an
 * OrgRefCodeFormatter, each keyed by its fully qualified class name. Lookups must therefore pass
 * that exact name. getDefaultFormatter maps only the native type DATE to a formatter.
 */
package com.brinorix.mi.util;

import java.util.LinkedHashMap;
import java.util.Map;

import com.brinorix.mi.custom.format.DateFormatter;
import com.brinorix.mi.custom.format.OrgRefCodeFormatter;
import com.brinorix.mi.interfaces.CustomFormatter;

/**
 * The formatters view fields may name, by class name, and the formatter used by default for a
 * native type (for filters of reports that carry no view field).
 */
public class CustomFormatterList {

	private static final CustomFormatterList instance = new CustomFormatterList();

	private final Map<String, CustomFormatter> formatters = new LinkedHashMap<String, CustomFormatter>();

	private CustomFormatterList() {
		add(new DateFormatter());
		add(new OrgRefCodeFormatter());
	}

	private void add(CustomFormatter f) {
		// Keying by getClass().getName() means a second instance of the same class would replace
		// the first.
		formatters.put(f.getClass().getName(), f);
	}

	public static CustomFormatterList getInstance() {
		return instance;
	}

	/** The formatter of the class name, or null. */
	public CustomFormatter getCustomFormatter(String className) {
		return className == null ? null : formatters.get(className);
	}

	/** The formatter used for a native type when none is named: dates use the date formatter, others none. */
	public CustomFormatter getDefaultFormatter(String nativeType) {
		// The comparison is case-sensitive, so "date" or a null type returns null.
		if ("DATE".equals(nativeType)) {
			return formatters.get(DateFormatter.class.getName());
		}
		return null;
	}
}
