/*
 * Registers one shared instance of each analytical function when the class loads, and looks them
 * up by fully qualified class name, e.g. com.brinorix.mi.custom.analytical.Rank. getFunctions
 * lists them in registration order.
 */
package com.brinorix.mi.util;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.brinorix.mi.custom.analytical.MovingAverage;
import com.brinorix.mi.custom.analytical.PercentOfTotal;
import com.brinorix.mi.custom.analytical.Rank;
import com.brinorix.mi.custom.analytical.RatioToField;
import com.brinorix.mi.custom.analytical.RunningTotal;
import com.brinorix.mi.interfaces.AnalyticalFunction;

/** The analytical functions report fields may use, by class name. */
public class AnalyticalFunctionList {

	/**
	 * Created eagerly when the class loads, so every caller shares the same map and the same
	 * function objects.
	 */
	private static final AnalyticalFunctionList instance = new AnalyticalFunctionList();

	private final Map<String, AnalyticalFunction> functions = new LinkedHashMap<String, AnalyticalFunction>();

	private AnalyticalFunctionList() {
		for (AnalyticalFunction f : new AnalyticalFunction[] { new RunningTotal(), new PercentOfTotal(), new MovingAverage(),
				new RatioToField(), new Rank() }) {
			functions.put(f.getClass().getName(), f);
		}
	}

	public static AnalyticalFunctionList getInstance() {
		return instance;
	}

	/** The function of the class name, or null when there is none. */
	public AnalyticalFunction getAnalyticalFunction(String className) {
		// A name that was not registered, or null, gives null, so callers must check the result.
		return className == null ? null : functions.get(className);
	}

	public Collection<AnalyticalFunction> getFunctions() {
		return functions.values();
	}
}
