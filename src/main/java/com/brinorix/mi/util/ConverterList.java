/*
 * Looks up data conversions by class name in a private map that nothing in this class ever fills,
 * so getConverter always returns null. A null name returns null without touching the map.
 */
package com.brinorix.mi.util;

import java.util.LinkedHashMap;
import java.util.Map;

import com.brinorix.mi.interfaces.Converter;

/**
 * The data conversions report fields may use, by class name. No conversion is installed in this
 * application, so none is found.
 */
public class ConverterList {

	private static final ConverterList instance = new ConverterList();

	private final Map<String, Converter> converters = new LinkedHashMap<String, Converter>();

	public static ConverterList getInstance() {
		return instance;
	}

	/** The conversion of the class name, or null. */
	public Converter getConverter(String className) {
		return className == null ? null : converters.get(className);
	}
}
