/*
 * Holds what every analytical function shares and answers the AnalyticalFunction queries from it.
 * The constructor fixes the message code, category, accepted native types and parameters, and each
 * text lookup builds its message key from those codes at call time. Subclasses only pass their
 * codes to the constructor, building each parameter with param and using NUMBERS as the type set.
 * Parameter values set later are kept by key, in the order first set.
 */
package com.brinorix.mi.custom.analytical;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.brinorix.mi.data.AdvancedAnalyticalFunctionType;
import com.brinorix.mi.interfaces.AnalyticalFunction;
import com.brinorix.util.UtilString;

/**
 * What the analytical functions share: name and description from the messages
 * mi.function.&lt;code&gt;.name / .desc, a category, the types accepted, the parameters and their
 * values.
 */
public abstract class BaseAnalyticalFunction implements AnalyticalFunction {

	private final String code;
	private final String category;
	private final EnumSet<AdvancedAnalyticalFunctionType> types;
	/**
	 * Parameters in the order given to the constructor; getParameters hands out this list itself,
	 * so a caller's changes show here.
	 */
	private final List<Parameter> parameters = new ArrayList<Parameter>();
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	protected BaseAnalyticalFunction(String code, String category, EnumSet<AdvancedAnalyticalFunctionType> types, Parameter... params) {
		this.code = code;
		this.category = category;
		this.types = types;
		// With no params, as in Rank and RunningTotal, the list stays empty.
		for (Parameter p : params) {
			parameters.add(p);
		}
	}

	public String getName() {
		return UtilString.getResourceString("mi.function." + code + ".name");
	}

	public String getDescription() {
		return UtilString.getResourceString("mi.function." + code + ".desc");
	}

	public String getCategory() {
		return UtilString.getResourceString("mi.function.category." + category);
	}

	public List<Parameter> getParameters() {
		return parameters;
	}

	public boolean acceptsType(AdvancedAnalyticalFunctionType type) {
		// A null type is refused before the set is read, so a code that
		// AdvancedAnalyticalFunctionType.of could not map gives false.
		return type != null && types.contains(type);
	}

	/**
	 * The first parameter whose unique key matches decides; an unknown key counts as not required.
	 */
	public boolean isParameterRequired(String key) {
		for (Parameter p : parameters) {
			if (p.getUniqueKey().equals(key)) return p.isRequired();
		}
		return false;
	}

	/** Numbers may be asked of the user when the report runs; a field choice may not. */
	public boolean isSuitableUserPromptParameter(Parameter p) {
		// Compares the display type only, so the field-choice parameter of RatioToField never
		// qualifies.
		return p.getDisplayType() == DISPLAY_NUMBER;
	}

	public void setParameterValue(String key, Object value) {
		// A later value for the same key replaces the earlier one but keeps its first position.
		values.put(key, value);
	}

	/**
	 * Both texts are looked up once, when the parameter is built; the last argument is true for
	 * every parameter built here.
	 */
	protected static Parameter param(String key, int displayType, Object defaultValue) {
		return new Parameter(key, UtilString.getResourceString("mi.function.param." + key + ".name"),
				UtilString.getResourceString("mi.function.param." + key + ".desc"), displayType, defaultValue, true);
	}

	protected static final EnumSet<AdvancedAnalyticalFunctionType> NUMBERS = EnumSet.of(AdvancedAnalyticalFunctionType.NUMERIC);
}
