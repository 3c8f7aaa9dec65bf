/*
 * Names the native value types an analytical function can accept, and maps a type code string to
 * one by exact name.
 */
package com.brinorix.mi.data;

/** The native types of the values an analytical function reads. */
public enum AdvancedAnalyticalFunctionType {
	BINARY, BOOLEAN, DATE, NUMERIC, TEXT, TIME, TIMESTAMP;

	/** The type of a native type code, or null when it is none of them. */
	public static AdvancedAnalyticalFunctionType of(String nativeType) {
		// An exact, case-sensitive match on the constant name: "NUMERIC" maps, while "numeric" or
		// null gives null.
		for (AdvancedAnalyticalFunctionType t : values()) {
			if (t.name().equals(nativeType)) return t;
		}
		return null;
	}
}
