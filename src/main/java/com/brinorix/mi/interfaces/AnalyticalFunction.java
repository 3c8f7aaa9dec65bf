/*
 * Describes a function the user can pick for a report field: its name, description and category
 * for display, which field types it accepts, and per-key rules for its parameters, whose values
 * are set by key through setParameterValue.
 */
package com.brinorix.mi.interfaces;

import com.brinorix.mi.data.AdvancedAnalyticalFunctionType;

/**
 * A function applied to the values of a report field over the rows of a run (a running total, a
 * share of the total ...): named, described and grouped in a category, with the parameters the
 * user sets, for fields of the types it accepts.
 */
public interface AnalyticalFunction extends UserInputParameters {

	String getName();

	String getDescription();

	String getCategory();

	boolean acceptsType(AdvancedAnalyticalFunctionType type);

	boolean isParameterRequired(String key);

	/** The parameter may be asked of the user when the report runs. */
	boolean isSuitableUserPromptParameter(Parameter p);

	void setParameterValue(String key, Object value);
}
